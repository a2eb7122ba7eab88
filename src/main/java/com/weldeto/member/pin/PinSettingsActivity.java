/*
 * Settings screen for turning the PIN on or off. The switch and the change-PIN button mirror
 * PinManager.isPinSet and are refreshed on every onStart, so they are current after returning from
 * PinCreateActivity. Turning the switch on opens PinCreateActivity, and turning it off clears the
 * PIN at once and refreshes.
 */
package com.weldeto.member.pin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.R;
import com.weldeto.member.databinding.ActivityPinSettingsBinding;
import com.weldeto.member.storage.PinManager;

import javax.inject.Inject;

public class PinSettingsActivity extends BaseActivity {

  private ActivityPinSettingsBinding binding;

  @Inject PinManager pinManager;

  @Override protected void inject(OscarComponent component) {
    component.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPinSettingsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.pinSwitch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // isChecked already shows the new position when the click arrives. If creation is
        // abandoned, onStart on return sets the switch back from PinManager.
        if (binding.pinSwitch.isChecked()) {
          startPinCreateActivity();
        } else {
          clearPin();
          refreshUi();
        }
      }
    });
    binding.changePin.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startPinCreateActivity();
      }
    });
  }

  /**
   * Refreshing here rather than in onCreate picks up PIN changes made in PinCreateActivity.
   */
  @Override protected void onStart() {
    super.onStart();
    refreshUi();
  }

  /**
   * The switch and the change-PIN button both follow isPinSet, so change is enabled only while a
   * PIN exists.
   */
  private void refreshUi() {
    binding.pinSwitch.setChecked(pinManager.isPinSet());
    binding.changePin.setEnabled(pinManager.isPinSet());
  }

  private void startPinCreateActivity() {
    startActivity(new Intent(this, PinCreateActivity.class));
  }

  private void clearPin() {
    pinManager.clearPin();
    Toast.makeText(this, R.string.toast_pin_cleared, Toast.LENGTH_SHORT).show();
  }
}
