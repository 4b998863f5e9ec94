/*
 * Remembers in source the URL of each page as it starts loading; TauriActivity gives this client
 * to Ipc.
 */
package com.belrera.qev;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RustWebViewClient extends WebViewClient {
  public String source;

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    source = url;
  }
}
