/*
 * Tests the support wrapper against a fake desk SDK whose singleton is cleared before each test.
 * launch inits the wrapper and opens either the messaging screen or the request list. It checks
 * that the screen was started for request code 4000, with the tags and the custom field ids and
 * values passed through as intent extras. close feeds a result for 4000 back to the activity:
 * RESULT_OK reaches the callback as true and RESULT_FIRST_USER as false. Update checks and
 * identity changes have an effect only after init has run.
 */
package com.syvaro.cs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ZaltaBex.player.ZaltaBexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.messaging.MessagingActivity;
import zendesk.support.RequestProvider;
import zendesk.support.request.RequestConfiguration;
import zendesk.support.requestlist.RequestListActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomerSupportTest
{
    private static final String URL = "https://help.example.com";

    /**
     * JUnit builds a new test instance per test, so each test gets its own wrapper and result
     * list.
     */
    private final CustomerSupport m_support = new CustomerSupport();
    private final List<Boolean> m_results = new ArrayList<Boolean>();
    private ZaltaBexActivity m_activity;

    @Before
    public void setUp()
    {
        Zendesk.INSTANCE.clear();
        m_activity = Robolectric.buildActivity(ZaltaBexActivity.class).setup().get();
    }

    private ShadowActivity.IntentForResult launch(boolean answerBot, boolean messaging)
    {
        m_support.init("app-1", "client-1", URL, answerBot, false);
        String[] tags = {"vip", "android"};
        if (messaging)
        {
            // The messaging path is launchSupport and the other is viewMessages; both take the
            // same tags, field ids, field values and result callback.
            m_support.launchSupport(tags, new long[] {360001L}, new String[] {"level 12"}, m_results::add);
        }
        else
        {
            m_support.viewMessages(tags, new long[] {360001L}, new String[] {"level 12"}, m_results::add);
        }
        ShadowActivity.IntentForResult screen = shadowOf(m_activity).getNextStartedActivityForResult();
        // Both paths use request code 4000, the code close reports back on.
        assertEquals(4000, screen.requestCode);
        assertArrayEquals(tags, screen.intent.getStringArrayExtra(RequestConfiguration.EXTRA_TAGS));
        assertArrayEquals(new long[] {360001L}, screen.intent.getLongArrayExtra(RequestConfiguration.EXTRA_CUSTOM_FIELD_IDS));
        assertArrayEquals(new String[] {"level 12"}, screen.intent.getStringArrayExtra(RequestConfiguration.EXTRA_CUSTOM_FIELD_VALUES));
        return screen;
    }

    private void close(int resultCode)
    {
        shadowOf(m_activity).callOnActivityResult(4000, resultCode, null);
    }

    @Test
    public void initInitializesTheDesk()
    {
        m_support.init("app-1", "client-1", URL, false, false);
        assertTrue(Zendesk.INSTANCE.isInitialized());
    }

    @Test
    public void launchSupportOpensMessagingWithTheAnswerBotFirst()
    {
        Intent intent = launch(true, true).intent;
        assertEquals(MessagingActivity.class.getName(), intent.getComponent().getClassName());
        // With the answer bot enabled, its engine comes before the support engine.
        assertEquals(List.of("AnswerBotEngine", "SupportEngine"), intent.getStringArrayListExtra(MessagingActivity.EXTRA_ENGINES));

        // The cancelled close adds nothing to the results; only the later RESULT_OK adds true.
        close(Activity.RESULT_CANCELED);
        close(Activity.RESULT_OK);
        assertEquals(List.of(true), m_results);
    }

    @Test
    public void launchSupportWithoutAnswerBotUsesTheSupportEngineOnly()
    {
        Intent intent = launch(false, true).intent;
        assertEquals(List.of("SupportEngine"), intent.getStringArrayListExtra(MessagingActivity.EXTRA_ENGINES));

        // RESULT_FIRST_USER is reported as false rather than ignored.
        close(Activity.RESULT_FIRST_USER);
        assertEquals(List.of(false), m_results);
    }

    @Test
    public void viewMessagesOpensTheRequestList()
    {
        Intent intent = launch(false, false).intent;
        assertEquals(RequestListActivity.class.getName(), intent.getComponent().getClassName());

        close(Activity.RESULT_OK);
        assertEquals(List.of(true), m_results);
    }

    @Test
    public void checkForUpdatesAnswersForTheCurrentIdentity()
    {
        m_support.init("app-1", "client-1", URL, false, false);
        m_support.checkForUpdates(m_results::add);
        // The fake marks a request of the current identity as updated, so the second check answers
        // true.
        RequestProvider.addUpdatedRequest(Zendesk.INSTANCE.getIdentity());
        m_support.checkForUpdates(m_results::add);

        assertEquals(List.of(false, true), m_results);
    }

    @Test
    public void checkForUpdatesIsFalseOnAServerError()
    {
        // A malformed URL makes the update check fail on the server side, which is still answered,
        // with false.
        m_support.init("app-1", "client-1", "not a url", false, false);
        m_support.checkForUpdates(m_results::add);

        assertEquals(List.of(false), m_results);
    }

    @Test
    public void anonymousIdentityReplacesTheDefault()
    {
        m_support.init("app-1", "client-1", URL, false, false);
        m_support.checkForUpdates(m_results::add);
        // Before setAnonymousIdentity the identity after init is anonymous with no email.
        assertNull(((AnonymousIdentity) Zendesk.INSTANCE.getIdentity()).getEmail());

        m_support.setAnonymousIdentity("ana@example.com", "Ana");
        AnonymousIdentity identity = (AnonymousIdentity) Zendesk.INSTANCE.getIdentity();
        assertEquals("ana@example.com", identity.getEmail());
        assertEquals("Ana", identity.getName());
    }

    @Test
    public void callsBeforeInitOnlyLog()
    {
        m_support.launchSupport(null, null, null, m_results::add);
        m_support.viewMessages(null, null, null, m_results::add);
        m_support.checkForUpdates(m_results::add);
        m_support.setAnonymousIdentity("ana@example.com", "Ana");

        // Before init, no screen opens, no callback fires and no identity is set.
        assertNull(shadowOf(m_activity).getNextStartedActivityForResult());
        assertTrue(m_results.isEmpty());
        assertNull(Zendesk.INSTANCE.getIdentity());
    }
}
