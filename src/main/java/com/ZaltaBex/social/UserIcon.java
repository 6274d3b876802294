/*
 * Image load request for one user's picture that reports its result to a LoginListener. A static
 * map keyed by user id holds each request from construction until it notifies, keeping only the
 * newest per id.
 */
package com.ZaltaBex.social;

import com.ZaltaBex.util.ImageLoadRequest;

import java.util.HashMap;

public class UserIcon extends ImageLoadRequest {
    private static final String TAG = "GP.Social.login";

    public String UserID = "";

    private LoginListener m_listener = null;
    private static HashMap<String, UserIcon> sm_requests = new HashMap<String, UserIcon>();

    public UserIcon(String id, LoginListener listener) {
        UserID = id;
        m_listener = listener;

        // A newer request for the same id replaces an older one in the map.
        sm_requests.put(id, this);
    }

    @Override
    protected void Notify(boolean success) {
        if (m_listener != null) {
            m_listener.OnImageLoaded(success, this);
        }

        // A request that a later one replaced leaves the later one in the map.
        if (sm_requests.get(UserID) == this) {
            sm_requests.remove(UserID);
        }
    }
}
