package com.ZaltaBex.iap;

/**
 * Receives each completed purchase, then onFinished once.
 */
public interface PendingPurchasesListener {
    void onPurchased(int a_result, String a_sku, String a_originalJson, String a_signature);
    void onFinished();
}
