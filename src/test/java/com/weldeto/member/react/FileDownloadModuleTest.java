/*
 * Tests the FileDownload native module end to end. download() queues a DownloadManager request
 * carrying the page's cookies and leaves its promise pending. A completion broadcast with the
 * matching id then looks for the file in Downloads and either opens it through the FileProvider or
 * rejects. The tests fake each step: the download by creating an empty file, the completion by
 * sending the broadcast, and an installed PDF viewer by adding an intent filter to the package
 * manager.
 */
package com.weldeto.member.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Pair;
import android.webkit.CookieManager;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.weldeto.member.OscarApplication;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadModuleTest {
  private static final String URL = "https://member-portal.example/documents/eob.pdf";
  private static final Path STORAGE =
      Paths.get(System.getProperty("java.io.tmpdir"), "member-test-storage");

  private OscarApplication app;
  private ReactContext js;

  @Before
  public void setUp() {
    app = (OscarApplication) RuntimeEnvironment.getApplication();
    js = app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    // As on a device, Downloads lies inside the external storage (FileProvider's external-path),
    // which stays one folder for the process: FileProvider keeps the root it first read.
    ShadowEnvironment.setExternalStorageDirectory(STORAGE);
    ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
    // Deletes a file left in the shared folder by an earlier test, so the no-file case finds none
    // and createNewFile in downloaded() can succeed.
    new File(STORAGE.toFile(), Environment.DIRECTORY_DOWNLOADS + "/eob.pdf").delete();
  }

  private ShadowDownloadManager downloads() {
    return shadowOf((DownloadManager) app.getSystemService(DownloadManager.class));
  }

  private void complete(long downloadId) {
    // Only the id tells downloads apart, and idle() delivers the broadcast to registered receivers
    // before the promise is checked.
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void downloaded(String name) throws Exception {
    File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    downloads.mkdirs();
    // createNewFile returns false when the file already exists, so a leftover file fails here.
    assertTrue(new File(downloads, name).createNewFile());
  }

  private void pdfViewerInstalled() throws Exception {
    ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.View");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
    // A view intent for the downloaded PDF must resolve to this filter; without it the module
    // rejects with UNHANDLED_FILE_TYPE.
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataType("application/pdf");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
  }

  @Test
  public void downloadsWithCookiesThenOpensTheFile() throws Exception {
    CookieManager.getInstance().setCookie(URL, "session=abc");
    pdfViewerInstalled();

    PromiseImpl promise = js.invokeNativeMethod("FileDownload", "download", URL, "eob.pdf");

    assertEquals(1, downloads().getRequestCount());
    ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
    assertEquals(Uri.parse(URL), request.getUri());
    // The cookie set for the URL must be copied into the request's Cookie header.
    assertTrue(request.getRequestHeaders().contains(Pair.create("Cookie", "session=abc")));
    assertFalse(promise.isSettled());

    downloaded("eob.pdf");
    // The module treats id 0 as its single queued request, so this completion settles the promise.
    complete(0);

    assertTrue(promise.isResolved());
    Intent view = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("application/pdf", view.getType());
    // Downloads/eob.pdf inside STORAGE maps under the provider's external_files root to this
    // content URI, and the read grant lets the viewer open it.
    assertEquals("content://com.weldeto.member.provider/external_files/"
        + Environment.DIRECTORY_DOWNLOADS + "/eob.pdf", view.getData().toString());
    assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void missingFileRejectsDownloadFailed() {
    PromiseImpl promise = js.invokeNativeMethod("FileDownload", "download", URL, "eob.pdf");
    complete(0);
    assertEquals("DOWNLOAD_FAILED", promise.getCode());
  }

  @Test
  public void typeNoAppOpensRejectsUnhandledFileType() throws Exception {
    PromiseImpl promise = js.invokeNativeMethod("FileDownload", "download", URL, "eob.pdf");
    downloaded("eob.pdf");
    complete(0);
    assertEquals("UNHANDLED_FILE_TYPE", promise.getCode());
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void otherDownloadsAreIgnored() throws Exception {
    PromiseImpl promise = js.invokeNativeMethod("FileDownload", "download", URL, "eob.pdf");
    downloaded("eob.pdf");
    pdfViewerInstalled();

    // A completion for another id leaves the promise pending, and only id 0 settles it.
    complete(41);
    assertFalse(promise.isSettled());
    complete(0);
    assertTrue(promise.isResolved());
  }
}
