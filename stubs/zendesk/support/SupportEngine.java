// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the support desk's messaging engine.
package zendesk.support;

import zendesk.messaging.Engine;

public class SupportEngine implements Engine
{
    public static Engine engine() { return new SupportEngine(); }
}
