package com.ZaltaBex.iap;

/**
 * Receives an InAppPurchasing result code and the catalog as a JSON array of products.
 */
public interface CatalogListener {
    void onCatalogList(int a_result, String a_catalog);
}
