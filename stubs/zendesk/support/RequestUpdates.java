// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): how many of the identity's requests have
// updates.
package zendesk.support;

public class RequestUpdates
{
    private final int m_updatedRequests;

    RequestUpdates(int updatedRequests)
    {
        m_updatedRequests = updatedRequests;
    }

    public boolean hasUpdatedRequests() { return m_updatedRequests > 0; }
}
