package com.weldeto.member;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Injection runs in onCreate, so it needs an attached activity.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies
        inject(((OscarApplication) getActivity().getApplication()).getComponent());
    }

    protected void inject(final OscarComponent oscarComponent) {
        // Sub-classes may override this method to perform their own injection
        oscarComponent.inject(this);
    }
}
