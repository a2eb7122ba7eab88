package com.weldeto.member.api;

import com.weldeto.member.fcm.models.PushNotificationOpenedRequest;
import com.weldeto.member.fcm.models.PushNotificationOpenedResponse;
import com.weldeto.member.fcm.models.RegisterTokenRequest;
import com.weldeto.member.fcm.models.RegisterTokenResponse;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * Every call POSTs its request object as the body. Paths are relative to the endpoint of the
 * adapter that builds this interface, and results arrive through the returned Observable.
 */
public interface BatmobileApi {
    @POST("/v2/member")
    Observable<MemberResponse> member(@Body MemberRequest request);

    @POST("/v2/push/register")
    Observable<RegisterTokenResponse> registerToken(@Body RegisterTokenRequest request);

    @POST("/v2/push/opened")
    Observable<PushNotificationOpenedResponse> markNotificationOpened(@Body PushNotificationOpenedRequest request);
}
