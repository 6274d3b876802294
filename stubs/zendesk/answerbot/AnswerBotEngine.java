// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the answer bot's messaging engine.
package zendesk.answerbot;

import zendesk.messaging.Engine;

public class AnswerBotEngine implements Engine
{
    public static Engine engine() { return new AnswerBotEngine(); }
}
