/*
 * Checks how RemoteConfigFetchListener decides after a failed fetch. With no default set, it
 * resumes with true and adds one line to the crash reporter's log. Once the is_admob_enabled
 * default is false, or a word that is not a boolean, it resumes with false.
 */
package app;

import app.data.RemoteConfigFetchListener;
import app.data.RemoteConfigHelper;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    /** Runs the listener on a failed fetch and returns the value it resumes with. */
    private static Object decide(RemoteConfigHelper helper) {
        // The anonymous continuation records whatever resumeWith receives. For a successful resume
        // this is the plain value, so it compares equal to true or false.
        Object[] resumed = new Object[1];
        new RemoteConfigFetchListener(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        }, helper).onComplete(helper.remoteConfig.fetch());
        return resumed[0];
    }

    private static void setDefault(RemoteConfigHelper helper, String value) throws Exception {
        // Builds a defaults container whose only key is is_admob_enabled, holding the given
        // string.
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        builder.builderConfigsJson = new JSONObject().put("is_admob_enabled", value);
        helper.remoteConfig.defaultConfigsCache.put(builder.build());
    }

    @Test
    public void failedFetchFallsBackToDefaults() throws Exception {
        RemoteConfigHelper helper = new RemoteConfigHelper();
        List<String> log = helper.crashReporter.core.controller.logLines;
        int before = log.size();
        assertEquals(true, decide(helper));
        assertEquals(before + 1, log.size());
        assertTrue(log.get(before).contains("Remote config not successful fetched"));

        setDefault(helper, "false");
        assertEquals(false, decide(helper));
        setDefault(helper, "maybe");
        assertEquals(false, decide(helper));
    }
}
