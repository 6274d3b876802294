// Stand-in for Google Play Billing (the billing service is not rebuilt): the callback of the same name.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
