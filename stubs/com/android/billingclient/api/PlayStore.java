// Stand-in for the Play Store behind Google Play Billing (the billing service is not rebuilt): the
// products that a caller sets, the purchases it holds, and the one purchase flow launched. Only a
// test's own call pays for a purchase; otherwise the user does not pay.
package com.android.billingclient.api;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlayStore {
    static final Map<String, SkuDetails> products = new LinkedHashMap<String, SkuDetails>();
    static final Map<String, JSONObject> owned = new LinkedHashMap<String, JSONObject>();
    static BillingFlowParams launched;
    static PurchasesUpdatedListener launchedBy;

    public static void addProduct(String sku, String title, String price, long priceMicros, String currency) throws JSONException {
        JSONObject json = new JSONObject()
                .put("productId", sku)
                .put("type", BillingClient.SkuType.INAPP)
                .put("title", title)
                .put("description", title)
                .put("price", price)
                .put("price_amount_micros", priceMicros)
                .put("price_currency_code", currency);
        products.put(sku, new SkuDetails(json.toString()));
    }

    /** The user pays for the purchase flow now launched. */
    public static void payLaunchedPurchase() {
        endLaunchedPurchase(true);
    }

    public static void clear() {
        products.clear();
        owned.clear();
        launched = null;
        launchedBy = null;
    }

    static void endLaunchedPurchase(boolean paid) {
        if (launched == null) {
            return;
        }
        BillingFlowParams params = launched;
        PurchasesUpdatedListener listener = launchedBy;
        launched = null;
        launchedBy = null;
        if (!paid) {
            listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "The user did not pay"), null);
            return;
        }
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("productId", params.skuDetails.getSku())
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("obfuscatedAccountId", params.obfuscatedAccountId)
                    .put("acknowledged", false);
            owned.put(json.getString("purchaseToken"), json);
            List<Purchase> purchases = new ArrayList<Purchase>();
            purchases.add(toPurchase(json));
            listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""), purchases);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Purchase> ownedPurchases() {
        List<Purchase> purchases = new ArrayList<Purchase>();
        for (JSONObject json : owned.values()) {
            purchases.add(toPurchase(json));
        }
        return purchases;
    }

    static void fulfill(String purchaseToken, boolean consume) {
        try {
            if (consume) {
                owned.remove(purchaseToken);
            } else {
                owned.get(purchaseToken).put("acknowledged", true);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The store signs each purchase's JSON with a SHA-256 digest. */
    private static Purchase toPurchase(JSONObject json) {
        try {
            String data = json.toString();
            // Google Play signs purchase data with the app's RSA key, but here the signature is
            // only an unkeyed SHA-256 digest of the JSON, so a check against that public key does
            // not accept it.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
            return new Purchase(data, Base64.encodeToString(digest, Base64.NO_WRAP));
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
