/*
 * Native module registered as "CalendarManager" that opens the calendar's event editor prefilled
 * with a title, start and end times and a location, leaving the user to save it.
 */
package com.weldeto.member.react;

import android.content.Intent;
import android.provider.CalendarContract;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.weldeto.member.OscarApplication;

public class CalendarModule extends ReactContextBaseJavaModule {
    private OscarApplication application;

    public CalendarModule(ReactApplicationContext reactContext) {
        super(reactContext);
        application = (OscarApplication) reactContext.getApplicationContext();
    }

    @Override
    public String getName() {
        return "CalendarManager";
    }

    /**
     * Times arrive in seconds and are multiplied by 1000 before the cast to long, so 90.5 becomes
     * 90500 ms. A null time throws on unboxing.
     */
    @ReactMethod
    public void addToCalendar(String title, Double startTime, Double endTime, Float latitude, Float longitude, String location) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, which has no task of its own.
        Intent intent = new Intent(Intent.ACTION_EDIT)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, (long) (startTime * 1000))
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, (long) (endTime * 1000))
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location);

        application.startActivity(intent);
    }
}
