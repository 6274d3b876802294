// Stand-in for Google Play Billing's client (the billing service is not rebuilt): it connects at
// once, and answers from the PlayStore stand-in. A launched purchase ends on the main thread,
// unpaid unless PlayStore.payLaunchedPurchase completes it first.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener m_listener;
    private int m_state = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        m_listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static class Builder {
        private PurchasesUpdatedListener m_listener;

        public Builder setListener(PurchasesUpdatedListener listener) { m_listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() { return new BillingClient(m_listener); }
    }

    public int getConnectionState() { return m_state; }

    /**
     * Connects at once and calls back synchronously with OK, whereas the real client binds to the
     * Play service and reports setup later; onBillingServiceDisconnected is never called here.
     */
    public void startConnection(BillingClientStateListener listener) {
        m_state = ConnectionState.CONNECTED;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() { m_state = ConnectionState.CLOSED; }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (m_state != ConnectionState.CONNECTED) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<SkuDetails>();
        for (String sku : params.skus) {
            SkuDetails details = PlayStore.products.get(sku);
            if (details != null && details.getType().equals(params.type)) {
                found.add(details);
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (m_state != ConnectionState.CONNECTED) {
            return disconnected();
        }
        PlayStore.launched = params;
        PlayStore.launchedBy = m_listener;
        // No purchase screen appears; a cancellation is queued on the main looper instead, so a
        // test must call PlayStore.payLaunchedPurchase before the looper runs to get a paid
        // purchase.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlayStore.endLaunchedPurchase(false);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * skuType is ignored here, and every owned purchase is returned.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (m_state != ConnectionState.CONNECTED) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<Purchase>());
            return;
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), PlayStore.ownedPurchases());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(change(params.purchaseToken, true), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(change(params.purchaseToken, false));
    }

    private BillingResult change(String purchaseToken, boolean consume) {
        if (m_state != ConnectionState.CONNECTED) {
            return disconnected();
        }
        if (!PlayStore.owned.containsKey(purchaseToken)) {
            return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with token " + purchaseToken);
        }
        PlayStore.fulfill(purchaseToken, consume);
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
    }
}
