/*
 * Click handler that saves the debug screen's endpoint and flag choices, then restarts the app.
 */
package com.weldeto.member;

import android.view.View;

import com.weldeto.member.config.BatmobileEndpoint;
import com.weldeto.member.config.FeatureFlag;
import com.weldeto.member.config.OscarEndpoint;

import java.util.EnumMap;
import java.util.Map;

class SaveSettingsClickListener implements View.OnClickListener {

    final DebugSettingsActivity activity;

    SaveSettingsClickListener(final DebugSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Records every flag's switch state, true or false, in enum order.
        final Map<FeatureFlag, Boolean> featureFlags = new EnumMap<>(FeatureFlag.class);
        for (final FeatureFlag flag : FeatureFlag.values()) {
            featureFlags.put(flag, activity.flagBindings.get(flag).featureFlagSwitch.isChecked());
        }
        // The casts require both spinners to hold the matching endpoint enum items; other items
        // throw ClassCastException. The save happens before the restart because the restart ends
        // the process.
        activity.environmentManager.saveToPreferences(
                (OscarEndpoint) activity.binding.oscarEndpoint.getSelectedItem(),
                (BatmobileEndpoint) activity.binding.batmobileEndpoint.getSelectedItem(),
                featureFlags);
        activity.restartApp();
    }
}
