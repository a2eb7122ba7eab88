/*
 * Click handler that loads the build's default Environment into the debug screen. Nothing is saved
 * until save is pressed.
 */
package com.weldeto.member;

import android.view.View;

class ResetSettingsClickListener implements View.OnClickListener {

    final DebugSettingsActivity activity;

    ResetSettingsClickListener(final DebugSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.setValues(BuildConfig.ENVIRONMENT);
    }
}
