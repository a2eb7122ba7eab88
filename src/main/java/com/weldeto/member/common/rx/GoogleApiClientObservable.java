/*
 * Wraps the connection of a Play services GoogleApiClient in an RxJava Observable. Each
 * subscription builds a new client with the requested APIs and scopes, links an
 * ApiClientConnectionCallbacks to the subscriber, and starts connecting. onConnected emits the
 * client and completes, while suspension or an unresolvable failure ends the stream with an error.
 * On unsubscribe, if the client is connected or still connecting, the onUnsubscribed hook runs and
 * then the client disconnects.
 */
package com.weldeto.member.common.rx;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class GoogleApiClientObservable implements Observable.OnSubscribe<GoogleApiClient> {

    /**
     * Request code given to startResolutionForResult; the activity's onActivityResult receives it
     * when the resolution flow returns.
     */
    public static final int STEPS_ACCOUNT_SYNC_REQ_CODE = 0;

    /**
     * call runs once per subscription, so each subscriber to the returned Observable gets its own
     * client and connection.
     */
    public static Observable<GoogleApiClient> create(
            Activity context,
            List<Api<? extends Api.ApiOptions.NotRequiredOptions>> services,
            List<Scope> scopes,
            boolean signInRequired) {
        return Observable.create(
                new GoogleApiClientObservable(context, services, scopes, signInRequired)
        );
    }

    private final Activity activity;
    private final List<Api<? extends Api.ApiOptions.NotRequiredOptions>> services;
    private final List<Scope> scopes;
    // When true, the user will be prompted for sign-in, as appropriate.
    private final boolean signInRequired;

    protected GoogleApiClientObservable(
            Activity activity,
            List<Api<? extends Api.ApiOptions.NotRequiredOptions>> services,
            List<Scope> scopes,
            boolean signInRequired) {
        this.activity = activity;
        this.services = services;
        this.scopes = scopes;
        this.signInRequired = signInRequired;
    }

    @Override
    public void call(final Subscriber<? super GoogleApiClient> subscriber) {
        // The callbacks are attached while the client is built, before connect, so no connection
        // result is missed.
        final GoogleApiClient apiClient = createApiClient(subscriber);

        try {
            // This connect() method, whether successful or not, will cause either the onConnected() or onConnectionFailed() callback to be invoked (eventually).
            if (signInRequired) {
                apiClient.connect(GoogleApiClient.SIGN_IN_MODE_REQUIRED);
            } else {
                apiClient.connect();
            }
        } catch (Throwable t) {
            // A connect call that throws is reported as an error, but the unsubscribe cleanup
            // below is still registered.
            subscriber.onError(t);
        }

        subscriber.add(
                Subscriptions.create(
                        new Action0() {
                            @Override
                            public void call() {
                                // Both the hook and disconnect run only for a client that is
                                // connected or still connecting. A client that failed or was
                                // already disconnected is left alone.
                                if (apiClient.isConnected() || apiClient.isConnecting()) {
                                    // We allow subscribers the chance to perform computation on the
                                    // apiClient before disconnecting.
                                    onUnsubscribed(apiClient);
                                    apiClient.disconnect();
                                }
                            }
                        }
                )
        );
    }

    /**
     * Builds the client from the services and scopes lists and registers one
     * ApiClientConnectionCallbacks object as both the connection listener and the failure
     * listener.
     */
    protected GoogleApiClient createApiClient(Subscriber<? super GoogleApiClient> subscriber) {
        ApiClientConnectionCallbacks connectionCallbacks = new ApiClientConnectionCallbacks(subscriber);

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
        for (Api<? extends Api.ApiOptions.NotRequiredOptions> service: services) {
            builder.addApi(service);
        }
        for (Scope scope : scopes) {
            builder.addScope(scope);
        }
        builder.addConnectionCallbacks(connectionCallbacks);
        builder.addOnConnectionFailedListener(connectionCallbacks);
        GoogleApiClient ret = builder.build();

        // The callbacks need the client in order to emit it, but the client exists only after
        // build(), so it is passed in afterwards. This is early enough because connection
        // callbacks start only after connect is called in call.
        connectionCallbacks.setClient(ret);
        return ret;
    }

    /**
     * By default this emits the connected client once and completes. Subclasses can override it,
     * and anything it throws reaches the observer as onError through onConnected.
     */
    protected void onGoogleApiClientReady(GoogleApiClient apiClient, Observer<? super GoogleApiClient> observer) {
        observer.onNext(apiClient);
        observer.onCompleted();
    }

    protected void onUnsubscribed(GoogleApiClient apiClient) {
        // Extension point for subscribers interested in performing tasks before the apiClient disconnects. Default functionality is to do nothing.
    }

    /**
     * Connects GoogleApiClient callbacks to the Rx observer. apiClient stays null until
     * createApiClient calls setClient.
     */
    private class ApiClientConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
        private final Observer<? super GoogleApiClient> observer;

        private GoogleApiClient apiClient;

        private ApiClientConnectionCallbacks(Observer<? super GoogleApiClient> observer) {
            this.observer = observer;
        }

        @Override
        public void onConnected(Bundle bundle) {
            try {
                onGoogleApiClientReady(apiClient, observer);
            } catch (Throwable t) {
                observer.onError(t);
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // A suspended connection ends the stream with an exception that carries no cause code.
            observer.onError(new RuntimeException());
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            // When the failure has no resolution, the ConnectionResult's text becomes the error
            // message.
            if (!result.hasResolution()) {
                observer.onError(new RuntimeException(result.toString()));
                return;
            }
            try {
                // Starts the system resolution flow for the activity. This path sends no event to
                // the observer, so the stream stays open.
                result.startResolutionForResult(activity, STEPS_ACCOUNT_SYNC_REQ_CODE);
            } catch (IntentSender.SendIntentException e) {
                // Resolution could not be started, so the connection has failed.
                observer.onError(e);
            }
        }

        public void setClient(GoogleApiClient apiClient) {
            this.apiClient = apiClient;
        }
    }
}
