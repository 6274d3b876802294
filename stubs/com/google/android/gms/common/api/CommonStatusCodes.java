// Stand-in for Google Play services' common status codes (the services are not rebuilt).
package com.google.android.gms.common.api;

public class CommonStatusCodes
{
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int ERROR = 13;

    public static String getStatusCodeString(int statusCode)
    {
        switch (statusCode)
        {
            case SUCCESS: return "SUCCESS";
            case SIGN_IN_REQUIRED: return "SIGN_IN_REQUIRED";
            case ERROR: return "ERROR";
            case 12501: return "SIGN_IN_CANCELLED";
            default: return "unknown status code: " + statusCode;
        }
    }
}
