package com.weldeto.member.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.weldeto.member.OscarApplication;

/**
 * Module visible to JS as "Security". It is injected through the application component in the
 * constructor, like the other modules.
 */
public class SecurityModule extends ReactContextBaseJavaModule {

    public SecurityModule(ReactApplicationContext reactContext) {
        super(reactContext);
        OscarApplication application = (OscarApplication) reactContext.getApplicationContext();
        application.getComponent().inject(this);
    }

    @Override
    public String getName() {
        return "Security";
    }
}
