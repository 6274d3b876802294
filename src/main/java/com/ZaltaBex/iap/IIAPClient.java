/*
 * Store-independent contract that InAppPurchasing forwards to; every operation except GetStoreId
 * reports its outcome through a listener argument.
 */
package com.ZaltaBex.iap;

public interface IIAPClient
{
    void Start(StartListener listener);
    void Stop();
    void OnPause();
    void OnResume(StartListener listener);

    void GetPendingPurchases(PendingPurchasesListener listener);
    void GetCatalog(String [] a_skus, CatalogListener listener);
    void InitiatePurchase(String sku, PurchaseType purchaseType, final String a_supportId, final PurchaseListener purchaseListener);
    void FulfillPurchase(String originalJson, String signature, PurchaseType purchaseType, FulfillmentListener fulfillmentListener);

    String GetStoreId ();
}
