// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the screen of one request; its builder
// makes request configurations.
package zendesk.support.request;

import android.app.Activity;

public class RequestActivity extends Activity
{
    public static RequestConfiguration.Builder builder() { return new RequestConfiguration.Builder(); }
}
