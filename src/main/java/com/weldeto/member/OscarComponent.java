/*
 * Dependency graph built from OscarModule, with singleton scope. The @Singleton providers for
 * Environment, Gson, the HTTP client and BatmobileApi give one instance each per component. Each
 * inject method fills the @Inject fields of one target type. Overloads are chosen by the
 * argument's static type.
 */
package com.weldeto.member;

import com.weldeto.member.common.BaseIntentService;
import com.weldeto.member.common.WebViewActivity;
import com.weldeto.member.fcm.OscarFirebaseMessagingRegistrationIntentService;
import com.weldeto.member.fitness.FitnessStepsRedirectActivity;
import com.weldeto.member.fitness.StepsDetailActivity;
import com.weldeto.member.fitness.StepsOnboardingActivity;
import com.weldeto.member.fitness.StepsRewardsActivity;
import com.weldeto.member.pin.PinCreateActivity;
import com.weldeto.member.pin.PinDialogFragment;
import com.weldeto.member.pin.PinSettingsActivity;
import com.weldeto.member.react.EnvironmentModule;
import com.weldeto.member.react.FeatureFlagModule;
import com.weldeto.member.react.MainReactActivity;
import com.weldeto.member.react.OscarReactPackage;
import com.weldeto.member.react.PushNotificationsEmitterModule;
import com.weldeto.member.react.SecurityModule;
import com.weldeto.member.react.SettingsModule;
import com.weldeto.member.react.TrackingModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = OscarModule.class)
@Singleton
public interface OscarComponent {

    void inject(OscarApplication oscarApplication);

    /**
     * Given a plain BaseActivity reference, this overload sets only the base fields. That is why
     * subclasses such as MainActivity call inject(this) with their own type.
     */
    void inject(BaseActivity baseActivity);

    void inject(DebugSettingsActivity settingsActivity);

    void inject(BaseFragment baseFragment);

    void inject(BaseFrameLayout baseFrameLayout);

    void inject(MainActivity mainActivity);

    /**
     * A second MainActivity type from the home package, with its own overload beside the one
     * above.
     */
    void inject(com.weldeto.member.home.MainActivity mainActivity);

    void inject(TrackingModule trackingModule);

    void inject(SecurityModule securityModule);

    void inject(SettingsModule settingsModule);

    void inject(EnvironmentModule environmentModule);

    void inject(MainReactActivity mainReactActivity);

    void inject(FeatureFlagModule featureFlagModule);

    void inject(PushNotificationsEmitterModule pushNotificationsEmitterModule);

    void inject(WebViewActivity webViewActivity);

    void inject(OscarFirebaseMessagingRegistrationIntentService registrationIntentService);

    void inject(BaseIntentService baseIntentService);

    void inject(OscarReactPackage oscarReactPackage);

    void inject(StepsDetailActivity stepsDetailActivity);

    void inject(StepsOnboardingActivity stepsOnboardingActivity);

    void inject(StepsRewardsActivity stepsRewardsActivity);

    void inject(FitnessStepsRedirectActivity fitnessStepsRedirectActivity);

    void inject(PinCreateActivity pinCreateActivity);

    void inject(PinSettingsActivity pinSettingsActivity);

    void inject(PinDialogFragment pinDialogFragment);
}
