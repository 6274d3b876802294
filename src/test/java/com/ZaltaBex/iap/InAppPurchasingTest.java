/*
 * Tests the purchase singleton against a fake store that setUp clears and stocks with two
 * products, running on a Robolectric activity. The helpers turn the callback API into return
 * values by catching each callback's argument in an array or list. start, pendingSkus and fulfill
 * read that value as soon as the call returns, so they rely on the callback having run
 * synchronously. buy first idles the main looper so the purchase result can arrive. Each test
 * calls start before touching the store, and tearDown stops the singleton after every test.
 */
package com.ZaltaBex.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ZaltaBex.player.ZaltaBexActivity;
import com.android.billingclient.api.PlayStore;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchasingTest
{
    /**
     * Each entry is {result, sku, data, signature}; the listener drops msg. Tests therefore read
     * index 0 for the code, 1 for the sku, 2 for the receipt JSON and 3 for the signature.
     */
    private final List<Object[]> m_results = new ArrayList<Object[]>();
    private ZaltaBexActivity m_activity;

    /**
     * One listener is shared by buy and by the direct InitiatePurchase calls, so every purchase
     * result lands in m_results.
     */
    private final PurchaseListener m_purchase = (result, msg, sku, data, signature) -> m_results.add(new Object[] {result, sku, data, signature});

    @Before
    public void setUp() throws Exception
    {
        // The activity is kept for the last test, which builds a GoogleIAPClient on it directly.
        m_activity = Robolectric.buildActivity(ZaltaBexActivity.class).setup().get();
        // PlayStore is reached through static calls, so clearing it stops a product added by one
        // test, such as gold_yen, from showing up in the next.
        PlayStore.clear();
        // Prices are in micros: 990000 micros is 0.99.
        PlayStore.addProduct("gems_100", "100 gems", "$0.99", 990000, "USD");
        PlayStore.addProduct("no_ads", "No ads", "$2.99", 2990000, "USD");
    }

    @After
    public void tearDown()
    {
        InAppPurchasing.Instance().Stop();
    }

    private int start()
    {
        // The sentinel stays in place if the callback has not run by the time Start returns, so a
        // late callback shows up as a failed assertion rather than a false pass.
        int[] result = {Integer.MIN_VALUE};
        InAppPurchasing.Instance().Start(code -> result[0] = code);
        return result[0];
    }

    private Object[] buy(String sku, boolean pay)
    {
        // Clearing first makes index 0 the result of this purchase alone.
        m_results.clear();
        InAppPurchasing.Instance().InitiatePurchase(sku, "Consumable", "player-1", m_purchase);
        if (pay)
        {
            // Without this the launched flow ends unpaid, which the store reports as
            // USER_CANCELLED.
            PlayStore.payLaunchedPurchase();
        }
        // The purchase result is posted to the main looper and only reaches the listener once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback per purchase is required, whether it succeeds, is cancelled or is
        // unavailable.
        assertEquals(1, m_results.size());
        return m_results.get(0);
    }

    private List<String> pendingSkus()
    {
        List<String> skus = new ArrayList<String>();
        // The flag proves onFinished ran before GetPendingPurchases returned, so the list is
        // complete.
        boolean[] finished = {false};
        InAppPurchasing.Instance().GetPendingPurchases(new PendingPurchasesListener() {
            @Override
            public void onPurchased(int result, String sku, String json, String signature) { skus.add(sku); }

            @Override
            public void onFinished() { finished[0] = true; }
        });
        assertTrue(finished[0]);
        return skus;
    }

    private int fulfill(String json, String signature, String type)
    {
        int[] result = {Integer.MIN_VALUE};
        InAppPurchasing.Instance().FulfillPurchase(json, signature, type, code -> result[0] = code);
        return result[0];
    }

    @Test
    public void startConnectsToTheStore()
    {
        assertEquals(InAppPurchasing.SUCCESS, start());
        assertEquals("GOOGLE", InAppPurchasing.Instance().GetStoreId());
    }

    @Test
    public void catalogHoldsTheKnownProductsOnly() throws Exception
    {
        PlayStore.addProduct("gold_yen", "Gold", "JPY 3000", 3000000000L, "JPY");
        start();
        Object[] answer = new Object[2];
        InAppPurchasing.Instance().GetCatalog(new String[] {"gems_100", "unknown", "gold_yen"}, (result, catalog) -> {
            answer[0] = result;
            answer[1] = catalog;
        });

        assertEquals(InAppPurchasing.SUCCESS, answer[0]);
        JSONArray products = new JSONArray((String) answer[1]);
        // Three SKUs are requested but "unknown" is dropped, leaving gems_100 at index 0 and
        // gold_yen at index 1.
        assertEquals(2, products.length());
        assertEquals("gems_100", products.getJSONObject(0).getString("sku"));
        assertEquals("$0.99", products.getJSONObject(0).getString("price"));
        assertEquals(990000, products.getJSONObject(0).getInt("price_amount_micros"));
        // A price above 2147.48 does not fit an int of micros.
        assertEquals(3000000000L, products.getJSONObject(1).getLong("price_amount_micros"));
    }

    @Test
    public void unpaidPurchaseIsCancelled()
    {
        start();
        Object[] result = buy("gems_100", false);

        assertEquals(InAppPurchasing.USER_CANCELLED, result[0]);
        assertEquals("gems_100", result[1]);
        // A cancelled purchase leaves nothing pending.
        assertTrue(pendingSkus().isEmpty());
    }

    @Test
    public void paidConsumablePurchaseIsPendingUntilConsumed()
    {
        start();
        Object[] result = buy("gems_100", true);

        assertEquals(InAppPurchasing.SUCCESS, result[0]);
        assertTrue(((String) result[2]).contains("\"productId\":\"gems_100\""));
        assertTrue(((String) result[3]).length() > 0);
        assertEquals(List.of("gems_100"), pendingSkus());

        // Fulfilling as Consumable consumes the purchase, which removes it from the pending list.
        assertEquals(InAppPurchasing.SUCCESS, fulfill((String) result[2], (String) result[3], "Consumable"));
        assertTrue(pendingSkus().isEmpty());
        // A consumed purchase is no longer owned.
        assertEquals(InAppPurchasing.UNKNOWN_ERROR, fulfill((String) result[2], (String) result[3], "Consumable"));
    }

    @Test
    public void nonConsumableIsAcknowledgedAndKept() throws Exception
    {
        start();
        Object[] result = buy("no_ads", true);

        // Fulfilling as NonConsumable only acknowledges the purchase, so it stays owned and is
        // still listed as pending.
        assertEquals(InAppPurchasing.SUCCESS, fulfill((String) result[2], (String) result[3], "NonConsumable"));
        assertEquals(List.of("no_ads"), pendingSkus());
    }

    @Test
    public void unknownSkuIsUnavailableAndFreesTheSlot()
    {
        start();
        // The UNAVAILABLE failure must release the in-flight slot. The next purchase reaches the
        // store and is cancelled rather than rejected with FAILED.
        assertEquals(InAppPurchasing.UNAVAILABLE, buy("unknown", false)[0]);
        assertEquals(InAppPurchasing.USER_CANCELLED, buy("gems_100", false)[0]);
    }

    @Test
    public void secondPurchaseInFlightFails()
    {
        start();
        InAppPurchasing.Instance().InitiatePurchase("gems_100", "Consumable", "player-1", m_purchase);
        // The first purchase is still waiting on the looper, so this one is rejected at once with
        // FAILED, reported under its own SKU before any idle.
        InAppPurchasing.Instance().InitiatePurchase("no_ads", "Consumable", "player-1", m_purchase);
        assertEquals(1, m_results.size());
        assertEquals(InAppPurchasing.FAILED, m_results.get(0)[0]);
        assertEquals("no_ads", m_results.get(0)[1]);

        // Idling then delivers the first purchase's cancellation as the second result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, m_results.size());
        assertEquals(InAppPurchasing.USER_CANCELLED, m_results.get(1)[0]);
        assertEquals("gems_100", m_results.get(1)[1]);
    }

    @Test
    public void brokenReceiptIsAnUnknownError()
    {
        start();
        // A receipt that is not valid JSON gives UNKNOWN_ERROR instead of throwing.
        assertEquals(InAppPurchasing.UNKNOWN_ERROR, fulfill("{not json", "", "Consumable"));
    }

    @Test
    public void clientIsOfflineBeforeStartAndAfterStop()
    {
        // The client is built directly, apart from the singleton. Results 0 and 1 come from the
        // purchase before Start and the one after Stop, and both must be OFFLINE.
        GoogleIAPClient client = new GoogleIAPClient(m_activity);
        client.InitiatePurchase("gems_100", PurchaseType.Consumable, "player-1", m_purchase);
        int[] catalog = {0};
        client.GetCatalog(new String[] {"gems_100"}, (result, list) -> catalog[0] = result);

        // Start accepts a null callback here.
        client.Start(null);
        client.Stop();
        client.InitiatePurchase("gems_100", PurchaseType.Consumable, "player-1", m_purchase);
        int[] filled = {0};
        client.FulfillPurchase("{}", "", PurchaseType.Consumable, code -> filled[0] = code);

        assertEquals(InAppPurchasing.OFFLINE, m_results.get(0)[0]);
        assertEquals(InAppPurchasing.OFFLINE, catalog[0]);
        assertEquals(InAppPurchasing.OFFLINE, m_results.get(1)[0]);
        assertEquals(InAppPurchasing.OFFLINE, filled[0]);
    }
}
