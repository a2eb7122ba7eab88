/*
 * Tests the caching and retry of MemberDataSource over the member API call. countingApi wraps the
 * delay-free mock so a test can count subscriptions to member() and switch it to failing. await()
 * subscribes, pumps the main looper until the first notification arrives and returns it, so
 * success and error are read the same way. JUnit makes a new test instance for each test, so
 * subscriptions and failing start at zero and false every time.
 */
package com.weldeto.member.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.OscarModule;
import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import rx.Notification;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class MemberDataSourceTest {
  private final OscarApplication app = (OscarApplication) RuntimeEnvironment.getApplication();
  private final Environment dev = Environment.Defaults.DEV.environment;
  private final Gson gson = new OscarModule(app).provideGson();
  /**
   * Bumped by doOnSubscribe, so it counts real subscriptions to the API call, and a cache hit
   * leaves it unchanged.
   */
  private int subscriptions;
  private boolean failing;

  private MemberDataSource dataSource(BatmobileApi api) {
    return new MemberDataSource(api, new Tracking(app, dev, new Preferences(app)));
  }

  /** A DEV mock without delay that counts how often the member call is subscribed. */
  private final BatmobileApi countingApi = new MockBatmobileApi(gson, app.getAssets(), false) {
    @Override public Observable<MemberResponse> member(MemberRequest request) {
      Observable<MemberResponse> source = failing
          ? Observable.<MemberResponse>error(new IllegalStateException("down")) : super.member(request);
      return source.doOnSubscribe(() -> subscriptions++);
    }
  };

  /** Results come on the main thread, so the main looper runs until one arrives. */
  private static Notification<MemberResponse> await(Observable<MemberResponse> observable) throws InterruptedException {
    List<Notification<MemberResponse>> got = new ArrayList<>();
    // materialize() turns the value or the error into a Notification, so a failed call comes back
    // as an OnError notification rather than throwing.
    observable.materialize().subscribe(got::add);
    long end = System.currentTimeMillis() + 10_000;
    while (got.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // If nothing arrives within ten seconds the list is empty and get(0) throws, failing the test.
    return got.get(0);
  }

  @Test
  public void devApiServesTheBundledMember() throws InterruptedException {
    // With the DEV environment and null for the other collaborators, the module returns the mock.
    BatmobileApi api = new OscarModule(app).provideBatmobileApi(dev, null, gson, null, null);
    assertTrue(api instanceof MockBatmobileApi);

    MemberResponse response = await(dataSource(api).member()).getValue();

    assertEquals("Alex Sample", response.getCurrentMember().getFullName());
    assertEquals(LocalDate.of(2024, 1, 1), response.features.plan.startDate);
  }

  @Test
  public void memberIsCachedUntilTheCacheIsCleared() throws InterruptedException {
    MemberDataSource source = dataSource(countingApi);
    MemberResponse first = await(source.member()).getValue();
    MemberResponse again = await(source.member()).getValue();
    // The second call returns the same object without a new subscription: two calls, one
    // subscription.
    assertSame(first, again);
    assertEquals(1, subscriptions);

    source.clearMemberCache();
    MemberResponse fresh = await(source.member()).getValue();
    assertNotSame(first, fresh);
    assertEquals(2, subscriptions);
  }

  @Test
  public void failedCallIsRetriedOnceAndNotCached() throws InterruptedException {
    MemberDataSource source = dataSource(countingApi);
    failing = true;
    // One failing member() call subscribes twice, the first try plus one retry, and still ends in
    // error.
    assertTrue(await(source.member()).isOnError());
    assertEquals(2, subscriptions);

    failing = false;
    // The error was not kept: the next call subscribes a third time and gets the mock's member.
    assertEquals("1001", await(source.member()).getValue().currentMemberId);
    assertEquals(3, subscriptions);
  }
}
