// Stand-in for Google Play services' GoogleApiClient (the services are not rebuilt): connecting
// succeeds at once, with every added API connected, and calls back onConnected; unless a caller
// of the stand-in set the next connection to fail (failNextConnection).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient
{
    public static final int SIGN_IN_MODE_REQUIRED = 1;
    public static final int SIGN_IN_MODE_OPTIONAL = 2;

    public interface ConnectionCallbacks
    {
        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context m_context;
    private final Map<Api<?>, Object> m_apis;
    private final List<ConnectionCallbacks> m_callbacks;
    private final List<OnConnectionFailedListener> m_failedListeners;
    private boolean m_connected = false;
    private static ConnectionResult sm_nextFailure;

    public static void failNextConnection(ConnectionResult failure)
    {
        sm_nextFailure = failure;
    }

    private GoogleApiClient(Builder builder)
    {
        m_context = builder.m_context;
        m_apis = builder.m_apis;
        m_callbacks = builder.m_callbacks;
        m_failedListeners = builder.m_failedListeners;
    }

    public static class Builder
    {
        private final Context m_context;
        private final Map<Api<?>, Object> m_apis = new HashMap<Api<?>, Object>();
        private final List<ConnectionCallbacks> m_callbacks = new ArrayList<ConnectionCallbacks>();
        private final List<OnConnectionFailedListener> m_failedListeners = new ArrayList<OnConnectionFailedListener>();

        public Builder(Context context) { m_context = context; }

        public Builder addApi(Api<?> api) { m_apis.put(api, null); return this; }

        public <O> Builder addApi(Api<O> api, O options) { m_apis.put(api, options); return this; }

        /**
         * The view is ignored in this stub.
         */
        public Builder setViewForPopups(View view) { return this; }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) { m_callbacks.add(callbacks); return this; }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { m_failedListeners.add(listener); return this; }

        public GoogleApiClient build() { return new GoogleApiClient(this); }
    }

    public Context getContext() { return m_context; }

    /** The options given with an API, or null. */
    public Object getOptions(Api<?> api) { return m_apis.get(api); }

    public boolean isConnected() { return m_connected; }

    /**
     * Always false here, because connect finishes before it returns, while the library connects in
     * the background.
     */
    public boolean isConnecting() { return false; }

    public boolean hasConnectedApi(Api<?> api) { return m_connected && m_apis.containsKey(api); }

    public void connect() { connect(SIGN_IN_MODE_REQUIRED); }

    /**
     * Calls every listener synchronously on the calling thread and ignores signInMode, unlike the
     * library, which reports the connection later.
     */
    public void connect(int signInMode)
    {
        ConnectionResult failure = sm_nextFailure;
        sm_nextFailure = null;
        if (failure != null)
        {
            for (OnConnectionFailedListener listener : new ArrayList<OnConnectionFailedListener>(m_failedListeners))
            {
                listener.onConnectionFailed(failure);
            }
            return;
        }
        m_connected = true;
        for (ConnectionCallbacks callbacks : new ArrayList<ConnectionCallbacks>(m_callbacks))
        {
            callbacks.onConnected(null);
        }
    }

    public void reconnect()
    {
        m_connected = false;
        connect();
    }

    public void disconnect() { m_connected = false; }
}
