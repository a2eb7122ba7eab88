/*
 * Lets JavaScript record analytics events and set a tracking id through the injected Tracking
 * object. It also keeps a startup-time flag in memory for JavaScript to set and read back. The
 * flag starts false and lasts only as long as this module instance.
 */
package com.weldeto.member.react;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.tracking.Tracking;

import java.util.HashMap;

import javax.inject.Inject;

public class TrackingModule extends ReactContextBaseJavaModule {
    @Inject
    Tracking tracking;
    /**
     * Boxed Boolean, so a null sent from JavaScript is stored as null and handed back as null by
     * getHasMeasuredStartupTime.
     */
    private Boolean hasMeasuredStartupTime = false;

    public TrackingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        OscarApplication application = (OscarApplication) reactContext.getApplicationContext();
        application.getComponent().inject(this);
    }

    @Override
    public String getName() {
        return "Tracking";
    }

  @ReactMethod
  public void track(String eventName, String eventType, ReadableMap properties) {
    HashMap<String, Object> convertedProperties = new HashMap<>();
    // When properties is null, an empty map is tracked.
    if (properties != null) {
      convertedProperties = properties.toHashMap();
    }
        tracking.track(eventName, eventType, convertedProperties);
    }

    @ReactMethod
    public void setTrackingId(String trackingId) {
        // Only the id is forwarded; the second argument to identify is always null here.
        tracking.identify(trackingId, null);
    }

    @ReactMethod
    public void setHasMeasuredStartupTime(Boolean hasMeasuredStartupTime) {
      this.hasMeasuredStartupTime = hasMeasuredStartupTime;
    }

    @ReactMethod
    public void getHasMeasuredStartupTime(Callback callback) {
      // The value is returned through the callback, once per call, rather than through a promise.
      callback.invoke(this.hasMeasuredStartupTime);
    }

}
