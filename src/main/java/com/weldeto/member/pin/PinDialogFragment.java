/*
 * Fragment offering PIN setup. Its positive button opens PinCreateActivity and then dismisses, and
 * its negative button only dismisses. Because dismissing always stores the dismissal date in
 * Preferences, either choice counts as a dismissal before the fragment is popped off the back
 * stack.
 */
package com.weldeto.member.pin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.databinding.DialogPinBinding;
import com.weldeto.member.storage.Preferences;

import javax.inject.Inject;

public class PinDialogFragment extends Fragment {

  private DialogPinBinding binding;

  @Inject protected Preferences preferences;

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection follows the super call and casts the application, so the fragment must be attached
    // to an activity whose application is an OscarApplication.
    super.onCreate(savedInstanceState);
    ((OscarApplication) getActivity().getApplication()).getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogPinBinding.inflate(inflater, container, false);
    binding.negativeButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    binding.positiveButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(getActivity(), PinCreateActivity.class);
        startActivity(intent);
        dismiss();
      }
    });
    return binding.getRoot();
  }

  /**
   * Pops the top back-stack entry, which removes this fragment only when it was added to the back
   * stack as that entry.
   */
  private void dismiss() {
    preferences.storeLastPinSetupDismissedDate();
    getFragmentManager().popBackStack();
  }
}
