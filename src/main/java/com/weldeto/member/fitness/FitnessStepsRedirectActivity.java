/*
 * Routes the user into the steps feature after fetching the member record. If step tracking is
 * explicitly disabled, an alert is shown instead. Otherwise the next screen is StepsDetailActivity
 * when a Google Fit account is linked, and StepsOnboardingActivity when it is not. The screen
 * itself is blank, and the subscription is released in onDestroy.
 */
package com.weldeto.member.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.R;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.member.models.Feature;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Preferences;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class FitnessStepsRedirectActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NO_HISTORY keeps this blank routing screen off the back stack once the user
     * leaves it, so Back from the next screen does not return here.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, FitnessStepsRedirectActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    /**
     * Both fields are set by FitnessStepsRedirectActivity_MembersInjector during inject, which
     * must run before onCreate uses them.
     */
    @Inject             protected MemberDataSource memberDataSource;
    @Inject             protected Preferences preferences;

    private Subscription memberSubscription;

    @Override
    protected void inject(OscarComponent oscarComponent) {
        oscarComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);

        // The member fetch starts on every onCreate, and the result drives the routing in
        // onMemberResponse.
        memberSubscription = memberDataSource.member()
                .subscribe(new Action1<MemberResponse>() {
                    @Override
                    public void call(MemberResponse memberResponse) {
                        onMemberResponse(memberResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, so on failure the user stays on the blank
                        // screen.
                        Timber.w(throwable, "observable throws error @member, FitnessStepsRedirectActivity");
                    }
                });
    }

    private void onMemberResponse(MemberResponse response) {
        Feature stepTrackingFeature = response.features.stepTracking;

        // A null feature is treated as enabled. Only a present feature with enabled false shows
        // the alert and stops the routing.
        if (stepTrackingFeature != null && !stepTrackingFeature.enabled) {
            showAlert(stepTrackingFeature.messageTitle, stepTrackingFeature.messageDetails, true);
            return;
        }

        // The linked flag is read when the response arrives, not when the activity is created.
        Class<?> nextActivity = preferences.isGoogleFitAccountLinked() ?
                StepsDetailActivity.class : StepsOnboardingActivity.class;
        Intent intent = new Intent(this, nextActivity);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops a late response from starting an activity after this one is
        // destroyed.
        if (memberSubscription != null) {
            memberSubscription.unsubscribe();
        }
    }
}
