/*
 * Stands in for the network API: every method ignores its request, so results never depend on
 * input. Asset-backed calls read and parse their JSON when the method is called rather than at
 * subscription, while the push calls return fresh empty responses. mockError builds a failure in
 * the same shape as a real server error, so BaseApiSubscriber handles it through its HTTP branch.
 */
package com.weldeto.member.api;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.weldeto.member.fcm.models.PushNotificationOpenedRequest;
import com.weldeto.member.fcm.models.PushNotificationOpenedResponse;
import com.weldeto.member.fcm.models.RegisterTokenRequest;
import com.weldeto.member.fcm.models.RegisterTokenResponse;
import com.weldeto.member.fitness.models.DailyStepHistoryRequest;
import com.weldeto.member.fitness.models.DailyStepHistoryResponse;
import com.weldeto.member.fitness.models.RedeemRewardsRequest;
import com.weldeto.member.fitness.models.RedeemRewardsResponse;
import com.weldeto.member.fitness.models.RegisterDeviceRequest;
import com.weldeto.member.fitness.models.RegisterDeviceResponse;
import com.weldeto.member.fitness.models.RewardsBalanceRequest;
import com.weldeto.member.fitness.models.RewardsBalanceResponse;
import com.weldeto.member.fitness.models.SaveDailyStepsRequest;
import com.weldeto.member.fitness.models.SaveDailyStepsResponse;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

import rx.Observable;

/**
 * Serves member data from the bundled member.json asset and the steps calls from the steps_*.json
 * assets, and answers push calls with empty responses. includeDelay adds a one-second delay to
 * asset-backed results and errors.
 */
public class MockBatmobileApi implements BatmobileApi {

    private final AssetManager assetManager;
    private final Gson gson;
    /**
     * When true, asset-backed items arrive one second late and on RxJava's computation scheduler
     * rather than the subscribing thread.
     */
    private final boolean includeDelay;

    /**
     * The same Gson parses the asset JSON and, in mockError, backs the converter that reads error
     * bodies.
     */
    public MockBatmobileApi(final Gson gson, final AssetManager assetManager, boolean includeDelay) {
        this.gson = gson;
        this.assetManager = assetManager;
        this.includeDelay = includeDelay;
    }

    @Override
    public Observable<MemberResponse> member(MemberRequest request) {
        return mockSuccess("member.json", MemberResponse.class);
    }

    @Override
    public Observable<RegisterTokenResponse> registerToken(RegisterTokenRequest request) {
        // Emitted at once, whatever includeDelay says.
        return Observable.just(new RegisterTokenResponse());
    }

    @Override
    public Observable<PushNotificationOpenedResponse> markNotificationOpened(PushNotificationOpenedRequest request) {
        return Observable.just(new PushNotificationOpenedResponse());
    }

    @Override
    public Observable<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest request) {
        return mockSuccess("steps_register_device.json", RegisterDeviceResponse.class);
    }

    @Override
    public Observable<DailyStepHistoryResponse> stepHistory(DailyStepHistoryRequest request) {
        return mockSuccess("steps_history.json", DailyStepHistoryResponse.class);
    }

    @Override
    public Observable<SaveDailyStepsResponse> saveDailySteps(SaveDailyStepsRequest request) {
        return mockSuccess("steps_save_daily_steps.json", SaveDailyStepsResponse.class);
    }

    @Override
    public Observable<RewardsBalanceResponse> rewardsBalance(RewardsBalanceRequest request) {
        return mockSuccess("steps_rewards_balance.json", RewardsBalanceResponse.class);
    }

    @Override
    public Observable<RedeemRewardsResponse> redeemRewards(RedeemRewardsRequest request) {
        return mockSuccess("steps_redeem_rewards.json", RedeemRewardsResponse.class);
    }

    // Helpers

    private <T> Observable<T> mockSuccess(String filename, Class<T> cls) {
        // A missing asset does not fail here: the loader logs a warning and the empty string goes
        // straight to Gson.
        String json = MockApis.loadJsonFromMockAssets(assetManager, filename);
        // Observable.just holds the one parsed object, so a second subscriber gets that same
        // instance and the asset is not read again.
        Observable<T> o = Observable.just(gson.fromJson(json, cls));
        return includeDelay ? o.delay(1, TimeUnit.SECONDS) : o;
    }

    private <T> Observable<T> mockError(String reason, String messageTitle, String messageDetails) {
        // Example: reason EXPIRED, title T and details D give
        // {"reason":"EXPIRED","messageTitle":"T","messageDetails":"D"}, matching ApiError's
        // fields.
        String json = String.format("{\"reason\":\"%s\",\"messageTitle\":\"%s\",\"messageDetails\":\"%s\"}",
                reason, messageTitle, messageDetails);
        // The 403 response carries that JSON and a converter built on this Gson, so
        // getBodyAs(ApiError.class) in BaseApiSubscriber reads it back as an ApiError with the
        // given reason and texts.
        Observable<T> o = Observable.error(RetrofitError.httpError("http://mock-url/",
                new Response("http://mock-url/", HttpURLConnection.HTTP_FORBIDDEN, "FORBIDDEN", new ArrayList<Header>(), new JsonTypedInput(json)),
                new GsonConverter(gson), null));
        return includeDelay ? o.delay(1, TimeUnit.SECONDS) : o;
    }
}
