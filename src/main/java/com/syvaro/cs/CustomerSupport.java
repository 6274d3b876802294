/*
 * Wraps the Zendesk SDK for a Unity player. init sets up the core, Support and optionally
 * AnswerBot, and until the core reports initialized the other entry points only log an error and
 * return. launchSupport and viewMessages each ensure an identity, build a request configuration
 * from tags and custom fields, and register this object as the activity-result listener for one
 * request code. They then start a Zendesk screen for a result, and handleResult reports the close
 * to the stored listener and unregisters itself. checkForUpdates asks the request provider
 * asynchronously whether any request changed.
 */
package com.syvaro.cs;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ZaltaBex.player.ActivityResultListener;
import com.ZaltaBex.player.ZaltaBexActivity;
import com.unity3d.player.UnityPlayer;
import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import zendesk.answerbot.AnswerBot;
import zendesk.answerbot.AnswerBotEngine;
import zendesk.configurations.Configuration;
import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.messaging.Engine;
import zendesk.messaging.MessagingActivity;
import zendesk.support.CustomField;
import zendesk.support.RequestProvider;
import zendesk.support.RequestUpdates;
import zendesk.support.Support;
import zendesk.support.SupportEngine;
import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestConfiguration;
import zendesk.support.requestlist.RequestListActivity;

public class CustomerSupport implements ActivityResultListener
{
    private static final String TAG = "CustomerSupport";
    /**
     * Used both to register with the activity and to start the screens; handleResult ignores any
     * other request code.
     */
    private static final int REQUEST_SUPPORT = 4000;

    private boolean m_enableAnswerBot = false;
    /**
     * Holds the listener for the open screen. A second launch before a close replaces it, and
     * handleResult clears it after one call.
     */
    private CloseUIListener m_listener = null;

    public interface CloseUIListener
    {
        void onClosed(boolean success);
    }

    public interface TicketUpdateListener
    {
        void onCheckForUpdates(boolean hasUpdates);
    }

    /**
     * Must run before the other methods, since each checks Zendesk.INSTANCE.isInitialized.
     * AnswerBot is initialized after Support because its init takes the Support instance, and
     * m_enableAnswerBot later decides whether launchSupport adds its engine.
     */
    public void init(String appId, String userId, String url, boolean enableAnswerBot, boolean enableLogging)
    {
        Activity activity = UnityPlayer.currentActivity;
        Log.d(TAG, "Initializing ZendeskCore");
        Zendesk.INSTANCE.init(activity.getApplication(), url, appId, userId);

        Log.d(TAG, "Initializing Support");
        Logger.setLoggable(enableLogging);
        Support.INSTANCE.init(Zendesk.INSTANCE);

        m_enableAnswerBot = enableAnswerBot;

        if (enableAnswerBot)
        {
            Log.d(TAG, "Initializing AnswerBot");
            AnswerBot.INSTANCE.init(Zendesk.INSTANCE, Support.INSTANCE);
        }
    }

    public void launchSupport(String[] tags, long[] customFieldIds, String[] customFieldValues, CloseUIListener listener)
    {
        if (!Zendesk.INSTANCE.isInitialized())
        {
            Log.e(TAG, "Zendesk not initialized, cannot launchSupport");
            return;
        }

        validateIdentity();
        List<Engine> engines = new ArrayList<Engine>();

        // Engines are added in order: AnswerBot first when enabled, with the Support engine always
        // last.
        if (m_enableAnswerBot)
        {
            Log.d(TAG, "launchSupport adding AnswerBot engine");
            engines.add(AnswerBotEngine.engine());
        }

        Log.d(TAG, "launchSupport adding Support engine");
        engines.add(SupportEngine.engine());

        Log.d(TAG, "Launching MessagingActivity");
        m_listener = listener;
        // Assumes the current activity is a ZaltaBexActivity; any other type throws
        // ClassCastException.
        ZaltaBexActivity activity = (ZaltaBexActivity) UnityPlayer.currentActivity;
        // Registration happens before the screen starts so that the result for REQUEST_SUPPORT can
        // be routed to handleResult, which removes it again.
        activity.AddActivityListener(REQUEST_SUPPORT, this);

        Configuration requestsConfig = configureRequests(tags, customFieldIds, customFieldValues);
        Intent intent = MessagingActivity.builder()
            .withEngines(engines)
            .intent(activity, requestsConfig);

        // Grants the started screen read access to any content Uri carried by the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        activity.startActivityForResult(intent, REQUEST_SUPPORT);
    }

