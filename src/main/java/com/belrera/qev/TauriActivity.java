/*
 * Shows one WebView with JavaScript on, a RustWebViewClient that tracks page URLs, and an Ipc
 * object exposed to scripts as ipc. It then loads the local Tauri page.
 */
package com.belrera.qev;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class TauriActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    RustWebViewClient client = new RustWebViewClient();
    webView.setWebViewClient(client);
    webView.addJavascriptInterface(new Ipc(client), "ipc");
    setContentView(webView);
    webView.loadUrl("http://tauri.localhost/");
  }
}
