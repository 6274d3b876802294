// Stand-in for Google Play Billing (the billing service is not rebuilt): the product to buy and
// the buyer's account id.
package com.android.billingclient.api;

public class BillingFlowParams {
    SkuDetails skuDetails;
    String obfuscatedAccountId;

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final BillingFlowParams m_params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) { m_params.skuDetails = skuDetails; return this; }

        public Builder setObfuscatedAccountId(String accountId) { m_params.obfuscatedAccountId = accountId; return this; }

        public BillingFlowParams build() { return m_params; }
    }
}
