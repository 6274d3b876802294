// Stand-in for Google Play Billing (the billing service is not rebuilt): which purchase to acknowledge.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    String purchaseToken;

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final AcknowledgePurchaseParams m_params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) { m_params.purchaseToken = purchaseToken; return this; }

        public AcknowledgePurchaseParams build() { return m_params; }
    }
}
