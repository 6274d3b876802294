package com.ZaltaBex.player;

import android.content.Intent;
import android.util.SparseArray;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's Unity player activity. Plug-ins register a listener per request code, and each
 * activity result goes to the listener registered for its code.
 */
public class ZaltaBexActivity extends UnityPlayerActivity
{
    private final SparseArray<ActivityResultListener> m_activityListeners = new SparseArray<ActivityResultListener>();

    /**
     * Registering a code again replaces its listener.
     */
    public void AddActivityListener(int requestCode, ActivityResultListener listener)
    {
        m_activityListeners.put(requestCode, listener);
    }

    public void RemoveActivityListener(int requestCode)
    {
        m_activityListeners.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityResultListener listener = m_activityListeners.get(requestCode);
        if (listener != null)
        {
            listener.handleResult(requestCode, resultCode, data);
        }
    }
}
