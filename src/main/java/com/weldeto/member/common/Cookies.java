/*
 * Links java.net cookie handling to the WebKit cookie store, so HTTP clients that use the default
 * CookieHandler and web views see the same cookies. initialize must run first: it creates the sync
 * manager, keeps the WebKit CookieManager in a static field and installs a default handler. That
 * handler's put writes Set-Cookie values into WebKit, and its get reads them back as a Cookie
 * header. The static helpers use the same field, so calling them before initialize throws
 * NullPointerException.
 */
package com.weldeto.member.common;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cookies {
    // WebKit's CookieManager, shared with web content
    private static CookieManager webkitCookieManager;

    public static void initialize(Context context) {
        // Initialize WebKit's CookieManager
        CookieSyncManager.createInstance(context);

        webkitCookieManager = CookieManager.getInstance();

        // Route the default cookie handler through WebKit's cookie store
        // Receive cookies
        CookieHandler.setDefault(new java.net.CookieManager() {
            @Override
            public void put(URI uri, Map<String, List<String>> map) throws IOException {
                if (uri == null || map == null) {
                    // Specified in CookieHandler.put()
                    throw new IllegalArgumentException();
                }

                String url = uri.toString();
                // The host test is a substring match, so any host containing this text gets the
                // parent-domain attribute appended below.
                boolean isOscar = uri.getHost().contains("member-portal.example");

                for (String key : map.keySet()) {
                    // Header names are compared ignoring case, and all other response headers are
                    // skipped.
                    if (key != null && (key.equalsIgnoreCase("Set-Cookie") || key.equalsIgnoreCase("Set-Cookie2"))) {
                        for (String cookie : map.get(key)) {
                            if (isOscar) {
                                // Scope the cookie to the parent domain so that subdomains share it
                                cookie += "; Domain=.member-portal.example";
                            }

                            webkitCookieManager.setCookie(url, cookie);
                        }
                    }
                }
            }

            @Override
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> map) throws IOException {
                if (uri == null || map == null) {
                    // Specified in CookieHandler.get()
                    throw new IllegalArgumentException();
                }

                Map<String, List<String>> destination = new HashMap<>();

                // WebKit returns every cookie for the URL as one string, for example "a=1; b=2",
                // which becomes the single value of the Cookie header. When it has none, the map
                // stays empty and no header is sent.
                String cookie = webkitCookieManager.getCookie(uri.toString());
                if (cookie != null) {
                    destination.put("Cookie", Arrays.asList(cookie));
                }

                return destination;
            }
        });
    }

    public static boolean hasCookies() {
        return webkitCookieManager.hasCookies();
    }

    public static String getCookie(String url) {
        return webkitCookieManager.getCookie(url);
    }

    public static void clearCookies() {
        webkitCookieManager.removeAllCookie();
    }
}
