// The start (see README): Android's part, under Robolectric.
package com.belrera.qev;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() {
    ShadowLog.stream = System.out;
    String view = System.getProperty("qev.view");
    String send = System.getProperty("qev.send");
    Intent intent = view != null ? new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(view)))
            : send == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(send)));
    WebView webView = MainActivity.findWebView(Robolectric.buildActivity(MainActivity.class, intent)
            .setup().get().getWindow().getDecorView());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    String url = shadowOf(webView).getLastLoadedUrl();
    System.out.println("loaded: " + url + "\nevaluated: " + shadowOf(webView).getLastEvaluatedJavascript());
    String message = System.getProperty("qev.ipc");
    if (message != null) {
      webView.getWebViewClient().onPageStarted(webView, url, null);
      ((Ipc) shadowOf(webView).getJavascriptInterface("ipc")).postMessage(message);
    }
  }
}
