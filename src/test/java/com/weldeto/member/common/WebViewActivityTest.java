package com.weldeto.member.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.weldeto.member.MainActivity;
import com.weldeto.member.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

  @Test
  public void deepLinkLoadsThePortalPageWithOverlayAndSendsLinksOutside() {
    // apiPath is percent-encoded so its own query stays inside one parameter: /help%3Ftopic%3Dcard
    // decodes to /help?topic=card.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oscar://webview?apiPath=/help%3Ftopic%3Dcard"))
        .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    // MainActivity answers the link by starting another activity, and that intent is used to build
    // WebViewActivity.
    Intent started = shadowOf(Robolectric.buildActivity(MainActivity.class, link).setup().get()).getNextStartedActivity();
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

    WebView webView = activity.findViewById(R.id.web_view);
    ShadowWebView shadow = shadowOf(webView);
    // The portal host, then the decoded apiPath, then client=android appended to its query.
    String url = "https://www.member-portal.example/help?topic=card&client=android";
    assertEquals(url, shadow.getLastLoadedUrl());
    assertTrue(webView.getSettings().getJavaScriptEnabled());

    // The engine's callbacks drive the loading overlay.
    WebViewClient client = shadow.getWebViewClient();
    ViewGroup overlay = activity.findViewById(R.id.async_overlay);
    client.onPageStarted(webView, url, null);
    assertEquals(View.VISIBLE, overlay.getVisibility());
    // The overlay's first child holds a ProgressBar as its own first child.
    assertTrue(((ViewGroup) overlay.getChildAt(0)).getChildAt(0) instanceof ProgressBar);
    client.onPageFinished(webView, url);
    assertEquals(View.GONE, overlay.getVisibility());
    // Finishing the page also removes the overlay's children.
    assertEquals(0, overlay.getChildCount());

    // A tapped link leaves the web view for the browser.
    assertTrue(client.shouldOverrideUrlLoading(webView, "https://maps.example/office"));
    Intent outside = shadowOf(activity).getNextStartedActivity();
    assertNotNull(outside);
    assertEquals(Intent.ACTION_VIEW, outside.getAction());
    assertEquals("https://maps.example/office", outside.getDataString());
    // The web view still shows the page it loaded first.
    assertEquals(url, shadow.getLastLoadedUrl());
  }
}
