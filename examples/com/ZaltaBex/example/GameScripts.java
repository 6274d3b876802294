package com.ZaltaBex.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ZaltaBex.iap.InAppPurchasing;
import com.ZaltaBex.iap.PendingPurchasesListener;
import com.ZaltaBex.player.ZaltaBexActivity;
import com.android.billingclient.api.PlayStore;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the part of the game's C# scripts: starts the game's activity, then calls the plug-ins as
 * the scripts do and prints what comes back. Lines tagged Unity are what reached the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScripts
{
    @Test
    public void play() throws Exception
    {
        ZaltaBexActivity activity = Robolectric.buildActivity(ZaltaBexActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName() + ", current activity: " + (UnityPlayer.currentActivity == activity));
        ShadowLog.stream = System.out;

        purchasing();
    }

    private static void print(String line)
    {
        System.out.println(">> " + line);
    }

    private void purchasing() throws Exception
    {
        PlayStore.addProduct("gems_100", "100 gems", "$0.99", 990000, "USD");
        InAppPurchasing iap = InAppPurchasing.Instance();
        iap.Start(result -> print("Start: " + result));
        iap.GetCatalog(new String[] {"gems_100", "gems_9999"}, (result, catalog) -> print("GetCatalog: " + result + " " + catalog));
        iap.InitiatePurchase("gems_100", "Consumable", "player-1", (result, msg, sku, data, signature) -> print("InitiatePurchase " + sku + ": " + result + " " + msg));
        shadowOf(Looper.getMainLooper()).idle();
        iap.GetPendingPurchases(new PendingPurchasesListener() {
            @Override
            public void onPurchased(int result, String sku, String json, String signature) { print("Pending purchase " + sku + ": " + result); }

            @Override
            public void onFinished() { print("GetPendingPurchases finished"); }
        });
        iap.FulfillPurchase("", "", "Consumable", result -> print("FulfillPurchase with an empty receipt: " + result));
        print("GetStoreId: " + iap.GetStoreId());
    }
}
