// Stand-in for the AppMediation SDK: no ad service is reached.
package com.appmediation.sdk.listeners;

import com.appmediation.sdk.models.AMError;

/** Interstitial callbacks, called on the main looper. */
public interface AMListener {
    void onLoaded();
    void onFailed(AMError amError);
    void onShowed();
    void onClosed();
    void onClicked();
}
