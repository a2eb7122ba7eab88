package com.weldeto.member.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.react.MainReactActivity;
import com.weldeto.member.storage.Environment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Routing {
    private final Context context;
    private final Environment environment;

    @Inject
    public Routing(OscarApplication context, Environment environment) {
        this.context = context;
        this.environment = environment;
    }

    public Intent getIntent(Uri uri) {
        String scheme = uri.getScheme();
        if ("oscar".equals(scheme)) {
            // Handle "oscar://" URLs; one without a host opens the React screen

            String host = uri.getHost();
            // String.valueOf turns a null host into "null", so the switch cannot throw on a URI
            // without a host.
            switch (String.valueOf(host)) {
                case "webview":
                    return getWebViewIntent(uri);
            }
        }

        return getReactIntent(uri);
    }

    // Returns an intent for loading WebViewActivity
    private Intent getWebViewIntent(Uri uri) {
        String apiPath = uri.getQueryParameter("apiPath");
        if (!Strings.isNullOrEmpty(apiPath)) {
            // Make url
            String oscarEndpoint = environment.oscarEndpoint.getUrl();
            String url = oscarEndpoint + apiPath;
            if (!hasSameOrigin(Uri.parse(oscarEndpoint), Uri.parse(url))) {
                return null;
            }
            return WebViewActivity.newIntent(context, url);
        }

        return null;
    }

    // Returns whether both URIs share the same scheme and authority
    private static boolean hasSameOrigin(Uri base, Uri target) {
        String baseScheme = base.getScheme();
        String baseAuthority = base.getEncodedAuthority();
        // Scheme and encoded authority, including any user info and port, must match ignoring
        // case. A base with no scheme or authority never matches.
        return baseScheme != null && baseAuthority != null
                && baseScheme.equalsIgnoreCase(target.getScheme())
                && baseAuthority.equalsIgnoreCase(target.getEncodedAuthority());
    }

    // Returns an intent for loading MainReactActivity with specified url
    public Intent getReactIntent(Uri uri) {
        return MainReactActivity.newIntent(context, uri).setAction(Intent.ACTION_VIEW);
    }
}
