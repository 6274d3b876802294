// Stand-in for Google Play services' Status (the services are not rebuilt): a status code and
// message; no status here carries a resolution.
package com.google.android.gms.common.api;

public class Status
{
    private final int m_statusCode;
    private final String m_statusMessage;

    public Status(int statusCode, String statusMessage)
    {
        m_statusCode = statusCode;
        m_statusMessage = statusMessage;
    }

    public boolean isSuccess() { return m_statusCode <= CommonStatusCodes.SUCCESS; }

    public int getStatusCode() { return m_statusCode; }

    public String getStatusMessage() { return m_statusMessage; }

    public boolean hasResolution() { return false; }
}
