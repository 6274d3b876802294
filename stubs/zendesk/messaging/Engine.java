// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): a conversation engine of the messaging
// screen.
package zendesk.messaging;

public interface Engine
{
}
