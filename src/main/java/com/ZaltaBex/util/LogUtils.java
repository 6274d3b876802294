package com.ZaltaBex.util;

import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class LogUtils
{
    /**
     * Logs "message: (code) codeName", adding "[status message]" only when the status carries
     * one.
     */
    public static void LogErrorCode(String tag, String message, Status status)
    {
    	int code = status.getStatusCode();
    	String errorCode = "(" + code + ") " + CommonStatusCodes.getStatusCodeString(code);
    	
    	String msg = status.getStatusMessage();
    	if( msg != null )
    	{
    		errorCode = errorCode + "[" + msg + "]";
    	}
    	Log.e(tag, message + ": " + errorCode);
    }
}
