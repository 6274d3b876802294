package com.ZaltaBex.example;

import com.ZaltaBex.player.ZaltaBexActivity;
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
    public void play()
    {
        ShadowLog.stream = System.out;
        ZaltaBexActivity activity = Robolectric.buildActivity(ZaltaBexActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName() + ", current activity: " + (UnityPlayer.currentActivity == activity));
    }
}
