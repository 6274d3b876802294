package com.ZaltaBex.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The details of the products that the store has, as queried for one billing connection. Each
 * listener is called exactly once per call.
 */
public class SkuCatalog
{
    public interface SkuLookupListener {
        void onSkuDetails(SkuDetails details);
    }

    private BillingClient m_billingClient;
    private ILogger m_logger;
    private HashMap<String, SkuDetails> m_details = new HashMap<String, SkuDetails>();

    public SkuCatalog(BillingClient a_billingClient, ILogger a_logger)
    {
        m_billingClient = a_billingClient;
        m_logger = a_logger;
    }

    /**
     * Reports the products found as a JSON array; SKUs the store doesn't have are left out.
     */
    public void Query(String[] a_skus, final CatalogListener a_listener)
    {
        SKUQuery query = new SKUQuery(BillingClient.SkuType.INAPP);
        query.skus.addAll(Arrays.asList(a_skus));

        QueryDetails(query, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                JsonArray catalog = new JsonArray();
                if (list != null) {
                    for (SkuDetails details : list) {
                        JsonObject item = JsonParser.parseString(details.getOriginalJson()).getAsJsonObject();
                        JsonObject product = new JsonObject();
                        product.addProperty("sku", IAPUtils.getJsonString(item, "productId"));
                        product.addProperty("type", IAPUtils.getJsonString(item, "type"));
                        product.addProperty("title", IAPUtils.getJsonString(item, "title"));
                        product.addProperty("description", IAPUtils.getJsonString(item, "description"));
                        product.addProperty("price", IAPUtils.getJsonString(item, "price"));
                        product.addProperty("price_amount_micros", item.has("price_amount_micros") ? item.get("price_amount_micros").getAsLong() : 0L);
                        product.addProperty("price_currency_code", IAPUtils.getJsonString(item, "price_currency_code"));
                        catalog.add(product);
                    }
                }

                if (null != a_listener) {
                    int result = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ? InAppPurchasing.SUCCESS : InAppPurchasing.FAILED;
                    a_listener.onCatalogList(result, catalog.toString());
                }
            }
        });
    }

    /**
     * Answers from the kept details, else asks the store for that SKU; null when it has none.
     */
    public void LookupSkuDetails(final String a_sku, final SkuLookupListener a_listener)
    {
        SkuDetails known = m_details.get(a_sku);
        if (known != null)
        {
            a_listener.onSkuDetails(known);
            return;
        }

        SKUQuery query = new SKUQuery(BillingClient.SkuType.INAPP);
        query.skus.add(a_sku);

        QueryDetails(query, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                a_listener.onSkuDetails(m_details.get(a_sku));
            }
        });
    }

    private void QueryDetails(SKUQuery a_query, final SkuDetailsResponseListener a_listener)
    {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(a_query.skus)
                .setType(a_query.type)
                .build();

        m_billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    m_logger.logError("querySkuDetailsAsync failed: " + billingResult.getDebugMessage());
                } else if (list != null) {
                    for (SkuDetails details : list) {
                        m_details.put(details.getSku(), details);
                    }
                }

                a_listener.onSkuDetailsResponse(billingResult, list);
            }
        });
    }
}
