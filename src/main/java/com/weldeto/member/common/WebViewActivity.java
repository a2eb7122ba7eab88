/*
 * Screen that shows a single URL in a web view. newIntent stores the URL in an extra. onCreate
 * reads it back, adds a client=android query parameter and loads it with JavaScript enabled. A
 * WebViewClient moves the async status between loading and success, and sends every link the user
 * follows to an outside activity.
 */
package com.weldeto.member.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.databinding.ActivityWebviewBinding;

import timber.log.Timber;

public class WebViewActivity extends BaseActivity {
    private static final String EXTRA_URL = "com.weldeto.member.url";

    @Override
    protected void inject(OscarComponent oscarComponent) {
        oscarComponent.inject(this);
    }

    public static Intent newIntent(Context context, String url) {
        return new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_URL, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved state is restored after
        // recreation, so the page loads again from the intent URL.
        super.onCreate(null);

        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Enable JavaScript in the web view
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // When states change on the webview, update the view's async status accordingly
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start sets LOADING and each finish sets SUCCESS. This client never
                // sets EMPTY or ERROR.
                setAsyncStatus(AsyncStatus.LOADING);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                setAsyncStatus(AsyncStatus.SUCCESS);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If a link is clicked, launch it outside the app instead of in this WebView
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
                // Returning true stops the web view from loading the link itself.
                return true;
            }
        });

        // Load the web view with Intent url
        String urlString = getIntent().getStringExtra(EXTRA_URL);
        Timber.v("URL: " + urlString);

        Uri uri = Uri.parse(urlString);
        uri = uri
                .buildUpon()
                .appendQueryParameter("client", "android")
                .build();
        urlString = uri.toString();

        binding.webView.loadUrl(urlString);
    }
}
