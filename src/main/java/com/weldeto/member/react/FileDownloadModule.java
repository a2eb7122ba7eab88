/*
 * Downloads a URL into the public Downloads directory through the system DownloadManager, sending
 * the cookie string for that URL, then tries to open the finished file. download enqueues the
 * request and registers a receiver for completion broadcasts. The receiver matches the enqueued
 * download id, checks that the file exists, builds a view intent with createIntent, and settles
 * the promise before it starts the viewer.
 */
package com.weldeto.member.react;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.weldeto.member.common.Cookies;

import java.io.File;

public class FileDownloadModule extends ReactContextBaseJavaModule {
  private ReactApplicationContext reactContext;

  public FileDownloadModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    return "FileDownload";
  }

  @ReactMethod
  public void download(final String url, final String filename, final Promise promise) {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    request.allowScanningByMediaScanner();
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
    // Cookies.getCookie supplies the header value for this URL, since DownloadManager sends the
    // request itself and does not share the app's own HTTP client.
    request.addRequestHeader("Cookie", Cookies.getCookie(url));
    DownloadManager manager = (DownloadManager) getReactApplicationContext()
        .getSystemService(Context.DOWNLOAD_SERVICE);
    // The id returned by enqueue is what the receiver later compares against each completion
    // broadcast.
    final long downloadId = manager.enqueue(request);

    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    BroadcastReceiver onComplete = new BroadcastReceiver() {
      public void onReceive(Context ctxt, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // Completion broadcasts come for every download the system finishes, so any other id is
        // ignored and the receiver stays registered; a broadcast with no id extra reads as -1.
        if (downloadId == id) {
          File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
          // The completion broadcast does not say whether the download succeeded, so a missing
          // file at the expected path is reported as DOWNLOAD_FAILED.
          if (file.exists()) {
            Intent viewIntent = createIntent(file, reactContext);
            // The promise resolves before the viewer starts; when no installed activity can handle
            // the intent it rejects with UNHANDLED_FILE_TYPE and nothing is opened.
            if (viewIntent.resolveActivity(ctxt.getPackageManager()) != null) {
              promise.resolve("");
              ctxt.startActivity(viewIntent);
            } else {
              promise.reject("UNHANDLED_FILE_TYPE", "");
            }
          } else {
            promise.reject("DOWNLOAD_FAILED", "");
          }
          // Unregistering only after the matching id is seen makes the receiver fire once per
          // download.
          ctxt.unregisterReceiver(this);
        }
      }
    };
    getReactApplicationContext().registerReceiver(onComplete, filter);
  }

  private static Intent createIntent(File file, ReactApplicationContext context) {
    String path = file.getPath();
    // Takes everything after the last dot, so a path ending in "report.pdf" gives "pdf"; with no
    // dot, lastIndexOf returns -1 and the whole path becomes the extension.
    String extension = path.substring(path.lastIndexOf('.') + 1);
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver context
    // rather than from an activity.
    Intent intent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    Uri uri;
    if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      uri = FileProvider.getUriForFile(context, "com.weldeto.member.provider", file);
    } else {
      uri = Uri.fromFile(file);
    }

    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    // An extension the MIME map does not know leaves the intent without a type, and the system
    // matches handlers by the URI alone.
    if (type == null) {
      intent.setData(uri);
    } else {
      intent.setDataAndType(uri, type);
    }

    return intent;
  }
}
