// Stand-in for Google Play services' pending result (the services are not rebuilt): the stand-in
// answers at once, so the result is known when this is made.
package com.google.android.gms.common.api;

public class PendingResult<R>
{
    private final R m_result;

    public PendingResult(R result)
    {
        m_result = result;
    }

    public R await() { return m_result; }

    public void setResultCallback(ResultCallback<? super R> callback)
    {
        callback.onResult(m_result);
    }
}
