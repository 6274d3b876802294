// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the screen that lists the identity's
// requests. Its intent carries the request configuration.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.configurations.Configuration;
import zendesk.support.request.RequestConfiguration;

public class RequestListActivity extends Activity
{
    public static Builder builder() { return new Builder(); }

    public static class Builder
    {
        public Intent intent(Context context, Configuration... configurations)
        {
            return RequestConfiguration.addTo(new Intent(context, RequestListActivity.class), configurations);
        }
    }
}
