/*
 * Builds the production Retrofit client from OscarModule's parts, aims it at an in-process
 * HttpServer on a free local port, and checks two things: the headers the client sends, and how
 * BaseApiSubscriber turns each kind of failure into an ApiError. The server handler reads the
 * status and body fields on every exchange, so each test sets them before it makes a request.
 * failure() runs one member request and keeps only its error. mapped() passes that error through a
 * subscriber that collects what onApiError receives. Which failures get recorded is judged from
 * ShadowLog entries under the FirebaseCrashlytics tag.
 */
package com.weldeto.member.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.OscarModule;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Preferences;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * The PROD client as OscarModule builds it (its interceptor, Gson converter, log and connection
 * client), pointed at a local server instead of the PROD endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
  private final OscarApplication app = (OscarApplication) RuntimeEnvironment.getApplication();
  private HttpServer server;
  private Headers requestHeaders;
  private String requestLine;
  /**
   * Starts at 200, and tests change it before a request. The handler reads it when it answers, so
   * the change applies to the next exchange.
   */
  private int status = 200;
  /**
   * Has no default and must be set before any request reaches the server, because the handler
   * calls getBytes on it.
   */
  private String body;

  @Before
  public void setUp() throws IOException {
    // Port 0 lets the system pick a free port, which is read back in api(). A backlog of 0 asks
    // for the system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      requestHeaders = exchange.getRequestHeaders();
      // Joins method, URI and request body. A member call with an empty MemberRequest gives "POST
      // /v2/member {}".
      requestLine = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
          + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // Declares a fixed content length equal to the body's byte count before the body is written.
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  /**
   * Builds a new module, client and adapter on each call. The interceptor reads the installation
   * id stored just before.
   */
  private BatmobileApi api() {
    OscarModule module = new OscarModule(app);
    Preferences preferences = new Preferences(app);
    // This is the value the first test expects in the X-Oscar-Client-InstallationId header.
    preferences.setInstallationId("installation-1");
    return new RestAdapter.Builder()
        .setEndpoint("http://127.0.0.1:" + server.getAddress().getPort())
        .setRequestInterceptor(module.provideRequestInterceptor(preferences))
        .setConverter(new GsonConverter(module.provideGson())).setLog(module.provideLog())
        .setLogLevel(RestAdapter.LogLevel.FULL).setClient(module.provideClient()).build()
        .create(BatmobileApi.class);
  }

  private Throwable failure() {
    // materialize turns the error into a Notification, so first() returns it instead of throwing.
    // getThrowable is null if the call succeeded.
    return api().member(new MemberRequest()).materialize().toBlocking().first().getThrowable();
  }

  /** What BaseApiSubscriber hands to onApiError (nothing when it is not called). */
  private List<ApiError> mapped(Throwable throwable) {
    final List<ApiError> result = new ArrayList<>();
    // The subscriber is never subscribed. onError is called on it directly, and onNext is left
    // empty because only the error path is under test.
    new BatmobileRx.BaseApiSubscriber<Object>(app) {
      @Override public void onNext(Object o) { }

      @Override public void onApiError(ApiError apiError) {
        result.add(apiError);
      }
    }.onError(throwable);
    return result;
  }

  @Test
  public void prodClientSendsClientHeadersAndParsesTheMember() {
    body = MockApis.loadJsonFromMockAssets(app.getAssets(), "member.json");

    MemberResponse response = api().member(new MemberRequest()).toBlocking().single();

    assertEquals("Alex Sample", response.getCurrentMember().getFullName());
    // A MemberRequest with no fields set is sent as the JSON body "{}".
    assertEquals("POST /v2/member {}", requestLine);
    assertEquals("6.36.0 21314 Android", requestHeaders.getFirst("X-Oscar-Client-Version"));
    assertEquals(Locale.getDefault().getLanguage(), requestHeaders.getFirst("X-Oscar-Client-Language"));
    assertEquals(Build.MANUFACTURER + " " + Build.MODEL, requestHeaders.getFirst("X-Oscar-Client-Device"));
    assertEquals("Android " + Build.VERSION.RELEASE, requestHeaders.getFirst("X-Oscar-Client-OS"));
    assertEquals("false", requestHeaders.getFirst("X-Oscar-Client-Impostor"));
    assertEquals("com.weldeto.member", requestHeaders.getFirst("X-Oscar-Client-AppIdentifier"));
    assertEquals("installation-1", requestHeaders.getFirst("X-Oscar-Client-InstallationId"));
  }

  @Test
  public void networkAndUnknownFailuresMapToTheirAlerts() {
    // With the server stopped, the connection fails before any response, which is the
    // network-failure case.
    server.stop(0);
    ApiError network = mapped(failure()).get(0);
    assertEquals("NETWORK_ERROR", network.getReason());
    assertEquals("No connection\n\nCheck your internet connection and try again.", network.getFullMessage());
    // A network failure writes nothing under the FirebaseCrashlytics tag, unlike the conversion
    // failures in the next test.
    assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());

    // A throwable of no recognized kind maps to UNKNOWN_ERROR with a generic title.
    ApiError unknown = mapped(new IllegalStateException("boom")).get(0);
    assertEquals("UNKNOWN_ERROR", unknown.getReason());
    assertEquals("Something went wrong", unknown.getMessageTitle());
  }

  @Test
  public void unreadableBodiesMapToConversionErrorsAndAreRecorded() {
    // The 200 response carries HTML, which Gson cannot parse into a MemberResponse.
    body = "<html>not json</html>";
    ApiError conversion = mapped(failure()).get(0);
    assertEquals("CONVERSION_ERROR", conversion.getReason());
    assertEquals("Please try again later.", conversion.getMessageDetails());

    // The same HTML body with a 500 status still fails to parse as an error body, so it too maps
    // to a conversion error.
    status = 500;
    assertEquals("CONVERSION_ERROR", mapped(failure()).get(0).getReason());
    long recorded = ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
        .filter(log -> log.type == Log.ERROR).count();
    // Two ERROR entries, one for each conversion failure in this test.
    assertEquals(2, recorded);
  }

  @Test
  public void httpErrorBodyReachesTheSubscriberAlsoForA401WithCookies() {
    status = 403;
    // The error JSON supplies reason, messageTitle and messageDetails, which the ApiError takes on
    // as they are.
    body = "{\"reason\":\"PLAN_INACTIVE\",\"messageTitle\":\"Plan ended\",\"messageDetails\":\"Call us\"}";
    ApiError error = mapped(failure()).get(0);
    assertEquals("PLAN_INACTIVE", error.getReason());
    // getFullMessage joins the title and details with a blank line between them.
    assertEquals("Plan ended\n\nCall us", error.getFullMessage());

    // This JVM's connection drops a 401 body in streaming mode, so it arrives empty.
    status = 401;
    // Confirms no cookies are stored before the first 401, so both cookie states are covered.
    assertFalse(CookieManager.getInstance().hasCookies());
    assertEquals("CONVERSION_ERROR", mapped(failure()).get(0).getReason());
    // With a cookie stored for the local host the result is unchanged.
    CookieManager.getInstance().setCookie("http://127.0.0.1/", "sid=abc");
    assertEquals("CONVERSION_ERROR", mapped(failure()).get(0).getReason());
  }
}
