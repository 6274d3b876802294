/*
 * Debug, error and warning logging used by GoogleIAPClient.
 */
package com.ZaltaBex.iap;

public interface ILogger
{
    void logDebug(String a_msg);
    void logError(String a_msg);
    void logWarn(String a_msg);
}
