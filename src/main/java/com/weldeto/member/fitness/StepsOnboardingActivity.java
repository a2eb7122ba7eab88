/*
 * Lets a member link Google Fit to fitness rewards. Creation loads the member's data and, from its
 * fitness-rewards feature, builds a three-page pager that ends on a Google Fit prompt. The
 * prompt's button either opens Google Sign-In with a Fit step-read extension or sends the user to
 * the Play Store listing for Google Fit. A successful sign-in marks the account as linked in
 * preferences and registers the device with the server. After registration it opens
 * StepsDetailActivity and closes this screen. Loading status covers the member fetch, the sign-in
 * and the registration, and onDestroy unsubscribes the pending requests.
 */
package com.weldeto.member.fitness;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.R;
import com.weldeto.member.api.ApiError;
import com.weldeto.member.api.BatmobileRx;
import com.weldeto.member.common.AsyncStatus;
import com.weldeto.member.common.SimplePagerAdapter;
import com.weldeto.member.databinding.ActivityStepsOnboardingBinding;
import com.weldeto.member.fitness.models.RegisterDeviceResponse;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.member.models.FitnessRewardsFeature;
import com.weldeto.member.member.models.MemberResponse;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class StepsOnboardingActivity extends BaseActivity {

  /**
   * Passed to startActivityForResult; onActivityResult branches on resultCode alone and never
   * reads this value.
   */
  private static final int REQUEST_GOOGLE_FIT_SIGN_IN = 1;
  /**
   * Package name used both to test whether Google Fit is installed and as the id in the store
   * URIs.
   */
  private static final String GOOGLE_FIT_APP_URI = "com.google.android.apps.fitness";
  private static final String GOOGLE_PLAY_STORE_APP_URI_FORMAT = "market://details?id=%s";
  private static final String GOOGLE_PLAY_STORE_WEB_URI_FORMAT =
      "https://play.google.com/store/apps/details?id=%s";

  @Inject protected MemberDataSource memberDataSource;
  @Inject protected StepsDataSource stepsDataSource;

  /**
   * Each request's subscription is kept so onDestroy can unsubscribe it.
   */
  private Subscription stepsRegisterDeviceSubscription;
  private Subscription memberSubscription;
  private Subscription googleFitSubscription;

  private ActivityStepsOnboardingBinding binding;

  @Override
  protected void inject(OscarComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityStepsOnboardingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Loading stays shown until the member response arrives; onNext sets SUCCESS in both branches,
    // so the spinner clears even when no pages are built.
    setAsyncStatus(AsyncStatus.LOADING);

    memberSubscription = memberDataSource.member().subscribe(
        new BatmobileRx.BaseApiSubscriber<MemberResponse>(this) {
          @Override public void onApiError(ApiError apiError) {
            showAlert(apiError.getMessageTitle(), apiError.getMessageDetails(), true);
          }

          @Override public void onNext(MemberResponse memberResponse) {
            // With no member or no features the pager gets no adapter and only a warning is
            // logged.
            if (memberResponse != null && memberResponse.features != null) {
              setupViews(memberResponse.features.fitnessRewards);
            } else {
              Timber.w("MemberResponse or MemberResponse.features is null for this member. @%s",
                  StepsOnboardingActivity.class.getSimpleName());
            }
            setAsyncStatus(AsyncStatus.SUCCESS);
          }
        }
    );
  }

  /**
   * CANCELED clears the loading status set by connectGoogleFit; OK continues to device
   * registration; any other result code leaves the status unchanged.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_CANCELED) {
      setAsyncStatus(AsyncStatus.SUCCESS);
    } else if (resultCode == Activity.RESULT_OK) {
      finishOnboardingAndStartSteps();
    }
  }

  private void setupViews(FitnessRewardsFeature fitnessRewardsFeature) {
    View onBoardingView1 = getLayoutInflater().inflate(R.layout.view_fitness_onboarding_1, null);

    final FitnessOnboarding2View onBoardingView2 =
        new FitnessOnboarding2View(this, fitnessRewardsFeature.maximumRewardDollars);

    // Checked once when the pages are built and captured as final, so the button keeps this choice
    // even if Google Fit is installed while the screen is open.
    final boolean hasGoogleFit = hasGoogleFit();
    FitnessGoogleFitPromptView promptGoogleFitView = new FitnessGoogleFitPromptView(this, hasGoogleFit);
    promptGoogleFitView.getActionButton()
        .setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (hasGoogleFit) {
              connectGoogleFit();
            } else {
              startDownloadGoogleFitActivity();
            }
          }
        });

    binding.pageIndicator.setFillColor(getResources().getColor(R.color.slate_gray));
    binding.pageIndicator.setPageColor(getResources().getColor(R.color.light_gray));

    // Converts 4 dp to pixels with the system density, e.g. density 2.0 gives a radius of 8 px.
    float density = Resources.getSystem().getDisplayMetrics().density;
    binding.pageIndicator.setRadius((int) (4 * density));
    binding.pageIndicator.setStrokeWidth(0);

    // Argument order fixes the page order, so the Google Fit prompt is always the last page.
    binding.viewPager.setAdapter(new SimplePagerAdapter(
        onBoardingView1,
        onBoardingView2,
        promptGoogleFitView
    ));

    // The indicator is bound once the pager has its adapter, so it can show one dot per page.
    binding.pageIndicator.setViewPager(binding.viewPager);
  }

  /**
   * Tests whether Google Fit is installed: getPackageInfo throws NameNotFoundException when the
   * package is absent.
   */
  private boolean hasGoogleFit() {
    boolean result;
    try {
      getPackageManager().getPackageInfo(GOOGLE_FIT_APP_URI, PackageManager.GET_ACTIVITIES);
      result = true;
    } catch (PackageManager.NameNotFoundException e) {
      result = false;
    }
    return result;
  }

  /**
   * Tries the Play Store app URI first and falls back to the web listing if no app handles it;
   * both paths finish this screen, so the user does not return to onboarding.
   */
  private void startDownloadGoogleFitActivity() {
    try {
      startActivity(
          new Intent(Intent.ACTION_VIEW,
              Uri.parse(String.format(GOOGLE_PLAY_STORE_APP_URI_FORMAT, GOOGLE_FIT_APP_URI)))
      );
      finish();
    } catch (ActivityNotFoundException anfe) {
      // No Play Store app installed, fall back to the web store
      startActivity(
          new Intent(Intent.ACTION_VIEW,
              Uri.parse(String.format(GOOGLE_PLAY_STORE_WEB_URI_FORMAT, GOOGLE_FIT_APP_URI)))
      );
      finish();
    }
  }

  /**
   * Asks for Google Fit step access through Google Sign-In, as the Steps module does; the result
   * comes back to onActivityResult.
   */
  private void connectGoogleFit() {
    setAsyncStatus(AsyncStatus.LOADING);
    // Default sign-in plus a Fitness extension that asks for read-only access to aggregated
    // step-count deltas.
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .addExtension(FitnessOptions.builder()
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build())
        .build();
    startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), REQUEST_GOOGLE_FIT_SIGN_IN);
  }

  /**
   * The linked flag is set before the server call, so it stays true even if registration ends in
   * an API error. The device id is stored first and then read back from preferences, so
   * setKeyGoogleFitDeviceId must run before getKeyGoogleFitDeviceId.
   */
  private void finishOnboardingAndStartSteps() {
    preferences.setIsGoogleFitAccountLinked(true);
    preferences.setKeyGoogleFitDeviceId();

    setAsyncStatus(AsyncStatus.LOADING);

    stepsRegisterDeviceSubscription =
        stepsDataSource.registerDevice(preferences.getKeyGoogleFitDeviceId(),
            Build.VERSION.RELEASE, Build.MODEL)
            .subscribe(new BatmobileRx.BaseApiSubscriber<RegisterDeviceResponse>(this) {
              @Override
              public void onApiError(ApiError apiError) {
                showAlert(apiError.getMessageTitle(), apiError.getMessageDetails(), true);
              }

              @Override
              public void onNext(RegisterDeviceResponse registerDeviceResponse) {
                // On success it opens the step details and finishes, so Back does not return to
                // onboarding.
                setAsyncStatus(AsyncStatus.SUCCESS);
                startActivity(new Intent(StepsOnboardingActivity.this, StepsDetailActivity.class));
                finish();
        }
      });
  }

  /**
   * Unsubscribing drops responses that would otherwise reach a destroyed activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();

    if (stepsRegisterDeviceSubscription != null) {
      stepsRegisterDeviceSubscription.unsubscribe();
    }

    if (memberSubscription != null) {
      memberSubscription.unsubscribe();
    }

    if (googleFitSubscription != null) {
      googleFitSubscription.unsubscribe();
    }
  }
}
