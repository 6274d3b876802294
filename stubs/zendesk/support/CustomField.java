// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): a custom field of a support request.
package zendesk.support;

public class CustomField
{
    private final Long m_id;
    private final String m_value;

    public CustomField(Long id, String value)
    {
        m_id = id;
        m_value = value;
    }

    public Long getId() { return m_id; }

    public String getValue() { return m_value; }
}
