/*
 * Sets up edge-to-edge system bars, then pushes text from shared or opened content into the app's
 * WebView. onCreate configures the window before calling the superclass, then handles the
 * launching intent, and onNewIntent handles later intents the same way. handleIntent reads the
 * content as UTF-8, escapes it for a JavaScript string, finds the WebView in the decor view tree,
 * and later runs script that stores the text and fires a paste event.
 */
package com.belrera.qev;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.DarkMode;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Android entry point.
 *
 * <p>Handles ACTION_SEND and ACTION_VIEW intents by reading the shared content
 * and passing it to the WebView, then simulating a paste event.
 */
public final class MainActivity extends TauriActivity {
  public static final int DEFAULT_FLAG = 0;

  /** Recursively find WebView in the view hierarchy. */
  public static WebView findWebView(View view) {
    // Depth-first search over children in index order, so the first WebView met wins; returns null
    // when none exists.
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      int count = group.getChildCount();
      for (int i = 0; i < count; i++) {
        View child = group.getChildAt(i);
        WebView found = findWebView(child);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Both styles share this detector: the transparent style uses 0 for both scrim colors, the
    // scrim style the library defaults.
    Function1<Resources, Boolean> detectDarkMode = DarkMode.DETECTOR;
    SystemBarStyle transparentStyle = new SystemBarStyle(0, 0, detectDarkMode);
    SystemBarStyle scrimStyle = new SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM,
            EdgeToEdge.DEFAULT_DARK_SCRIM, detectDarkMode);
    View view = this.getWindow().getDecorView();
    boolean statusBarIsDark = detectDarkMode.invoke(view.getResources());
    boolean navigationBarIsDark = detectDarkMode.invoke(view.getResources());
    // Chooses the implementation by API level: 30+, 29, 28, 26–27, or the base one for anything
    // older.
    EdgeToEdgeImpl setup = Build.VERSION.SDK_INT >= 30 ?
            new EdgeToEdgeApi30() :
            Build.VERSION.SDK_INT >= 29 ?
                    new EdgeToEdgeApi29() :
                    Build.VERSION.SDK_INT >= 28 ?
                            new EdgeToEdgeApi28() :
                            Build.VERSION.SDK_INT >= 26 ? new EdgeToEdgeApi26() : new EdgeToEdgeBase();

    setup.setUp(transparentStyle, scrimStyle, this.getWindow(), view, statusBarIsDark,
            navigationBarIsDark);
    setup.configureWindow(this.getWindow());

    super.onCreate(savedInstanceState);
    handleIntent(getIntent());
  }

  @Override
  public final void onNewIntent(@Nullable Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  public final void handleIntent(@Nullable Intent data) {
    if (data == null) return;
    String action = data.getAction();

    Uri uri = null;
    if (action != null) {
      // SEND carries the URI in EXTRA_STREAM, VIEW as the intent data; any other action leaves uri
      // null and the method returns.
      switch (action) {
        case Intent.ACTION_SEND:
          uri = data.getParcelableExtra(Intent.EXTRA_STREAM);
          break;
        case Intent.ACTION_VIEW:
          uri = data.getData();
          break;
      }
    }
    if (uri == null) return;

    // The stream closes on every exit, early returns included; any exception is logged and the
    // content dropped.
    try (InputStream stream = this.getContentResolver().openInputStream(uri)) {
      String content = null;
      if (stream != null) {
        Reader reader = new InputStreamReader(stream, Charsets.UTF_8);
        Reader buffered = new BufferedReader(reader, 8192);
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        // Reads 8192-char chunks until read returns -1.
        for (int read = buffered.read(buffer); read >= 0; read = buffered.read(buffer)) {
          writer.write(buffer, 0, read);
        }
        content = writer.toString();
      }
      // A null stream, empty text or whitespace-only text is ignored.
      if (content == null || StringsKt.isBlank(content)) return;
      // Backslashes are escaped first so the ones added for quotes and newlines are not doubled;
      // carriage returns are removed, so a CRLF ending becomes one \n escape.
      String escaped = content
              .replace("\\", "\\\\")
              .replace("\"", "\\\"")
              .replace("\n", "\\n")
              .replace("\r", "");

      WebView webView = null;
      try {
        webView = findWebView(this.getWindow().getDecorView());
      } catch (Exception e) {
        // No WebView could be located; the content is dropped.
      }

      if (webView != null) {
        WebView wv = webView;
        // Runs 500 ms later on the view's message queue; the text is stored in a window global and
        // also set as text/plain on a synthetic paste event sent to the focused element.
        wv.postDelayed(() -> {
          wv.evaluateJavascript(
            "(function(){" +
              "window.__QEV_SHARED_CONTENT__=\"" + escaped + "\";" +
              "document.execCommand('paste');" +
              "var ev=new ClipboardEvent('paste',{bubbles:true,cancelable:true,clipboardData:new DataTransfer()});" +
              "ev.clipboardData.setData('text/plain',\"" + escaped + "\");" +
              "document.activeElement.dispatchEvent(ev);" +
            "})()",
            null);
        }, 500);
      }
    } catch (Exception e) {
      Log.w("QEV", "Failed to read intent URI: " + e.getMessage());
    }
  }
}
