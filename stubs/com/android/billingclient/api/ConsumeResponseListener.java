// Stand-in for Google Play Billing (the billing service is not rebuilt): the callback of the same name.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
