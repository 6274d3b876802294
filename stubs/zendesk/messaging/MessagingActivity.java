// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the messaging screen. Its intent carries
// the engines' names in order (EXTRA_ENGINES) and the request configuration.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.request.RequestConfiguration;

public class MessagingActivity extends Activity
{
    public static final String EXTRA_ENGINES = "engines";

    public static Builder builder() { return new Builder(); }

    public static class Builder
    {
        private final ArrayList<String> m_engines = new ArrayList<String>();

        public Builder withEngines(List<Engine> engines)
        {
            for (Engine engine : engines)
            {
                m_engines.add(engine.getClass().getSimpleName());
            }
            return this;
        }

        public Intent intent(Context context, Configuration... configurations)
        {
            Intent intent = new Intent(context, MessagingActivity.class).putStringArrayListExtra(EXTRA_ENGINES, m_engines);
            return RequestConfiguration.addTo(intent, configurations);
        }
    }
}
