// Stand-in for Google Play Billing (the billing service is not rebuilt): a purchase, read from its
// JSON; bad JSON throws JSONException.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
    }

    private final String m_originalJson;
    private final String m_signature;
    private final JSONObject m_json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        m_originalJson = jsonPurchaseInfo;
        m_signature = signature;
        m_json = new JSONObject(jsonPurchaseInfo);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<String>();
        // Reads only productId, never a productIds array, and adds an empty string when the field
        // is missing.
        skus.add(m_json.optString("productId"));
        return skus;
    }

    public int getPurchaseState() { return m_json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE); }

    public String getPurchaseToken() { return m_json.optString("purchaseToken"); }

    public boolean isAcknowledged() { return m_json.optBoolean("acknowledged"); }

    public String getOriginalJson() { return m_originalJson; }

    public String getSignature() { return m_signature; }
}
