// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): whether the SDK writes its log.
package com.zendesk.logger;

public class Logger
{
    private static boolean sm_loggable = false;

    public static void setLoggable(boolean loggable) { sm_loggable = loggable; }
}
