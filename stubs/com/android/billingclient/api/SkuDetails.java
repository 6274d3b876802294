// Stand-in for Google Play Billing (the billing service is not rebuilt): a product's details, read
// from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String m_originalJson;
    private final JSONObject m_json;

    public SkuDetails(String originalJson) throws JSONException {
        m_originalJson = originalJson;
        m_json = new JSONObject(originalJson);
    }

    public String getSku() { return m_json.optString("productId"); }

    public String getType() { return m_json.optString("type"); }

    public String getOriginalJson() { return m_originalJson; }
}
