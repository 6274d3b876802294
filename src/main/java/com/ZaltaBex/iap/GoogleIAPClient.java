/*
 * Wraps the Google Play Billing Library's BillingClient behind IIAPClient and turns its
 * asynchronous callbacks into InAppPurchasing result codes. Start builds the client and connects
 * it, and a successful setup creates the SkuCatalog used for product lookups. While m_starting is
 * set or the client is not connected, GetPendingPurchases, GetCatalog, InitiatePurchase and
 * FulfillPurchase refuse at once with OFFLINE or an empty finish. A purchase runs as
 * InitiatePurchase, then a details lookup, the billing flow and onPurchasesUpdated, sharing
 * m_purchaseListener and m_skuToPurchase. The JSON and signature it returns are later handed to
 * FulfillPurchase to be consumed or acknowledged.
 */
package com.ZaltaBex.iap;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.ZaltaBex.player.ZaltaBexActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import org.json.JSONException;

/**
 * Registered as the BillingClient's purchases-updated listener in Start, so the outcome of every
 * billing flow launched through this client arrives in onPurchasesUpdated.
 */
public class GoogleIAPClient implements IIAPClient, PurchasesUpdatedListener {

    /**
     * Used as the context for building the BillingClient and as the host activity for
     * launchBillingFlow; it stays null when the constructor was given another activity type.
     */
    private ZaltaBexActivity m_activity;
    /**
     * Null until the first Start. Start nulls it and rebuilds it when a restart finds it CONNECTED
     * or CLOSED, but reuses it when it is DISCONNECTED.
     */
    private BillingClient m_billingClient;
    /**
     * Non-null only after a successful setup of the current connection. Start clears it, so
     * GetCatalog answers OFFLINE until the next setup succeeds.
     */
    private SkuCatalog m_catalog;
    /**
     * Listener of the single purchase in flight; non-null means a purchase is in progress. Only
     * the instance NotifyPurchaseListener clears it.
     */
    private PurchaseListener m_purchaseListener;
    /**
     * Set only once the SKU details lookup succeeds. onPurchasesUpdated uses it to pick the
     * matching purchase and to label every report it sends.
     */
    private String m_skuToPurchase;
    /**
     * Delay before Start is retried after the service disconnects: 1000 ms, that is one second.
     */
    private static final long RECONNECT_MILLISECONDS = 1000;

    private ILogger m_logger = new Logger();

    public GoogleIAPClient(Activity a_activity)
    {
        // Only a ZaltaBexActivity is kept. Any other activity leaves m_activity null, and the
        // problem is only logged.
        if (a_activity instanceof ZaltaBexActivity)
        {
            m_activity = (ZaltaBexActivity) a_activity;
        }
        else
        {
            m_logger.logError("Wrong Activity to start client");
        }
    }

    /**
     * True from the moment Start begins a connection until either connection callback runs, or
     * until Stop; other operations treat it as "not ready".
     */
    private boolean m_starting;

    /**
     * The listener may be called more than once, once for each connection attempt, including every
     * automatic retry after a disconnect.
     */
    public void Start(final StartListener START_LISTENER) {
        // An overlapping Start gets OFFLINE straight away, while the pending attempt still reports
        // to its own listener later.
        if (m_starting)
        {
            m_logger.logError("Attempt to Start billing while already starting");
            if (null != START_LISTENER)
                START_LISTENER.onStartFinished(InAppPurchasing.OFFLINE);

            return;
        }

        // The existing client's state decides what happens. A DISCONNECTED client is kept and
        // reconnected below, a CONNECTING one rejects the call, and a CONNECTED or CLOSED one is
        // dropped so a fresh client is built.
        if (m_billingClient != null)
        {
            int billingState = m_billingClient.getConnectionState();
            if (BillingClient.ConnectionState.DISCONNECTED == billingState)
            {
                m_logger.logDebug("Billing disconnected, restarting now");
            }
            else if (BillingClient.ConnectionState.CONNECTING == billingState)
            {
                m_logger.logError("Billing is already connecting, ignoring attempt to restart");

                if (null != START_LISTENER)
                    START_LISTENER.onStartFinished(InAppPurchasing.OFFLINE);

                return;
            }
            else if (BillingClient.ConnectionState.CONNECTED == billingState)
            {
                m_logger.logWarn("Billing already started, restarting now");
                m_billingClient.endConnection();
                m_billingClient = null;
            }
            else if (BillingClient.ConnectionState.CLOSED == billingState)
            {
                m_logger.logDebug("Billing stopped, restarting now");
                m_billingClient = null;
            }
        }

       m_logger.logDebug("Starting BillingClient");
        // The flag is set before startConnection so that calls arriving before the setup callback
        // see the connection as still starting.
        m_starting = true;
        m_catalog = null;

        // Only rebuilt when it was never created or was dropped above. setListener(this) routes
        // purchase results to onPurchasesUpdated.
        if (m_billingClient == null) {

            m_billingClient = BillingClient.newBuilder(m_activity)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }

        m_billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Cleared first so the listener called below can use the other operations without
                // hitting the "starting" checks.
                m_starting = false;

                int responseCode = billingResult.getResponseCode();

                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    m_logger.logError("onBillingSetupFinished with error: " + billingResult.getDebugMessage());
                } else {
                    m_logger.logDebug("onBillingSetupFinished successfully");
                    // The catalog is bound to this specific client instance, which is why Start
                    // discards it whenever it rebuilds or reconnects.
                    m_catalog = new SkuCatalog(m_billingClient, m_logger);
                }

