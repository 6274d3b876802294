/*
 * Checks that the activity hands each onActivityResult call only to the listener currently
 * registered for that request code.
 */
package com.ZaltaBex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZaltaBexActivityTest
{
    /**
     * Keeps the last call it received; a requestCode of -1 means it was never called.
     */
    static class Recorder implements ActivityResultListener
    {
        int requestCode = -1;
        int resultCode;
        Intent data;

        @Override
        public void handleResult(int requestCode, int resultCode, Intent data)
        {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Test
    public void resultReachesOnlyTheListenerOfItsRequestCode()
    {
        ZaltaBexActivity activity = Robolectric.buildActivity(ZaltaBexActivity.class).setup().get();
        Recorder wanted = new Recorder();
        Recorder other = new Recorder();
        Recorder removed = new Recorder();
        activity.AddActivityListener(7, removed);
        // Registering a second listener under 7 replaces removed, so only wanted hears code 7.
        activity.AddActivityListener(7, wanted);
        activity.AddActivityListener(8, other);
        activity.AddActivityListener(9, removed);
        // After removal, the result for code 9 reaches no listener.
        activity.RemoveActivityListener(9);

        Intent data = new Intent("result");
        activity.onActivityResult(7, Activity.RESULT_OK, data);
        activity.onActivityResult(9, Activity.RESULT_OK, data);

        assertEquals(7, wanted.requestCode);
        assertEquals(Activity.RESULT_OK, wanted.resultCode);
        assertSame(data, wanted.data);
        assertEquals(-1, other.requestCode);
        // removed was registered under both 7 and 9, yet it saw neither result.
        assertEquals(-1, removed.requestCode);
        assertNull(removed.data);
    }
}
