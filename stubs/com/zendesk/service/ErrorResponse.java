// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): why a call to the desk failed.
package com.zendesk.service;

public class ErrorResponse
{
    private final String m_reason;

    public ErrorResponse(String reason)
    {
        m_reason = reason;
    }

    @Override
    public String toString() { return m_reason; }
}
