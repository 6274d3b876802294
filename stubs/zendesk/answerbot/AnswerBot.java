// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the answer bot, which needs the core and
// support to be initialized first.
package zendesk.answerbot;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public enum AnswerBot
{
    INSTANCE;

    public void init(Zendesk zendesk, Support support)
    {
        if (!zendesk.isInitialized())
        {
            throw new IllegalStateException("Zendesk must be initialized before AnswerBot");
        }
    }
}
