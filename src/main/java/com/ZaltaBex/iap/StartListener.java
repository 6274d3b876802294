package com.ZaltaBex.iap;

/**
 * Receives the InAppPurchasing result code of Start or OnResume.
 */
public interface StartListener {
    void onStartFinished(int a_result);
}
