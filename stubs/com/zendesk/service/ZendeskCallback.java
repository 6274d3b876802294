// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the answer of a call to the desk.
package com.zendesk.service;

public abstract class ZendeskCallback<T>
{
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
