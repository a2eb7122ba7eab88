/*
 * Wraps the step and rewards endpoints of BatmobileApi as Observables. Each method builds its
 * request object from the arguments, makes the call and composes it with
 * BatmobileRx.ApiTransformer, so all five share the same response handling. One instance is shared
 * as a singleton.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.api.BatmobileRx;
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
import com.weldeto.member.fitness.models.StepDailyDataPoint;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;

import rx.Observable;

/**
 * Singleton scope gives one instance per component that holds this scope.
 */
@Singleton
public class StepsDataSource {

    private final BatmobileApi api;

    @Inject
    public StepsDataSource(BatmobileApi api) {
        this.api = api;
    }

    /**
     * The three device identifiers are passed through unchanged in a RegisterDeviceRequest.
     */
    public Observable<RegisterDeviceResponse> registerDevice(String serialNumber, String firmwareVersion, String modelNumber) {
        return api.registerDevice(new RegisterDeviceRequest(serialNumber, firmwareVersion, modelNumber))
                .compose(new BatmobileRx.ApiTransformer<RegisterDeviceResponse>());
    }

    /**
     * lastLoggedDate and daysRequested together choose which days of history the server returns.
     */
    public Observable<DailyStepHistoryResponse> stepHistory(LocalDate lastLoggedDate, int daysRequested) {
        return api.stepHistory(new DailyStepHistoryRequest(lastLoggedDate, daysRequested))
                .compose(new BatmobileRx.ApiTransformer<DailyStepHistoryResponse>());
    }

    /**
     * Uploads the daily data points along with the date they were last logged.
     */
    public Observable<SaveDailyStepsResponse> saveDailySteps(List<StepDailyDataPoint> dailyDataPoints, LocalDate lastLoggedDate) {
        return api.saveDailySteps(new SaveDailyStepsRequest(dailyDataPoints, lastLoggedDate))
                .compose(new BatmobileRx.ApiTransformer<SaveDailyStepsResponse>());
    }

    /**
     * The request takes no arguments, so any member context must come from BatmobileApi itself.
     */
    public Observable<RewardsBalanceResponse> rewardsBalance() {
        return api.rewardsBalance(new RewardsBalanceRequest())
                .compose(new BatmobileRx.ApiTransformer<RewardsBalanceResponse>());
    }

    public Observable<RedeemRewardsResponse> redeemRewards() {
        return api.redeemRewards(new RedeemRewardsRequest())
                .compose(new BatmobileRx.ApiTransformer<RedeemRewardsResponse>());
    }
}
