package com.ZaltaBex.util;

import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class LogUtils
{
    /**
     * Logs "className: (code) codeName", adding "[message]" only when the status carries a
     * message.
     */
    public static void LogErrorCode(String tag, String className, Status status)
    {
    	Integer code = status.getStatusCode();
    	String errorCode = new String("(" + code + ") " + CommonStatusCodes.getStatusCodeString(code));
    	
    	String msg = status.getStatusMessage();
    	if( msg != null )
    	{
    		errorCode = errorCode + "[" + msg + "]";
    	}
    	Log.e(tag, className + ": " + errorCode);
    }
}
