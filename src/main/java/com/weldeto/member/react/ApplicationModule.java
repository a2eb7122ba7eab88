/*
 * Registers a React Native native module under the name "Application" and, when built, keeps the
 * bridge context's application context cast to OscarApplication.
 */
package com.weldeto.member.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.weldeto.member.OscarApplication;

public class ApplicationModule extends ReactContextBaseJavaModule {
  private OscarApplication application;

  public ApplicationModule(ReactApplicationContext reactContext) {
    super(reactContext);
    application = (OscarApplication)
        reactContext.getApplicationContext();
  }

  @Override
  public String getName() {
    return "Application";
  }
}
