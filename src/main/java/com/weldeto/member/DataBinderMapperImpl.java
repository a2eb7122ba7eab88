/*
 * Turns an inflated layout's root view into its data-binding object. A static table maps each
 * R.layout id to a small local number; getDataBinder switches on that number, compares the root's
 * tag with the expected string and constructs the matching binding around the view. Layout ids
 * missing from the table yield null, which leaves the binding to any other mapper the merged
 * mapper holds. The table is filled once by the static initializer and only read after that.
 */
package com.weldeto.member;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.databinding.ActivityDebugSettingsBindingImpl;
import com.weldeto.member.databinding.ActivityPinCreateBindingImpl;
import com.weldeto.member.databinding.ActivityPinSettingsBindingImpl;
import com.weldeto.member.databinding.ActivityWebviewBindingImpl;
import com.weldeto.member.databinding.DialogPinBindingImpl;
import com.weldeto.member.databinding.FragmentModalBindingImpl;
import com.weldeto.member.databinding.ViewDebugSettingsFeatureFlagBindingImpl;
import com.weldeto.member.databinding.ViewPinBindingImpl;
import com.weldeto.member.databinding.ActivityBaseConfirmBindingImpl;
import com.weldeto.member.databinding.ActivityFitnessFaqBindingImpl;
import com.weldeto.member.databinding.ActivityFitnessFaqDetailBindingImpl;
import com.weldeto.member.databinding.ActivityStepsDetailBindingImpl;
import com.weldeto.member.databinding.ActivityStepsOnboardingBindingImpl;
import com.weldeto.member.databinding.ActivityStepsRewardsBindingImpl;
import com.weldeto.member.databinding.RowFitnessFaqBindingImpl;
import com.weldeto.member.databinding.ViewFitnessOnboarding2BindingImpl;
import com.weldeto.member.databinding.ViewGoogleFitPromptBindingImpl;
import com.weldeto.member.databinding.ViewStepHistoryBindingImpl;
import com.weldeto.member.databinding.ViewTodayStepsBindingImpl;

