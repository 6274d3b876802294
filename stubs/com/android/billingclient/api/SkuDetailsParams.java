// Stand-in for Google Play Billing (the billing service is not rebuilt): the SKUs and product type
// to look up.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    List<String> skus = new ArrayList<String>();
    String type;

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final SkuDetailsParams m_params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) { m_params.skus = new ArrayList<String>(skus); return this; }

        public Builder setType(String type) { m_params.type = type; return this; }

        public SkuDetailsParams build() { return m_params; }
    }
}
