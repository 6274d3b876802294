// Stand-in for Google Cloud Messaging (the push service is not rebuilt): registering gives this
// app a token for the sender, and incoming messages are typed by their "message_type" extra.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging
{
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";

    private static GoogleCloudMessaging sm_instance;

    private final String m_packageName;
    private String m_registrationId;

    private GoogleCloudMessaging(Context context)
    {
        m_packageName = context.getPackageName();
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context)
    {
        if (sm_instance == null)
        {
            sm_instance = new GoogleCloudMessaging(context.getApplicationContext());
        }
        return sm_instance;
    }

    /**
     * Throws when no sender id is given, as the service refuses such a registration.
     */
    public synchronized String register(String... senderIds) throws IOException
    {
        if (senderIds.length == 0 || senderIds[0] == null || senderIds[0].isEmpty())
        {
            throw new IOException("INVALID_SENDER");
        }
        m_registrationId = m_packageName + ":" + String.join(",", senderIds) + ":" + UUID.randomUUID();
        return m_registrationId;
    }

    public synchronized void unregister() throws IOException
    {
        m_registrationId = null;
    }

    public String getMessageType(Intent intent)
    {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