/**
 * Maps each data-bound layout of the app to its binding. The root of an inflated layout must still
 * carry its "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a data-bound layout of this module". Adding a layout needs a new unused positive
   * number, a put below and a matching case.
   */
  private static final int LAYOUT_ACTIVITYDEBUGSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_VIEWDEBUGSETTINGSFEATUREFLAG = 3;

  private static final int LAYOUT_ACTIVITYPINCREATE = 4;

  private static final int LAYOUT_ACTIVITYPINSETTINGS = 5;

  private static final int LAYOUT_DIALOGPIN = 6;

  private static final int LAYOUT_VIEWPIN = 7;

  private static final int LAYOUT_FRAGMENTMODAL = 8;

  private static final int LAYOUT_ACTIVITYBASECONFIRM = 9;

  private static final int LAYOUT_ACTIVITYFITNESSFAQ = 10;

  private static final int LAYOUT_ACTIVITYFITNESSFAQDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSTEPSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSTEPSONBOARDING = 13;

  private static final int LAYOUT_ACTIVITYSTEPSREWARDS = 14;

  private static final int LAYOUT_ROWFITNESSFAQ = 15;

  private static final int LAYOUT_VIEWFITNESSONBOARDING2 = 16;

  private static final int LAYOUT_VIEWGOOGLEFITPROMPT = 17;

  private static final int LAYOUT_VIEWSTEPHISTORY = 18;

  private static final int LAYOUT_VIEWTODAYSTEPS = 19;

  /**
   * The capacity of 19 matches the nineteen constants, so filling the table does not grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are resource ids assigned when the app's resources are built. Values are the constants
    // above, and each layout is put once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_debug_settings, LAYOUT_ACTIVITYDEBUGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.view_debug_settings_feature_flag, LAYOUT_VIEWDEBUGSETTINGSFEATUREFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_pin_create, LAYOUT_ACTIVITYPINCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_pin_settings, LAYOUT_ACTIVITYPINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.dialog_pin, LAYOUT_DIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.view_pin, LAYOUT_VIEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.fragment_modal, LAYOUT_FRAGMENTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_base_confirm, LAYOUT_ACTIVITYBASECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_fitness_faq, LAYOUT_ACTIVITYFITNESSFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_fitness_faq_detail, LAYOUT_ACTIVITYFITNESSFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_steps_detail, LAYOUT_ACTIVITYSTEPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_steps_onboarding, LAYOUT_ACTIVITYSTEPSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.activity_steps_rewards, LAYOUT_ACTIVITYSTEPSREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.row_fitness_faq, LAYOUT_ROWFITNESSFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.view_fitness_onboarding_2, LAYOUT_VIEWFITNESSONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.view_google_fit_prompt, LAYOUT_VIEWGOOGLEFITPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.view_step_history, LAYOUT_VIEWSTEPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldeto.member.R.layout.view_today_steps, LAYOUT_VIEWTODAYSTEPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_pin looks up to 6. An id that was never put looks up to 0 and
    // the method goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. A zero never reaches the tag check, so its
    // exceptions apply only to this module's own layouts.
    if(localizedLayoutId > 0) {
      // The binding is matched by the root's tag. If app code calls setTag on the root before
      // binding, the comparison below fails.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before any layout-specific check runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For the numbers 1 to 19, each case either returns a binding or throws, so control never
      // falls out of the switch for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEBUGSETTINGS: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison instead of throwing ClassCastException.
          if ("layout/activity_debug_settings_0".equals(tag)) {
            // The binding receives the already inflated root view together with the component the
            // caller passed; this method inflates nothing.
            return new ActivityDebugSettingsBindingImpl(component, view);
          }
          // Reached when the root has a tag that differs from the expected one, for instance a tag
          // written for another layout. The message shows the tag that was received.
          throw new IllegalArgumentException("The tag for activity_debug_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEBUGSETTINGSFEATUREFLAG: {
          if ("layout/view_debug_settings_feature_flag_0".equals(tag)) {
            return new ViewDebugSettingsFeatureFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_debug_settings_feature_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCREATE: {
          if ("layout/activity_pin_create_0".equals(tag)) {
            return new ActivityPinCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINSETTINGS: {
          if ("layout/activity_pin_settings_0".equals(tag)) {
            return new ActivityPinSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIN: {
          // Continuing the example: number 6 lands here, and only a root tagged exactly
          // "layout/dialog_pin_0" yields a DialogPinBindingImpl.
          if ("layout/dialog_pin_0".equals(tag)) {
            return new DialogPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPIN: {
          if ("layout/view_pin_0".equals(tag)) {
            return new ViewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODAL: {
          if ("layout/fragment_modal_0".equals(tag)) {
            // The modal fragment's layout follows the same rule: a mismatched tag throws here
            // rather than returning null.
            return new FragmentModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECONFIRM: {
          if ("layout/activity_base_confirm_0".equals(tag)) {
            return new ActivityBaseConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFITNESSFAQ: {
          if ("layout/activity_fitness_faq_0".equals(tag)) {
            return new ActivityFitnessFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFITNESSFAQDETAIL: {
          if ("layout/activity_fitness_faq_detail_0".equals(tag)) {
            return new ActivityFitnessFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPSDETAIL: {
          if ("layout/activity_steps_detail_0".equals(tag)) {
            // Maps the steps detail screen's layout, which is one of the layouts bound in
            // StepsDetailActivity.
            return new ActivityStepsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steps_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPSONBOARDING: {
          if ("layout/activity_steps_onboarding_0".equals(tag)) {
            return new ActivityStepsOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steps_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPSREWARDS: {
          if ("layout/activity_steps_rewards_0".equals(tag)) {
            return new ActivityStepsRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steps_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFITNESSFAQ: {
          if ("layout/row_fitness_faq_0".equals(tag)) {
            return new RowFitnessFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fitness_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFITNESSONBOARDING2: {
          // The layout name itself ends in 2, so the expected tag carries that 2 followed by the
          // _0 suffix; dropping either part makes the comparison fail.
          if ("layout/view_fitness_onboarding_2_0".equals(tag)) {
            return new ViewFitnessOnboarding2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fitness_onboarding_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOOGLEFITPROMPT: {
          if ("layout/view_google_fit_prompt_0".equals(tag)) {
            return new ViewGoogleFitPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_google_fit_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTEPHISTORY: {
          if ("layout/view_step_history_0".equals(tag)) {
            // Handles the step history view, which is checked the same way as the activity
            // layouts, even though the table does not distinguish views from screens.
            return new ViewStepHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_step_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTODAYSTEPS: {
          if ("layout/view_today_steps_0".equals(tag)) {
            // Last known layout; a new layout added to the table also needs a case here, otherwise
            // its number passes the positive check and falls through to null.
            return new ViewTodayStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_today_steps is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id absent from the table, including layouts that belong to other
    // modules.
    return null;
  }
}
