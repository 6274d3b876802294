package com.ZaltaBex.iap;

/**
 * Receives an InAppPurchasing result code and the requested SKU.
 */
public interface PurchaseListener {
    // Purchase data and data signature let the caller construct and verify a purchase receipt;
    // their exact format is platform-dependent.
    void onPurchased(int a_result, String a_errorMsg, String a_sku, String a_purchaseData, String a_dataSignature);
}
