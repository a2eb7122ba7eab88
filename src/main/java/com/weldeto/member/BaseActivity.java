package com.weldeto.member;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.weldeto.member.common.AlertDialogFragment;
import com.weldeto.member.common.AsyncStatus;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import javax.inject.Inject;

/**
 * Base of the app's activities: injection, alerts, the async overlay and the toolbar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG_ALERT = "com.weldeto.member.alert";

    @Inject
    protected Tracking tracking;
    @Inject
    protected Preferences preferences;
    @Inject
    protected Environment environment;

    protected OscarApplication application;

    /**
     * Injected fields are set here, so subclasses can use them right after calling super.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (OscarApplication) getApplication();

        // Inject dependencies
        inject(application.getComponent());
    }

    protected void inject(final OscarComponent oscarComponent) {
        // Sub-classes may override this method to perform their own injection
        oscarComponent.inject(this);
    }

    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        setUpContent();
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        setUpContent();
    }

    /**
     * Content without its own async_overlay gets one laid over it, hidden until setAsyncStatus
     * shows something. Content that includes the toolbar layout gets it as its action bar.
     */
    private void setUpContent() {
        if (findViewById(R.id.async_overlay) == null) {
            final FrameLayout overlay = new FrameLayout(this);
            overlay.setId(R.id.async_overlay);
            overlay.setVisibility(View.GONE);
            final ViewGroup content = findViewById(android.R.id.content);
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        final Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    public void showAlert(final String title, final String message) {
        showAlert(title, message, false);
    }

    /**
     * With finishOnCancel, cancelling the alert also finishes this activity.
     */
    public void showAlert(final String title, final String message, final boolean finishOnCancel) {
        AlertDialogFragment.newInstance(title, message, finishOnCancel).show(getSupportFragmentManager(), TAG_ALERT);
    }

    public void showAlert(@StringRes final int titleResId, @StringRes final int messageResId) {
        showAlert(getString(titleResId), getString(messageResId));
    }

    /**
     * Shows the loading or error overlay in the async_overlay container; any other status empties
     * and hides it.
     */
    public void setAsyncStatus(final AsyncStatus asyncStatus) {
        final ViewGroup overlay = findViewById(R.id.async_overlay);
        overlay.removeAllViews();
        if (asyncStatus.isLoading()) {
            getLayoutInflater().inflate(R.layout.view_overlay_loading, overlay, true);
        } else if (asyncStatus.isError()) {
            getLayoutInflater().inflate(R.layout.view_overlay_error, overlay, true);
        }
        overlay.setVisibility(overlay.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
