/*
 * Fetches the current member from the API, reports the member and its feature set to Tracking as
 * each response arrives, and routes results through a cache step whose state is shared by every
 * Observable that member() returns. That state lives as long as this singleton; clearMemberCache
 * calls clear() on it.
 */
package com.weldeto.member.member;

import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.api.BatmobileRx;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.tracking.Tracking;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

@Singleton
public class MemberDataSource {
    private final BatmobileApi api;
    /**
     * Created once in the constructor and handed to each new CacheTransformer, so all calls to
     * member() share it.
     */
    private final BatmobileRx.CacheState<MemberResponse> memberCallCache;
    private final Tracking tracking;

    @Inject
    public MemberDataSource(BatmobileApi api, Tracking tracking) {
        this.api = api;
        this.tracking = tracking;
        this.memberCallCache = new BatmobileRx.CacheState<>();
    }

    public Observable<MemberResponse> member() {
        return api.member(new MemberRequest())
                .compose(new BatmobileRx.ApiTransformer<MemberResponse>())
                .doOnNext(new Action1<MemberResponse>() {
                    @Override
                    public void call(MemberResponse response) {
                        // A null item is logged and passed on unchanged instead of being
                        // dereferenced; the tracking step sits before the cache transformer, so it
                        // sees items coming from the ApiTransformer stream.
                        if (response != null) {
                            tracking.identifyMember(response.getCurrentMember(), response.features);
                        } else {
                            Timber.w("MemberResponse is null for this member. @MemberDataSource");
                        }
                    }
                })
                .compose(new BatmobileRx.CacheTransformer<MemberResponse>(memberCallCache));
    }

    public void clearMemberCache() {
        memberCallCache.clear();
    }
}
