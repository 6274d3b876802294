// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): who asks for support.
package zendesk.core;

public interface Identity
{
}
