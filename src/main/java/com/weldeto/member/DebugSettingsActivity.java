/*
 * Debug screen that shows the two backend endpoints in spinners and one switch per feature flag.
 * setValues loads an Environment into these widgets, the reset and save click listeners drive it,
 * and restartApp relaunches the process so a saved choice takes effect.
 */
package com.weldeto.member;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import com.weldeto.member.common.SimpleSpinnerAdapter;
import com.weldeto.member.config.FeatureFlag;
import com.weldeto.member.databinding.ActivityDebugSettingsBinding;
import com.weldeto.member.databinding.ViewDebugSettingsFeatureFlagBinding;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.EnvironmentManager;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

public class DebugSettingsActivity extends BaseActivity {

    private static final int RESTART_DELAY_MS = 1000;

    ActivityDebugSettingsBinding binding;
    /**
     * One switch binding per FeatureFlag. setValues and SaveSettingsClickListener call get for
     * every flag, so a missing entry throws NullPointerException.
     */
    Map<FeatureFlag, ViewDebugSettingsFeatureFlagBinding> flagBindings;

    @Inject
    protected EnvironmentManager environmentManager;
    @Inject
    protected Environment environment;

    @Override
    protected void inject(final OscarComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw new IllegalStateException("You should not be here, you're not debug");
    }

    /**
     * Selects spinner rows by enum ordinal, so each spinner must list the enum values in
     * declaration order: an endpoint with ordinal 2 selects the third row. A switch is checked
     * only when its flag is in enabledFeatureFlags.
     */
    final void setValues(final Environment environment) {
        binding.oscarEndpoint.setSelection(environment.oscarEndpoint.ordinal());
        binding.batmobileEndpoint.setSelection(environment.batmobileEndpoint.ordinal());
        for (final FeatureFlag flag : FeatureFlag.values()) {
            flagBindings.get(flag).featureFlagSwitch.setChecked(environment.enabledFeatureFlags.contains(flag));
        }
    }

    private <T extends Enum<T>> void setAdapter(final Spinner spinner, final int labelFormatResId, final T[] values) {
        spinner.setAdapter(new SimpleSpinnerAdapter<T>(this, Arrays.asList(values)) {
            @Override
            protected CharSequence getItemText(final T item) {
                return DebugSettingsActivity.this.getString(labelFormatResId, item.name());
            }
        });
    }

    /**
     * Sets a wall-clock alarm that wakes the device and opens MainActivity RESTART_DELAY_MS (one
     * second) from now, then ends the process. The next start then builds a new component and
     * Environment. FLAG_CANCEL_CURRENT replaces any pending restart with request code 0. The alarm
     * has to be set before System.exit, because nothing runs after it.
     */
    final void restartApp() {
        final Intent startIntent = new Intent(application, MainActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        final PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, startIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager manager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        //noinspection ConstantConditions
        manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + RESTART_DELAY_MS, pendingIntent);
        System.exit(0);
    }
}
