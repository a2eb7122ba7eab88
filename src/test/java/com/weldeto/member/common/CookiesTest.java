/*
 * Sends the app's HttpURLConnection client through a local HttpServer, set as the HTTP proxy for
 * every URI, and swaps Robolectric's CookieManager for one that records each cookie line. Together
 * these check how Cookies moves cookies between connections and the WebKit store. The server sets
 * a cookie only on /login and records every request's Cookie header. A login followed by a second
 * request therefore shows both what was stored and what was sent back. tearDown restores the saved
 * default ProxySelector because the setting is JVM-wide.
 */
package com.weldeto.member.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;

import com.sun.net.httpserver.HttpServer;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.OscarModule;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCookieManager;
import org.robolectric.util.ReflectionHelpers;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.UrlConnectionClient;

/**
 * Requests go through the app's own HttpURLConnection client; the host names are mapped to a local
 * server (as a proxy) so no outside network is reached.
 */
@RunWith(RobolectricTestRunner.class)
public class CookiesTest {
  private final OscarApplication app = (OscarApplication) RuntimeEnvironment.getApplication();
  /** The WebKit store stand-in, keeping the raw cookie lines it is given. */
  private final List<String> stored = new ArrayList<>();
  /**
   * Holds the Cookie header of each request in arrival order, null where none was sent.
   */
  private final List<String> cookiesReceived = new ArrayList<>();
  private HttpServer server;
  private ProxySelector defaultSelector;

  @Before
  public void setUp() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      cookiesReceived.add(exchange.getRequestHeaders().getFirst("Cookie"));
      if (exchange.getRequestURI().getPath().equals("/login")) {
        exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/");
      }
      // A length of -1 sends the 204 with no response body.
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    server.start();
    // Because the server is the proxy, any host name in a test URL reaches this handler and no
    // outside network is reached.
    final Proxy local = new Proxy(Proxy.Type.HTTP, server.getAddress());
    defaultSelector = ProxySelector.getDefault();
    ProxySelector.setDefault(new ProxySelector() {
      @Override public List<Proxy> select(URI uri) {
        return Collections.singletonList(local);
      }

      @Override public void connectFailed(URI uri, SocketAddress sa, IOException ioe) { }
    });
    // Replacing Robolectric's static manager makes CookieManager.getInstance return the recording
    // subclass.
    ReflectionHelpers.setStaticField(ShadowCookieManager.class, "cookieManager", new RoboCookieManager() {
      @Override public void setCookie(String url, String value) {
        stored.add(value);
        // The line is also passed on, so getCookie and hasCookies see it as well.
        super.setCookie(url, value);
      }
    });
    Cookies.initialize(app);
  }

  @After
  public void tearDown() {
    ProxySelector.setDefault(defaultSelector);
    server.stop(0);
  }

  private void get(String url) throws IOException {
    // Takes a fresh client from the module for each request, so the cookie has to come from the
    // shared store.
    UrlConnectionClient client = new OscarModule(app).provideClient();
    client.execute(new Request("GET", url, Collections.<Header>emptyList(), null));
  }

  @Test
  public void cookieFromConnectionIsStoredInWebKitAndSentBack() throws IOException {
    get("http://www.member-portal.example/login");
    get("http://www.member-portal.example/next");

    // For the member-portal host, a Domain of .member-portal.example is added to the stored line.
    // The other host in the next test keeps the line as received.
    assertEquals("sid=abc; Path=/; Domain=.member-portal.example", stored.get(0));
    assertEquals("sid=abc", CookieManager.getInstance().getCookie("http://www.member-portal.example/"));
    assertTrue(Cookies.hasCookies());
    // The login request went out with no Cookie header. The follow-up sent the stored cookie.
    assertNull(cookiesReceived.get(0));
    assertEquals("sid=abc", cookiesReceived.get(1));
  }

  @Test
  public void otherHostsKeepTheirOwnScopeAndClearingEmptiesTheStore() throws IOException {
    get("http://shop.example.org/login");

    // No Domain attribute is added for a host outside the member portal.
    assertEquals("sid=abc; Path=/", stored.get(0));
    assertEquals("sid=abc", Cookies.getCookie("http://shop.example.org/"));
    // The cookie is scoped to shop.example.org and is not returned for another host.
    assertNull(Cookies.getCookie("http://www.member-portal.example/"));

    Cookies.clearCookies();
    assertFalse(Cookies.hasCookies());
    get("http://shop.example.org/next");
    // After clearCookies the next request carries no Cookie header.
    assertNull(cookiesReceived.get(1));
  }
}
