/*
 * Process-wide singleton that owns one IIAPClient and defines the integer result codes reported to
 * listeners. Start creates the client lazily as a GoogleIAPClient on the activity captured at
 * class initialization. Every other call forwards to the client, and product type strings are
 * converted with PurchaseType.valueOf. Before Start or after Stop, calls do nothing, their
 * listeners are never called, and GetStoreId returns "None".
 */
package com.ZaltaBex.iap;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class InAppPurchasing
{
    public static final boolean TEST = false;

    // Result codes
    public static final int SUCCESS = 0;
    public static final int ALREADY_PURCHASED = 1;
    public static final int USER_CANCELLED = 2;
    public static final int BAD_RESPONSE = 3;
    public static final int UNAVAILABLE = 4;
    public static final int FAILED = 5;
    public static final int NOT_SUPPORTED = 6;
    /**
     * Reported while the service is not connected, still connecting, or has timed out or
     * disconnected.
     */
    public static final int OFFLINE = -1;
    public static final int UNKNOWN_ERROR = -1008;
    public static final int UNKNOWN_RESPONSE = -1006;

    // Singleton
    private final static String TAG = "InAppPurchasing";
    /**
     * Created eagerly when the class initializes, which is also when m_activity is read.
     */
    private static InAppPurchasing sm_instance = new InAppPurchasing();
    public static InAppPurchasing Instance()
    {
        Log.i(TAG, "Android getInstance");
        return sm_instance;
    }

    private IIAPClient m_iapClient;
    /**
     * Read once, so a later change of the current activity is not seen by clients created
     * afterwards.
     */
    private final Activity m_activity = UnityPlayer.currentActivity;

    private InAppPurchasing()
    {
    }

    public void Start(StartListener a_Listener) {
        if (m_iapClient == null)
        {
            // A client is created on the first Start and again on the first Start after each Stop.
            CreateClient();
        }

        if (m_iapClient != null)
        {
            m_iapClient.Start(a_Listener);
        }
    }

    public void Stop()
    {
        if (m_iapClient != null)
        {
            m_iapClient.Stop();
            // Dropping the client makes the next Start build a fresh GoogleIAPClient rather than
            // reconnect this one.
            m_iapClient = null;
        }
    }

    public void OnPause() {
        if (m_iapClient != null)
        {
            m_iapClient.OnPause();
        }
    }

    public void OnResume(StartListener a_Listener) {
        if (m_iapClient != null)
        {
            m_iapClient.OnResume(a_Listener);
        }
    }

    public void GetPendingPurchases(PendingPurchasesListener a_listener) {
        if (m_iapClient != null)
        {
            m_iapClient.GetPendingPurchases(a_listener);
        }
    }

    public void GetCatalog(String [] a_skus, CatalogListener a_listener) {
        if (m_iapClient != null) {
            Log.i(TAG, "Android-GetCatalog...");
            m_iapClient.GetCatalog(a_skus, a_listener);
        }
    }

    public void InitiatePurchase(String a_SKU, String a_productType, final String a_supportId, final PurchaseListener a_purchaseListener) {
        if (m_iapClient != null)
        {
            // valueOf needs the exact enum constant name, such as "Consumable"; any other string
            // throws IllegalArgumentException before the client is called.
            m_iapClient.InitiatePurchase(a_SKU,PurchaseType.valueOf(a_productType), a_supportId , a_purchaseListener);
        }
    }

    public void FulfillPurchase(String a_originalJson, String a_signature, String a_purchaseType, FulfillmentListener a_fulfillmentListener)
    {
        if (m_iapClient != null)
        {
            m_iapClient.FulfillPurchase(a_originalJson, a_signature, PurchaseType.valueOf(a_purchaseType), a_fulfillmentListener);
        }
    }

    public String GetStoreId()
    {
        if (m_iapClient != null)
            return m_iapClient.GetStoreId();
        else
            return "None";
    }

    private void CreateClient()
    {
        Log.i(TAG, "Creating Google Store...");
        // The client logs an error and keeps no activity unless this is a ZaltaBexActivity.
        m_iapClient = new GoogleIAPClient(m_activity);
    }
}