    public void viewMessages(String[] tags, long[] customFieldIds, String[] customFieldValues, CloseUIListener listener)
    {
        if (!Zendesk.INSTANCE.isInitialized())
        {
            Log.e(TAG, "Zendesk not initialized, cannot viewMessages");
            return;
        }

        validateIdentity();

        Log.d(TAG, "Launching RequestListActivity");
        m_listener = listener;
        // Same cast and registration as in launchSupport, but no engines are attached.
        ZaltaBexActivity activity = (ZaltaBexActivity) UnityPlayer.currentActivity;
        activity.AddActivityListener(REQUEST_SUPPORT, this);

        Configuration requestsConfig = configureRequests(tags, customFieldIds, customFieldValues);
        Intent intent = RequestListActivity.builder()
            .intent(activity, requestsConfig);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        activity.startActivityForResult(intent, REQUEST_SUPPORT);
    }

    public void checkForUpdates(TicketUpdateListener listener)
    {
        if (!Zendesk.INSTANCE.isInitialized())
        {
            Log.e(TAG, "Zendesk not initialized, cannot checkForUpdates");
            return;
        }

        validateIdentity();

        // The identity is ensured even when listener is null, but no provider call is made in that
        // case.
        if (listener == null)
        {
            return;
        }

        Log.d(TAG, "Checking for request updates");
        RequestProvider provider = Support.INSTANCE.provider().requestProvider();
        provider.getUpdatesForDevice(new ZendeskCallback<RequestUpdates>()
        {
            @Override
            public void onSuccess(RequestUpdates updates)
            {
                // A null updates object counts as no updates, so onSuccess can still report false.
                boolean hasUpdates = (updates != null && updates.hasUpdatedRequests());
                Log.d(TAG, "HasUpdates=" + (hasUpdates ? "true" : "false"));
                listener.onCheckForUpdates(hasUpdates);
            }

            @Override
            public void onError(ErrorResponse errorResponse)
            {
                Log.e(TAG, "Error getting updates for device: " + errorResponse);
                // Errors reach the listener as false, so callers cannot tell a failure from having
                // no updates.
                listener.onCheckForUpdates(false);
            }
        });
    }

    /**
     * Replaces any identity already set, including the default one that validateIdentity creates.
     */
    public void setAnonymousIdentity(String email, String name)
    {
        if (!Zendesk.INSTANCE.isInitialized())
        {
            Log.e(TAG, "Zendesk not initialized, cannot setAnonymousIdentity");
            return;
        }

        Log.d(TAG, "Setting AnonymousIdentity withEmail " + email + " withName " + name);
        final AnonymousIdentity.Builder builder = new AnonymousIdentity.Builder()
            .withEmailIdentifier(email)
            .withNameIdentifier(name);

        final AnonymousIdentity identity = builder.build();
        Zendesk.INSTANCE.setIdentity(identity);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_SUPPORT)
        {
            Log.d(TAG, "Closing Support UI with result=" + resultCode);
            if (null != m_listener)
            {
                // Both OK and canceled count as success, and any other code as failure.
                boolean success = (resultCode == Activity.RESULT_OK) || (resultCode == Activity.RESULT_CANCELED);
                m_listener.onClosed(success);
                m_listener = null;
            }

            // Unregistering happens even when no listener was stored, so each launch registers
            // afresh.
            ZaltaBexActivity activity = (ZaltaBexActivity)UnityPlayer.currentActivity;
            activity.RemoveActivityListener(REQUEST_SUPPORT);
        }
    }

    private Configuration configureRequests(String[] tags, long[] customFieldIds, String[] customFieldValues)
    {
        RequestConfiguration.Builder builder = RequestActivity.builder();

        if (tags != null)
        {
            // Tags are only logged here; the whole array is handed to withTags.
            for (int i = 0; i < tags.length; ++i)
            {
                Log.d(TAG, "configureRequests adding tag: " + tags[i]);
            }

            builder = builder.withTags(tags);
        }

        // Custom fields are added only when both arrays are given. Ids and values are paired by
        // index, so values must be at least as long as ids; e.g. ids {1,2} with values {"a","b"}
        // gives fields 1=a and 2=b.
        if (customFieldIds != null && customFieldValues != null)
        {
            List<CustomField> customFields = new ArrayList<CustomField>();
            for (int i = 0; i < customFieldIds.length; ++i)
            {
                Log.d(TAG, "configureRequests adding custom field: {" + customFieldIds[i] + "=" + customFieldValues[i] + "}");
                customFields.add(new CustomField(customFieldIds[i], customFieldValues[i]));
            }

            builder = builder.withCustomFields(customFields);
        }

        return builder.config();
    }

    /**
     * Called at the start of launchSupport, viewMessages and checkForUpdates so each request has
     * an identity; an identity already set through setAnonymousIdentity is kept.
     */
    private void validateIdentity()
    {
        // Create an anonymous identity if none is set.
        Identity identity = Zendesk.INSTANCE.getIdentity();
        if (null == identity)
        {
            Log.d(TAG, "Using default AnonymousIdentity");
            identity = new AnonymousIdentity();
            Zendesk.INSTANCE.setIdentity(identity);
        }
    }
}
