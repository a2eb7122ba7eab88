/*
 * Collects RxJava pieces shared by API callers. A subscriber base turns any failure into one
 * ApiError, and a transformer retries once and delivers on the Android main thread. A pair of
 * classes caches a call's events in a ReplaySubject: the caller keeps one CacheState per call and
 * wraps it in a CacheTransformer, and clear() sends the next composition back to the source.
 */
package com.weldeto.member.api;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weldeto.member.R;

import java.util.Objects;

import retrofit.RetrofitError;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.ReplaySubject;

import timber.log.Timber;

public class BatmobileRx {

    /**
     * Subclasses implement onApiError and onNext; onCompleted is empty, and the Context supplies
     * the user-facing texts.
     */
    public static abstract class BaseApiSubscriber<T> extends Subscriber<T> {

        private final Context context;

        public BaseApiSubscriber(Context context) {
            this.context = context;
        }

        @Override
        public void onCompleted() {
        }

        @SuppressWarnings({"ConstantConditions", "unchecked"})
        @Override
        public void onError(Throwable throwable) {
            // Network failures and server errors that parse are not sent to Crashlytics; every
            // other path records the original throwable.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            ApiError apiError = null;
            Timber.d("Original error: " + throwable);
            if (throwable instanceof RetrofitError) {
                final RetrofitError error = (RetrofitError) throwable;
                // Network failures get their own texts; conversion, unexpected and unreadable HTTP
                // errors share the generic API texts and differ only in reason.
                switch (error.getKind()) {
                    case NETWORK:
                        apiError = new ApiError("NETWORK_ERROR",
                                context.getString(R.string.alert_title_network_error),
                                context.getString(R.string.alert_detail_network_error));
                        break;
                    case CONVERSION:
                        crashlytics.recordException(throwable);
                        apiError = new ApiError("CONVERSION_ERROR",
                                context.getString(R.string.alert_title_api_error),
                                context.getString(R.string.alert_detail_api_error));
                        break;
                    case UNEXPECTED:
                        crashlytics.recordException(throwable);
                        apiError = new ApiError("UNEXPECTED_ERROR",
                                context.getString(R.string.alert_title_api_error),
                                context.getString(R.string.alert_detail_api_error));
                        break;

                    case HTTP:
                        try {
                            // The server's own body is read as ApiError, so its reason and texts
                            // reach onApiError unchanged. An empty body counts as unreadable.
                            apiError = Objects.requireNonNull((ApiError) error.getBodyAs(ApiError.class));
                        } catch (RuntimeException conversionException) {
                            // trying to convert from HTTP and failed. record original error.
                            crashlytics.recordException(throwable);
                            // Uses the same CONVERSION_ERROR reason as a failed response
                            // conversion, so callers cannot tell the two apart by reason.
                            apiError = new ApiError("CONVERSION_ERROR",
                                    context.getString(R.string.alert_title_api_error),
                                    context.getString(R.string.alert_detail_api_error));
                        }
                        break;
                }
            } else {
                // unknown base exception type
                crashlytics.recordException(throwable);
                apiError = new ApiError("UNKNOWN_ERROR", context.getString(R.string.alert_title_api_error), context.getString(R.string.alert_detail_api_error));
            }

            Timber.d("API error: " + throwable);
            onApiError(apiError);
        }

        public abstract void onApiError(ApiError apiError);
    }

    public static class ApiTransformer<T> implements Observable.Transformer<T, T> {

        @Override
        public Observable<T> call(Observable<T> observable) {
            // retry(1) resubscribes once, which for a Retrofit call repeats the request, so only a
            // second failure reaches the subscriber; observeOn comes after retry, so only the
            // final events move to the main thread.
            return observable.retry(1).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * A transformer that allows for caching the last successful observed item. New subscribers
     * are automatically given the cached item, or wait for the new item if the new item completes
     * or throws an error.
     *
     */
    public static class CacheTransformer<T> implements Observable.Transformer<T, T> {

        private final CacheState<T> cache;

        public CacheTransformer(CacheState<T> cache) {
            this.cache = cache;
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            // Runs when the transformer is applied, not at subscription, so the cache choice is
            // fixed when compose is called.
            final ReplaySubject<T> cachedItem = cache.getCacheSubject();
            // A subject holding an error is passed over so the call is tried again; one still in
            // progress is returned, and its subscribers get items as they arrive.
            if (cachedItem != null && !cachedItem.hasThrowable()) {
                return cachedItem;
            }
            // set new cache and the whole stream is cached
            return observable.doOnEach(cache.resetCacheSubject());
        }
    }

    /**
     * Maintains the state of a cacheable item, if valid or not.
     *
     */
    public static class CacheState<T> {

        /**
         * Null before the first reset and after clear().
         */
        private ReplaySubject<T> cacheSubject;

        protected ReplaySubject<T> getCacheSubject() {
            return cacheSubject;
        }

        protected ReplaySubject<T> resetCacheSubject() {
            cacheSubject = ReplaySubject.create();
            return cacheSubject;
        }

        public void clear() {
            cacheSubject = null;
        }
    }
}
