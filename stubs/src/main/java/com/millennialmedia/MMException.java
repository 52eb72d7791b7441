// Stand-in for the Millennial Media SDK: no ad service is reached.
package com.millennialmedia;

/** Thrown when the stand-in can't make or show an ad. */
public class MMException extends Exception {
    public MMException(String message) {
        super(message);
    }
}
