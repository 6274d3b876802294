// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): an identity known only by the email and
// name it is given, if any.
package zendesk.core;

public class AnonymousIdentity implements Identity
{
    private String m_email;
    private String m_name;

    public String getEmail() { return m_email; }

    public String getName() { return m_name; }

    public static class Builder
    {
        private final AnonymousIdentity m_identity = new AnonymousIdentity();

        public Builder withEmailIdentifier(String email) { m_identity.m_email = email; return this; }

        public Builder withNameIdentifier(String name) { m_identity.m_name = name; return this; }

        public AnonymousIdentity build() { return m_identity; }
    }
}
