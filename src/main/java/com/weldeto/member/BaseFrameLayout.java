package com.weldeto.member;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the app's compound views. Every constructor injects through the application's
 * component.
 */
public abstract class BaseFrameLayout extends FrameLayout {

    public BaseFrameLayout(final Context context) {
        super(context);
        init(context);
    }

    public BaseFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Inject dependencies
        inject(((OscarApplication) context.getApplicationContext()).getComponent());
    }

    protected void inject(final OscarComponent oscarComponent) {
        // Sub-classes may override this method to perform their own injection
        oscarComponent.inject(this);
    }
}
