/*
 * Checks the Tracking module's JS calls as they land in the Segment disk queue. segmentQueue
 * parses the queue file directly. awaitQueued polls it, idling the main looper between reads,
 * until a payload of the given type has the given key and value or 20 seconds pass. Tests cover
 * track properties combined with defaults, setTrackingId identifying and saving the id, the
 * startup-time flag's callback round trip, and a Tracking built for DEV that sends nothing and
 * saves no id.
 */
package com.weldeto.member.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.net.Uri;

import com.facebook.react.bridge.CallbackImpl;
import com.facebook.react.bridge.ReactContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackingModuleTest {

    private final OscarApplication app = (OscarApplication) RuntimeEnvironment.getApplication();
    private ReactContext react;

    @Before
    public void openTheReactScreen() {
        react = Robolectric.buildActivity(MainReactActivity.class, MainReactActivity.newIntent(app, Uri.parse("oscar:")))
                .setup().get().getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext();
    }

    private Preferences preferences() {
        return ((EnvironmentModule) react.getNativeModule("Environment")).preferences;
    }

    /** What Segment queued on disk for upload: its queue file holds the count at 4, the first at 8, each length-prefixed. */
    private List<JsonObject> segmentQueue() throws Exception {
        // The file may not exist until the first event is queued, in which case an empty list is
        // returned.
        File file = new File(app.getDir("segment-disk-queue", Context.MODE_PRIVATE), "member-android-prod");
        List<JsonObject> payloads = new ArrayList<>();
        if (file.exists()) {
            ByteBuffer queue = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
            // ByteBuffer reads big-endian ints by default; each element is a 4-byte length
            // followed by that many bytes of JSON, so the next element starts 4 + length later,
            // e.g. a first element at 16 with length 100 puts the second at 120.
            for (int i = 0, at = queue.getInt(8); i < queue.getInt(4); i++, at += 4 + queue.getInt(at)) {
                payloads.add(JsonParser.parseString(new String(queue.array(), at + 4, queue.getInt(at),
                        StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        return payloads;
    }

    private JsonObject awaitQueued(String type, String key, String value) throws Exception {
        // Polling with a 20-second deadline and 50 ms sleeps turns a missing event into a failed
        // assertion instead of a hang.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            for (JsonObject payload : segmentQueue()) {
                // Payloads without the key are skipped, so a payload of another shape never throws
                // here.
                if (payload.get("type").getAsString().equals(type) && payload.has(key)
                        && payload.get(key).getAsString().equals(value)) {
                    return payload;
                }
            }
        }
        throw new AssertionError("Segment never queued " + type + " " + key + "=" + value);
    }

    @Test
    public void trackReachesSegmentWithTheCallersPropertiesOverTheDefaults() throws Exception {
        Map<String, Object> properties = new HashMap<>();
        properties.put("action", "Opened From Card");
        properties.put("screen", "claims");
        react.invokeNativeMethod("Tracking", "track", "Claims", "Viewed", properties);

        // The caller's action and screen must arrive alongside the default platform, language and
        // deviceFontScale properties.
        JsonObject sent = awaitQueued("track", "event", "Claims").getAsJsonObject("properties");
        assertEquals("Opened From Card", sent.get("action").getAsString());
        assertEquals("claims", sent.get("screen").getAsString());
        assertEquals("Android", sent.get("platform").getAsString());
        assertEquals("en", sent.get("language").getAsString());
        // A delta of 0 requires exactly 1.0, the default configuration's font scale.
        assertEquals(1.0, sent.get("deviceFontScale").getAsDouble(), 0);

        // With null properties, the action argument still becomes properties.action.
        react.invokeNativeMethod("Tracking", "track", "Claims List", "Listed", null);
        assertEquals("Listed", awaitQueued("track", "event", "Claims List").getAsJsonObject("properties")
                .get("action").getAsString());
    }

    @Test
    public void setTrackingIdIdentifiesAndSavesTheId() throws Exception {
        react.invokeNativeMethod("Tracking", "setTrackingId", "member-42");

        awaitQueued("identify", "userId", "member-42");
        // The id must be saved in preferences as well as sent in the identify payload.
        assertEquals("member-42", preferences().getSegmentTrackingId());
    }

    @Test
    public void startupFlagRoundTripsThroughItsCallback() {
        // JS always passes a callback; the bridge makes one when the call gives none.
        CallbackImpl before = react.invokeNativeMethod("Tracking", "getHasMeasuredStartupTime");
        react.invokeNativeMethod("Tracking", "setHasMeasuredStartupTime", true);
        CallbackImpl after = react.invokeNativeMethod("Tracking", "getHasMeasuredStartupTime");

        // get(0)[0] is the first argument of the callback's first invocation.
        assertEquals(false, before.getInvocations().get(0)[0]);
        assertEquals(true, after.getInvocations().get(0)[0]);
    }

    @Test
    public void devBuildSendsNothing() throws Exception {
        // A Tracking built directly with the DEV defaults shares the same preferences, so any id
        // it saved would show up below.
        Tracking dev = new Tracking(app, Environment.Defaults.DEV.environment, preferences());
        dev.track("Dev Feature", "Viewed", Collections.<String, Object>emptyMap());
        dev.identify("dev-member", null);

        // Waiting for a later prod event shows the queue was written after the dev calls, so the
        // absence of the dev event is meaningful.
        react.invokeNativeMethod("Tracking", "track", "Prod Feature", "Viewed", null);
        awaitQueued("track", "event", "Prod Feature");
        assertFalse(segmentQueue().toString().contains("Dev Feature"));
        // identify under DEV must leave the tracking id unsaved.
        assertNull(preferences().getSegmentTrackingId());
    }
}
