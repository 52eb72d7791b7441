// Stand-in for the AppMediation SDK: no ad service is reached.
package com.appmediation.sdk.models;

/** Why an ad failed; toString gives the message. */
public class AMError {
    private final String message;

    public AMError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
