/*
 * Two-step PIN creation screen. The first PIN from PinView is held in memory and the header asks
 * for it again. A matching second entry is saved through PinManager and the activity finishes,
 * while a mismatch shows an alert and starts over from the first step.
 */
package com.weldeto.member.pin;

import android.os.Bundle;
import android.widget.Toast;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.R;
import com.weldeto.member.databinding.ActivityPinCreateBinding;
import com.weldeto.member.storage.PinManager;

import javax.inject.Inject;

public class PinCreateActivity extends BaseActivity {

  private ActivityPinCreateBinding binding;

  /**
   * Null means the next entry is the first one; non-null holds the first entry waiting for
   * confirmation.
   */
  private String firstPin = null;

  @Inject PinManager pinManager;

  @Override protected void inject(OscarComponent component) {
    component.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPinCreateBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.pinView.setPinHandler(new PinView.PinHandler() {
      @Override public void onPinEntered(String pin) {
        handlePin(pin);
      }
    });
  }

  private void handlePin(String pin) {
    // Resets the pad's dots in every branch, because PinView empties its buffer after a full PIN
    // but leaves the dots full.
    binding.pinView.clear();
    if (firstPin == null) {
      firstPin = pin;
      binding.header.setText(R.string.header_pin_2);
    } else {
      if (firstPin.equals(pin)) {
        pinManager.setPin(pin);
        Toast.makeText(this, R.string.toast_pin_saved, Toast.LENGTH_SHORT).show();
        finish();
      } else {
        showAlert(R.string.alert_title_pin_mismatch, R.string.alert_detail_pin_mismatch);
        firstPin = null;
        binding.header.setText(R.string.header_pin_1);
      }
    }
  }
}
