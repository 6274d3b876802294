// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): a request's configuration: its tags and
// custom fields, written into a support screen's intent (EXTRA_TAGS, EXTRA_CUSTOM_FIELD_IDS,
// EXTRA_CUSTOM_FIELD_VALUES).
package zendesk.support.request;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestConfiguration implements Configuration
{
    public static final String EXTRA_TAGS = "tags";
    public static final String EXTRA_CUSTOM_FIELD_IDS = "customFieldIds";
    public static final String EXTRA_CUSTOM_FIELD_VALUES = "customFieldValues";

    private String[] m_tags = new String[0];
    private List<CustomField> m_customFields = new ArrayList<CustomField>();

    public static Intent addTo(Intent intent, Configuration... configurations)
    {
        for (Configuration configuration : configurations)
        {
            if (configuration instanceof RequestConfiguration)
            {
                RequestConfiguration config = (RequestConfiguration) configuration;
                long[] ids = new long[config.m_customFields.size()];
                String[] values = new String[ids.length];
                for (int i = 0; i < ids.length; ++i)
                {
                    ids[i] = config.m_customFields.get(i).getId();
                    values[i] = config.m_customFields.get(i).getValue();
                }
                intent.putExtra(EXTRA_TAGS, config.m_tags).putExtra(EXTRA_CUSTOM_FIELD_IDS, ids).putExtra(EXTRA_CUSTOM_FIELD_VALUES, values);
            }
        }
        return intent;
    }

    public static class Builder
    {
        private final RequestConfiguration m_config = new RequestConfiguration();

        public Builder withTags(String... tags) { m_config.m_tags = tags.clone(); return this; }

        public Builder withCustomFields(List<CustomField> customFields) { m_config.m_customFields = new ArrayList<CustomField>(customFields); return this; }

        public Configuration config() { return m_config; }
    }
}
