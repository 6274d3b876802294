// Stand-in for Google Play Billing (the billing service is not rebuilt): a response code with its
// debug message.
package com.android.billingclient.api;

public class BillingResult {
    private final int m_responseCode;
    private final String m_debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        m_responseCode = responseCode;
        m_debugMessage = debugMessage;
    }

    public int getResponseCode() { return m_responseCode; }

    public String getDebugMessage() { return m_debugMessage; }
}
