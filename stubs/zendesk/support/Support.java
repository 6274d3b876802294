// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): support, which needs the core to be
// initialized first.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support
{
    INSTANCE;

    private final ProviderStore m_providers = new ProviderStore();

    public void init(Zendesk zendesk)
    {
        if (!zendesk.isInitialized())
        {
            throw new IllegalStateException("Zendesk must be initialized before Support");
        }
    }

    public ProviderStore provider() { return m_providers; }

    public static class ProviderStore
    {
        private final RequestProvider m_requestProvider = new RequestProvider();

        public RequestProvider requestProvider() { return m_requestProvider; }
    }
}
