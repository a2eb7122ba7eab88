/*
 * isNewArchitectureEnabled is ignored, and calls not overridden here go to the superclass, built
 * with a null component name, rather than to the delegate as in Expo's wrapper.
 */
package expo.modules;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;

/**
 * Stand-in for Expo's ReactActivityDelegateWrapper (Expo): an activity delegate that hands all its
 * work to the app's delegate.
 */
public class ReactActivityDelegateWrapper extends ReactActivityDelegate {

    private final ReactActivityDelegate delegate;

    public ReactActivityDelegateWrapper(ReactActivity activity, boolean isNewArchitectureEnabled,
            ReactActivityDelegate delegate) {
        super(activity, null);
        this.delegate = delegate;
    }

    @Override
    public String getMainComponentName() {
        return delegate.getMainComponentName();
    }

    @Override
    public ReactInstanceManager getReactInstanceManager() {
        return delegate.getReactInstanceManager();
    }

    @Override
    public TextView getReactRootView() {
        return delegate.getReactRootView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        delegate.onResume();
    }

    @Override
    public void onPause() {
        delegate.onPause();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        delegate.onActivityResult(requestCode, resultCode, data);
    }
}
