package com.ZaltaBex.player;

import android.content.Intent;

/**
 * Receives the result of an activity started for a request code registered with
 * ZaltaBexActivity.AddActivityListener.
 */
public interface ActivityResultListener
{
    void handleResult(int requestCode, int resultCode, Intent data);
}
