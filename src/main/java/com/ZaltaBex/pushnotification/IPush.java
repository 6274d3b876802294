package com.ZaltaBex.pushnotification;

/**
 * A push backend. Registration results go back through PushNotification.SendRegister and
 * SendUnregister.
 */
public interface IPush
{
	String getRegistrationId();
	void startRegister();
	void startUnregister();
}
