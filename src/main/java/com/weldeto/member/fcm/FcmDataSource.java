/*
 * Wraps two push-notification calls on the injected BatmobileApi: registering a device token and
 * reporting that a notification was opened. Each method passes the API's Observable through a
 * BatmobileRx.ApiTransformer and returns the result for the caller to subscribe to; the class
 * holds no state besides the api.
 */
package com.weldeto.member.fcm;

import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.api.BatmobileRx;
import com.weldeto.member.fcm.models.PushNotificationOpenedRequest;
import com.weldeto.member.fcm.models.PushNotificationOpenedResponse;
import com.weldeto.member.fcm.models.RegisterTokenRequest;
import com.weldeto.member.fcm.models.RegisterTokenResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FcmDataSource {
    private final BatmobileApi api;

    @Inject
    public FcmDataSource(BatmobileApi api) {
        this.api = api;
    }

    /**
     * A new transformer is built on each call, so two requests never share a transformer instance.
     */
    public Observable<RegisterTokenResponse> registerToken(RegisterTokenRequest request) {
        return api.registerToken(request)
                .compose(new BatmobileRx.ApiTransformer<RegisterTokenResponse>());
    }

    public Observable<PushNotificationOpenedResponse> markNotificationOpened(PushNotificationOpenedRequest request) {
        return api.markNotificationOpened(request)
                .compose(new BatmobileRx.ApiTransformer<PushNotificationOpenedResponse>());
    }
}