                if (null != START_LISTENER)
                {
                    // Maps the setup result, e.g. OK gives SUCCESS and BILLING_UNAVAILABLE gives
                    // UNAVAILABLE; on failure m_catalog stays null.
                    START_LISTENER.onStartFinished(serviceResultCodeToIAPResultCode(responseCode));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                m_starting = false;

                m_logger.logWarn("onBillingServiceDisconnected");

                if (null != START_LISTENER)
                {
                    // SERVICE_DISCONNECTED always maps to OFFLINE.
                    START_LISTENER.onStartFinished(serviceResultCodeToIAPResultCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED));
                }

                // Retries with the same listener after RECONNECT_MILLISECONDS. Because the retry
                // calls Start itself, disconnects that keep happening keep scheduling retries.
                new Handler().postDelayed(()-> Start(START_LISTENER), RECONNECT_MILLISECONDS);
            }
        });
    }

    /**
     * Ends the connection but keeps the client object, so the next Start finds it CLOSED and
     * builds a new one. Clearing m_starting lets that Start proceed even if no connection callback
     * ever arrived.
     */
    public void Stop()
    {
       m_logger.logDebug("Stopping BillingClient");

        if (m_billingClient != null)
        {
            m_billingClient.endConnection();
        }

        m_starting = false;
    }

    /**
     * There are three cases. When idle and not connected it reconnects through Start. When already
     * connected it reports SUCCESS at once. When a start is underway it reports the current state
     * without starting another attempt. START_LISTENER is called without a null check here.
     */
    public void OnResume(StartListener START_LISTENER)
    {
        boolean started = m_billingClient != null && m_billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED;
        if (!m_starting)
        {
            if (!started)
            {
                Start(START_LISTENER);
            }
            else
            {
                START_LISTENER.onStartFinished(InAppPurchasing.SUCCESS);
            }
        }
        else
        {
            START_LISTENER.onStartFinished(started ? InAppPurchasing.SUCCESS : InAppPurchasing.OFFLINE);
        }
    }

    /**
     * Nothing is released on pause; the connection is kept until Stop.
     */
    public void OnPause() { }

    /**
     * When the listener is non-null, every path ends with exactly one onFinished call: immediately
     * on a refusal, or at the end of the async query. Only in-app (INAPP) purchases are queried.
     */
    public void GetPendingPurchases(final PendingPurchasesListener PENDING_LISTENER)
    {
        if (m_billingClient == null)
        {
            m_logger.logWarn("Billing not started, cannot GetPendingPurchases");

            if (null != PENDING_LISTENER) {
                PENDING_LISTENER.onFinished();
            }

            return;
        }

        if (m_billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED)
        {
            m_logger.logWarn("Billing not connected, cannot GetPendingPurchases");

            if (null != PENDING_LISTENER) {
                PENDING_LISTENER.onFinished();
            }

            return;
        }

        // Only reached once the client reports CONNECTED, which also covers a reconnect in
        // progress on a kept client.
        if (m_starting)
        {
            m_logger.logWarn("Billing starting up, cannot GetPendingPurchases");

            if (null != PENDING_LISTENER) {
                PENDING_LISTENER.onFinished();
            }

            return;
        }

        m_logger.logDebug("Checking for pending purchases");

        m_billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                int responseCode = billingResult.getResponseCode();
                // On a failed query no onPurchased calls are made, but onFinished still follows
                // below.
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    m_logger.logError("queryPurchasesAsync failed. Response [" + Integer.toString(responseCode) + "] " + billingResult.getDebugMessage());
                } else if (list != null && PENDING_LISTENER != null) {
                    m_logger.logDebug("Processing " + list.size() + " queried purchases");
                    for (Purchase p: list) {
                        // A purchase can list several skus; only the first one is reported.
                        int skuCount = p.getSkus().size();
                        if (skuCount != 1) {
                            m_logger.logWarn("Purchase unexpectedly contains " + skuCount + " skus");
                        }

                        String sku = p.getSkus().get(0);

                        int purchaseState = p.getPurchaseState();

                        m_logger.logDebug("State of " + sku + " is " + purchaseState);

                        // Only completed purchases are reported to the listener.
                        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // responseCode is OK on this branch, so the result is always SUCCESS.
                            // The JSON and signature passed here are the inputs FulfillPurchase
                            // expects.
                            PENDING_LISTENER.onPurchased(serviceResultCodeToIAPResultCode(responseCode), sku, p.getOriginalJson(), p.getSignature());
                        }
                    }
                }

                m_logger.logDebug("Sending PendingPurchases Finish");

                if (null != PENDING_LISTENER) {
                    m_logger.logDebug ( "PendingListener.onFinished" );
                    PENDING_LISTENER.onFinished();
                }
                else
                {
                    m_logger.logError ("No PendingListener");
                }
            }
        });
    }

    /**
     * When billing is not ready the listener gets InAppPurchasing.OFFLINE and an empty string.
     */
    public void GetCatalog(String[] skus, CatalogListener listener)
    {
        // Checked first because a null catalog covers both "never started" and "setup failed".
        if (m_catalog == null)
        {
            m_logger.logError("Billing not started, cannot GetCatalog");

            if (null != listener) {
                listener.onCatalogList(InAppPurchasing.OFFLINE, "");
            }

            return;
        }

        // A catalog from an earlier successful setup can outlive the connection, so the live state
        // is checked as well.
        if (m_billingClient == null || m_billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED)
        {
            m_logger.logError("Billing not connected, cannot GetCatalog");

            if (null != listener) {
                listener.onCatalogList(InAppPurchasing.OFFLINE, "");
            }

            return;
        }

        if (m_starting)
        {
            m_logger.logError("Billing starting up, cannot GetCatalog");

            if (null != listener) {
                listener.onCatalogList(InAppPurchasing.OFFLINE, "");
            }

            return;
        }

        // Delegates to the catalog created for the current connection, passing the caller's
        // listener through.
        m_catalog.Query(skus, listener);
    }

    /**
     * Only one purchase may be in flight, and m_purchaseListener is its listener. Rejections
     * before a_purchaseListener is stored go straight to it.
     */
    public void InitiatePurchase(final String a_sku, PurchaseType type, final String a_supportId, final PurchaseListener a_purchaseListener)
    {
        // Rejections before storing use the static overload with a_purchaseListener, so they never
        // clear m_purchaseListener of a purchase already in flight.
        if (m_billingClient == null)
        {
            m_logger.logError("Billing not started, cannot InitiatePurchase");
            NotifyPurchaseListener(a_purchaseListener, InAppPurchasing.OFFLINE, "m_billingClient == null", a_sku, "", "");

            return;
        }

        int result = m_billingClient.getConnectionState();
        if (result != BillingClient.ConnectionState.CONNECTED)
        {
            m_logger.logError("Billing not connected, cannot InitiatePurchase");
            NotifyPurchaseListener(a_purchaseListener, InAppPurchasing.OFFLINE, "NotConnected: billingState = " + Integer.toString(result), a_sku, "", "");

            return;
        }

        if (m_starting)
        {
            m_logger.logError("Billing starting up, cannot InitiatePurchase");
            NotifyPurchaseListener(a_purchaseListener, InAppPurchasing.OFFLINE, "m_starting == true", a_sku, "", "");

            return;
        }

        // The purchase in flight keeps its listener; only the new caller gets FAILED.
        if (m_purchaseListener != null) {
            String msg =  "Attempt to InitiatePurchase (of '" + a_sku + "') while a purchase " +
                    "(for '" + m_skuToPurchase + "') is still in progress";

            m_logger.logError(msg);
            NotifyPurchaseListener(a_purchaseListener, InAppPurchasing.FAILED, msg, a_sku, "", "");
            return;
        }

        // We have to set the member ref to our handler to allow onPurchasesUpdated to
        // reply back to the caller.
        m_purchaseListener = a_purchaseListener;

        // From here on, failures report to the stored m_purchaseListener through the instance
        // overload, which also clears it.
        m_catalog.LookupSkuDetails(a_sku, new SkuCatalog.SkuLookupListener() {
            @Override
            public void onSkuDetails(SkuDetails details) {

                // m_skuToPurchase still holds the previous purchase's sku at this point, so the
                // message names a_sku. UNAVAILABLE ends the purchase.
                if (details == null) {

                    String msg = "No details found for SKU " + a_sku ;
                    m_logger.logError(msg);
                    NotifyPurchaseListener(InAppPurchasing.UNAVAILABLE, msg, a_sku, "", "");
                    return;
                }

                // Catch a_sku before we kick off the billing flow, so we have it handy
                // for any early/async exits.
                m_skuToPurchase = a_sku;

                m_logger.logDebug("Launching billing flow to purchase " + m_skuToPurchase);

                // a_supportId is attached to the flow as the account identifier.
                BillingFlowParams flowParams =
                        BillingFlowParams.newBuilder()
                                .setSkuDetails(details)
                                .setObfuscatedAccountId(a_supportId)
                                .build();

                // The user's choice and the resulting purchase come back asynchronously through
                // onPurchasesUpdated.
                m_billingClient.launchBillingFlow(m_activity, flowParams);
            }
        });
    }

    /**
     * Rebuilds the Purchase from the JSON and signature reported earlier. Consumable and Unknown
     * types are consumed. Other types are acknowledged, or reported as SUCCESS at once if the JSON
     * already marks them acknowledged.
     */
    public void FulfillPurchase(String a_originalJson, String a_signature, PurchaseType a_purchaseType, final FulfillmentListener a_fulfillmentListener)
    {
        if (m_billingClient == null)
        {
            m_logger.logError("Billing not started, cannot FulfillPurchase");
            if (null != a_fulfillmentListener) {
                a_fulfillmentListener.onOrderFilled(InAppPurchasing.OFFLINE);
            }

            return;
        }

        if (m_billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED)
        {
            m_logger.logError("Billing not connected, cannot FulfillPurchase");
            if (null != a_fulfillmentListener) {
                a_fulfillmentListener.onOrderFilled(InAppPurchasing.OFFLINE);
            }

            return;
        }

        if (m_starting)
        {
            m_logger.logError("Billing starting up, cannot FulfillPurchase");
            if (null != a_fulfillmentListener) {
                a_fulfillmentListener.onOrderFilled(InAppPurchasing.OFFLINE);
            }

            return;
        }

        Purchase p;
        try {
            // A malformed JSON string throws JSONException and ends in UNKNOWN_ERROR without
            // contacting the service.
            p = new Purchase(a_originalJson, a_signature);
        }
        catch (JSONException e) {
            m_logger.logError ( "FulfillPurchase failed to parse originalJson: " + a_originalJson );
            m_logger.logError ( "Exception = " + e.getMessage ( ) );
            if (null != a_fulfillmentListener) {
                a_fulfillmentListener.onOrderFilled ( InAppPurchasing.UNKNOWN_ERROR );
            }

            return;
        }

        // Consumables are consumed; everything else is acknowledged if it hasn't been yet.
        if (a_purchaseType == PurchaseType.Consumable || a_purchaseType == PurchaseType.Unknown) { // unknown types are consumed as well
            m_logger.logDebug("Consuming purchase");

            // Both consume and acknowledge identify the purchase only by the token read from the
            // supplied JSON.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(p.getPurchaseToken())
                            .build();

            m_billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        m_logger.logError("consumeAsync failed with code: [" + responseCode + "] " + billingResult.getDebugMessage());
                    } else {
                        m_logger.logDebug("Purchase consumed successfully");
                    }

                    if (null != a_fulfillmentListener) {
                        // Reports the mapped service code, e.g. OK gives SUCCESS, while codes
                        // absent from the mapping, such as ITEM_NOT_OWNED, give UNKNOWN_ERROR.
                        a_fulfillmentListener.onOrderFilled(serviceResultCodeToIAPResultCode(responseCode));
                    }
                }
            });
        }
        else {
            // The acknowledged flag is read from the supplied JSON, so it reflects the purchase as
            // it was when that JSON was produced.
            if (!p.isAcknowledged()) {
                m_logger.logDebug("Acknowledging purchase");

                AcknowledgePurchaseParams ackParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(p.getPurchaseToken())
                                .build();

                m_billingClient.acknowledgePurchase(ackParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            m_logger.logError("acknowledgePurchase failed with code: [" + responseCode + "] " + billingResult.getDebugMessage());
                        } else {
                            m_logger.logDebug("Purchase acknowledged successfully");
                        }

                        if (null != a_fulfillmentListener) {
                            a_fulfillmentListener.onOrderFilled(serviceResultCodeToIAPResultCode(responseCode));
                        }
                    }
                });
            }
            else if (null != a_fulfillmentListener)
            {
                // An already acknowledged purchase needs no service call.
                a_fulfillmentListener.onOrderFilled(InAppPurchasing.SUCCESS);
            }
        }
    }

    /**
     * Without a stored listener, as when no purchase was initiated through this client, the update
     * is logged and dropped.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (m_purchaseListener == null)
        {
            m_logger.logWarn("onPurchasesUpdated received but no listener available to handle the updated purchase(s)");
            return;
        }

        int responseCode = billingResult.getResponseCode();
        // There are three outcomes. OK looks for the requested purchase, USER_CANCELED reports a
        // cancel, and any other code is mapped and reported as a failure; each one ends the
        // in-flight purchase.
        if(responseCode == BillingResponseCode.OK){

            if (list == null) {
                m_logger.logWarn("Null data in onPurchasesUpdated -- generally means user closed Google purchase prompt");
                // A closed prompt is reported as a cancel.
                NotifyPurchaseListener (InAppPurchasing.USER_CANCELLED, "Null data in onPurchasesUpdated -- generally means user closed Google purchase prompt", m_skuToPurchase, "", "");

                return;
            }

            Purchase p = null;

            int purchaseCount = list.size();

            // Purchases should never contain more than one item, but for safety we'll handle
            // multiples here, and will check that we get the sku we requested below anyway.
            if (purchaseCount != 1) {
                m_logger.logWarn("Received unexpected number of purchases in onPurchasesUpdated: " + purchaseCount);
            }

            // Finds the first non-null purchase whose first sku equals m_skuToPurchase, resetting
            // p on each mismatch. For example, with m_skuToPurchase "B" and the list [A, B], index
            // 0 sets p to null and index 1 matches and breaks. A trailing null entry also leaves p
            // null, because p is reassigned before the null check.
            for (int i = 0; i < purchaseCount; i++)
            {
                p = list.get(i);
                if (p != null)
                {
                    // The sku is inside the Purchase class. In theory, onPurchasesUpdated should
                    // only ever return one purchase because it's in response to create/recreate
                    // billing flow, but it doesn't hurt to check.
                    if (m_skuToPurchase.equals(p.getSkus().get(0)))
                    {
                        int skuCount = p.getSkus().size();
                        // Skus should never contain more than one item, but for safety we'll
                        // handle multiples here. We've already got the one we asked for though
                        // so it doesn't hurt us.
                        if (skuCount != 1) {
                            m_logger.logWarn("onPurchasesUpdated found requested sku but contained unexpected number of skus: " + skuCount);
                        }
                        break;
                    }
                    else {
                        p = null;
                    }
                }
            }

            // No matching purchase ends the flow with UNKNOWN_RESPONSE.
            if (p == null) {
                String msg = "Received onPurchasesUpdated but sku not found in updates: " + m_skuToPurchase;
                m_logger.logError(msg);
                NotifyPurchaseListener(InAppPurchasing.UNKNOWN_RESPONSE, msg, m_skuToPurchase,"","");
                return;
            }

            String purchaseData = p.getOriginalJson();
            String dataSignature = p.getSignature();

            m_logger.logDebug("Successful response in onPurchasesUpdated.");
            m_logger.logDebug("Purchase data : " +  purchaseData);
            m_logger.logDebug("Data signature: " +  dataSignature);

            // Any null value is replaced by "" before reporting, so listeners never receive null
            // strings from this path.
            if(purchaseData == null || dataSignature == null){
                String msg = "BUG: either purchaseData or dataSignature is null.";
                m_logger.logError(msg);
                NotifyPurchaseListener(InAppPurchasing.UNKNOWN_ERROR, msg, m_skuToPurchase, purchaseData != null ? purchaseData : "", dataSignature != null ? dataSignature : "");
                return;
            }

            // Success carries the purchase JSON and signature that FulfillPurchase later takes.
            NotifyPurchaseListener(InAppPurchasing.SUCCESS, "", m_skuToPurchase, purchaseData, dataSignature);
        }
        else if(responseCode == BillingResponseCode.USER_CANCELED)
        {
            m_logger.logDebug("Purchase canceled");
            NotifyPurchaseListener(InAppPurchasing.USER_CANCELLED,"Purchase canceled", m_skuToPurchase,"","");
        } else {
            String msg =  "Purchase failed. Response: [" + Integer.toString (responseCode) + "] " + billingResult.getDebugMessage ();
            m_logger.logError(msg);
            // Maps the failure, e.g. ITEM_ALREADY_OWNED gives ALREADY_PURCHASED and
            // SERVICE_TIMEOUT gives OFFLINE.
            NotifyPurchaseListener(serviceResultCodeToIAPResultCode(responseCode), msg, m_skuToPurchase,"","");
        }
    }

    /**
     * Final report for the in-flight purchase. Clearing m_purchaseListener afterwards lets the
     * next InitiatePurchase start.
     */
    private void NotifyPurchaseListener(int a_result, String a_debugMessage, String a_sku, String a_purchaseData, String a_dataSignature) {
        NotifyPurchaseListener(m_purchaseListener, a_result, a_debugMessage, a_sku, a_purchaseData, a_dataSignature);
        m_purchaseListener = null;
    }

    /**
     * Null-tolerant delivery that leaves the client's state untouched, so it can be used for
     * rejecting calls.
     */
    private static void NotifyPurchaseListener(PurchaseListener a_l, int a_result, String a_debugMessage, String a_sku, String a_purchaseData, String a_dataSignature) {
        if(a_l != null){
            a_l.onPurchased(a_result, a_debugMessage, a_sku, a_purchaseData, a_dataSignature);
        }
    }

    /**
     * Fixed identifier; InAppPurchasing returns it as the store id whenever a client exists.
     */
    public String GetStoreId() {
        return "GOOGLE";
    }

    /**
     * Translates BillingResponseCode values into InAppPurchasing result codes. Timeouts and
     * disconnections collapse to OFFLINE, and anything not listed, such as ERROR or
     * DEVELOPER_ERROR, gives UNKNOWN_ERROR.
     */
    private int serviceResultCodeToIAPResultCode (int a_code)
    {
        switch (a_code)
        {
            case BillingResponseCode.OK:
                return InAppPurchasing.SUCCESS;
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                return InAppPurchasing.ALREADY_PURCHASED;
            case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                return InAppPurchasing.NOT_SUPPORTED;
            case BillingResponseCode.USER_CANCELED:
                return InAppPurchasing.USER_CANCELLED;
            case BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingResponseCode.ITEM_UNAVAILABLE:
                return InAppPurchasing.UNAVAILABLE;
            case BillingResponseCode.SERVICE_TIMEOUT:
            case BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingResponseCode.SERVICE_UNAVAILABLE:
                return InAppPurchasing.OFFLINE;
            default:
                return InAppPurchasing.UNKNOWN_ERROR;
        }
    }

    /**
     * Writes to the Android log under the GoogleIAP tag, with errors and warnings carrying an
     * in-app billing prefix.
     */
    private class Logger implements ILogger
    {
        private static final String TAG = "GoogleIAP";
        /**
         * Never reassigned, so debug messages are always written.
         */
        private boolean m_verboseLogging = true;

        @Override
        public void logDebug(String a_msg) {
            if (m_verboseLogging) {
                Log.d(TAG, a_msg);
            }
        }

        @Override
        public void logError(String a_msg) {
            Log.e(TAG, "In-app billing error: " + a_msg);
        }

        @Override
        public void logWarn(String a_msg) {
            Log.w(TAG, "In-app billing warning: " + a_msg);
        }
    }
}
