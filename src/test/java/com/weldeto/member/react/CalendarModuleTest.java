/*
 * Checks that the calendar native module opens the system event editor with the event's title,
 * times and address.
 */
package com.weldeto.member.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarModuleTest {

    @Test
    public void addToCalendarOpensTheCalendarEditorWithTheEvent() {
        Application app = RuntimeEnvironment.getApplication();
        ReactContext react = Robolectric.buildActivity(MainReactActivity.class, MainReactActivity.newIntent(app, Uri.parse("oscar:")))
                .setup().get().getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext();

        // Times go in as seconds, fractions allowed: 1700000000.5 becomes 1700000000500 ms and
        // 1700003600 becomes 1700003600000 ms. The coordinates are passed, but no extra for them
        // is checked.
        react.invokeNativeMethod("CalendarManager", "addToCalendar",
                "Annual checkup", 1700000000.5, 1700003600, 40.7, -74.0, "1 Main St");

        // The intent is recorded on the application, not the activity, so it is started from a
        // non-activity context, where Android requires FLAG_ACTIVITY_NEW_TASK, checked at the end.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals(1700000000500L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1700003600000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Annual checkup", intent.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("1 Main St", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
