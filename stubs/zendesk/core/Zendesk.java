// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the desk that init names (url, app id,
// client id) and the current identity.
package zendesk.core;

import android.content.Context;
import android.net.Uri;

public enum Zendesk
{
    INSTANCE;

    private String m_url;
    private String m_appId;
    private String m_clientId;
    private boolean m_initialized;
    private Identity m_identity;

    public void init(Context context, String url, String appId, String clientId)
    {
        m_url = url;
        m_appId = appId;
        m_clientId = clientId;
        m_initialized = true;
    }

    public boolean isInitialized() { return m_initialized; }

    public Identity getIdentity() { return m_identity; }

    public void setIdentity(Identity identity) { m_identity = identity; }

    /** True when init was given an http(s) url with a host: only such a desk can be reached. */
    public boolean hasUsableUrl()
    {
        Uri uri = m_url != null ? Uri.parse(m_url) : null;
        return uri != null && ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    /** Forgets init and the identity, as on a fresh start of the app. */
    public void clear()
    {
        m_url = m_appId = m_clientId = null;
        m_initialized = false;
        m_identity = null;
    }
}
