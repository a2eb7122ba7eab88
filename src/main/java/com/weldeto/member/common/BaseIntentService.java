/*
 * Base for intent services that get their dependencies from the application's component each time
 * an intent is handled, before any subclass work on that intent runs.
 */
package com.weldeto.member.common;

import android.app.IntentService;
import android.content.Intent;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.OscarComponent;

public abstract class BaseIntentService extends IntentService {
    protected OscarApplication application;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The application is cast to OscarApplication, so this service must run inside that
        // application class or the cast fails.
        application = (OscarApplication) getApplication();

        // Inject dependencies
        inject(application.getComponent());
    }

    /**
     * The default injects this base type only; subclasses with their own injected fields override
     * this to call the component's method for their own type.
     */
    protected void inject(OscarComponent oscarComponent) {
        // Sub-classes may override this method to perform their own injection
        oscarComponent.inject(this);
    }
}
