/*
 * Declares the member backend's HTTP calls for Retrofit: each method sends its request object as
 * the POST body to a fixed /v2 path and returns an RxJava Observable of the typed response. Paths
 * are relative to the base URL of whichever RestAdapter creates the implementation, and
 * MockBatmobileApi implements the same methods from bundled data.
 */
package com.weldeto.member.api;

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

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface BatmobileApi {
    /**
     * Member data; the mock serves it from member.json.
     */
    @POST("/v2/member")
    Observable<MemberResponse> member(@Body MemberRequest request);

    /**
     * The push calls share the /v2/push prefix; in the mock, both return empty responses at once.
     */
    @POST("/v2/push/register")
    Observable<RegisterTokenResponse> registerToken(@Body RegisterTokenRequest request);

    @POST("/v2/push/opened")
    Observable<PushNotificationOpenedResponse> markNotificationOpened(@Body PushNotificationOpenedRequest request);

    /**
     * The remaining calls sit under /v2/steps, with balance and redeem one level deeper under
     * /v2/steps/rewards.
     */
    @POST("/v2/steps/device/register")
    Observable<RegisterDeviceResponse> registerDevice(@Body RegisterDeviceRequest request);

    @POST("/v2/steps/history")
    Observable<DailyStepHistoryResponse> stepHistory(@Body DailyStepHistoryRequest request);

    @POST("/v2/steps/save")
    Observable<SaveDailyStepsResponse> saveDailySteps(@Body SaveDailyStepsRequest request);

    @POST("/v2/steps/rewards/balance")
    Observable<RewardsBalanceResponse> rewardsBalance(@Body RewardsBalanceRequest request);

    @POST("/v2/steps/rewards/redeem")
    Observable<RedeemRewardsResponse> redeemRewards(@Body RedeemRewardsRequest request);
}
