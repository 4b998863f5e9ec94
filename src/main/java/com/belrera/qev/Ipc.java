/*
 * Forwards JavaScript messages to native code: each non-null message from postMessage goes, tagged
 * with the client's source, to the native ipc method.
 */
package com.belrera.qev;

import android.webkit.JavascriptInterface;

public final class Ipc {
  public final RustWebViewClient webViewClient;

  static {
    // Loads the native library when the class initialises, before any message can arrive.
    System.loadLibrary("qev");
  }

  public Ipc(RustWebViewClient webViewClient) {
    this.webViewClient = webViewClient;
  }

  /**
   * Handle IPC message from JavaScript.
   */
  @JavascriptInterface
  public final void postMessage(String message) {
    if (message != null) {
      this.ipc(this.webViewClient.source, message);
    }
  }

  private final native void ipc(String source, String message);

  public static final class Companion {
  }
}
