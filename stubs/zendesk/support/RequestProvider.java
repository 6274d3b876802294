// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): the desk's requests. It holds how many
// requests of each identity have updates (addUpdatedRequest), and answers with an error when init
// was given no usable desk url.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.HashMap;
import java.util.Map;

import zendesk.core.Identity;
import zendesk.core.Zendesk;

public class RequestProvider
{
    private static final Map<Identity, Integer> sm_updated = new HashMap<Identity, Integer>();

    public static void addUpdatedRequest(Identity identity)
    {
        Integer count = sm_updated.get(identity);
        sm_updated.put(identity, count == null ? 1 : count + 1);
    }

    public void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback)
    {
        if (!Zendesk.INSTANCE.hasUsableUrl())
        {
            callback.onError(new ErrorResponse("The desk url given to init cannot be reached"));
            return;
        }
        Integer count = sm_updated.get(Zendesk.INSTANCE.getIdentity());
        callback.onSuccess(new RequestUpdates(count == null ? 0 : count));
    }
}
