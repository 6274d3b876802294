package com.ZaltaBex.iap;

/**
 * Receives the InAppPurchasing result code of a consumed or acknowledged purchase.
 */
public interface FulfillmentListener {
    void onOrderFilled(int a_result);
}
