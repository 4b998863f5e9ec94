/*
 * Robolectric tests that build MainActivity from intents and inspect its WebView: the loaded URL,
 * the ipc bridge, bar colours, cutout mode, and the script that delivers opened or shared text
 * after a delay. launch builds the activity and webView finds the view in the decor view.
 * scriptAfter advances the main looper before it reads the last evaluated script, and view writes
 * the text to a temp file.
 */
package com.belrera.qev;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager.LayoutParams;
import android.app.Activity;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private MainActivity launch(Intent intent) {
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  private WebView webView(Activity activity) {
    return MainActivity.findWebView(activity.getWindow().getDecorView());
  }

  /**
   * Looper time adds up across calls, so 499 ms and then 1 ms reach 500 ms in total; the result is
   * null while nothing has been evaluated.
   */
  private String scriptAfter(Activity activity, long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    return shadowOf(webView(activity)).getLastEvaluatedJavascript();
  }

  /**
   * Returns a VIEW intent for a new temp file that holds the text; the send test reuses its URI as
   * EXTRA_STREAM.
   */
  private Intent view(String text) throws Exception {
    return new Intent(Intent.ACTION_VIEW,
            Uri.fromFile(Files.writeString(Files.createTempFile("qev", ""), text).toFile()));
  }

  @Test
  public void launchShowsWebUiEdgeToEdge() {
    var activity = launch(new Intent(Intent.ACTION_MAIN));
    var web = shadowOf(webView(activity));
    assertEquals("http://tauri.localhost/", web.getLastLoadedUrl());
    assertTrue(web.getJavascriptInterface("ipc") instanceof Ipc);
    var window = activity.getWindow();
    assertEquals(0, window.getStatusBarColor());
    // The default configuration is not night, so the navigation bar gets the light scrim.
    assertEquals(EdgeToEdge.DEFAULT_LIGHT_SCRIM, window.getNavigationBarColor());
    assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
            window.getAttributes().layoutInDisplayCutoutMode);
  }

  @Test
  @Config(qualifiers = "night")
  public void nightModeGivesDarkNavigationBar() {
    assertEquals(EdgeToEdge.DEFAULT_DARK_SCRIM, launch(new Intent()).getWindow().getNavigationBarColor());
  }

  @Test
  public void sharedTextIsEscapedAndEvaluatedAfter500Ms() throws Exception {
    var activity = launch(new Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, view("a\"b\\c\r\n\u00e9").getData()));
    // Nothing runs by 499 ms, and the script runs at 500 ms. Worked case: the file holds a, quote,
    // b, backslash, c, CR, LF, é. The JavaScript string puts a backslash before the quote and
    // before the backslash, drops CR, writes LF as backslash-n and keeps é.
    assertNull(scriptAfter(activity, 499));
    assertTrue(scriptAfter(activity, 1).contains("__QEV_SHARED_CONTENT__=\"a\\\"b\\\\c\\n\u00e9\";"));
  }

  @Test
  public void textOpenedAtLaunchOrWhileRunningIsEvaluated() throws Exception {
    var activity = launch(view("x"));
    assertTrue(scriptAfter(activity, 500).contains("=\"x\";"));
    // A new intent that arrives while the activity runs is read the same way, with its own 500 ms
    // delay.
    activity.onNewIntent(view("y"));
    assertTrue(scriptAfter(activity, 500).contains("=\"y\";"));
  }

  @Test
  public void blankOrUnreadableTextGivesNoScript() throws Exception {
    assertNull(scriptAfter(launch(view(" \n")), 500));
    assertNull(scriptAfter(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///0"))), 500));
    assertEquals(Log.WARN, ShadowLog.getLogsForTag("QEV").get(0).type);
  }

  @Test
  public void pageMessageReachesNativeCoreWithPageUrl() {
    WebView webView = webView(launch(new Intent()));
    // Marks a page start so the client holds its URL; only the non-null message is expected to
    // reach the native core's log.
    shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://tauri.localhost/a", null);
    Ipc ipc = (Ipc) shadowOf(webView).getJavascriptInterface("ipc");
    ipc.postMessage(null);
    ipc.postMessage("m");
    assertEquals("[http://tauri.localhost/a m]", ShadowLog.getLogsForTag("Tauri/ipc").stream()
            .map(log -> log.msg).toList().toString());
  }

  @Test
  public void logTags() {
    assertEquals("Tauri", Logger.Companion.buildTag());
    assertEquals("Tauri/a/b", Logger.Companion.buildTag("a", "b"));
  }

  @Test
  public void permissionsHeldOnlyWhenAllGranted() {
    var app = RuntimeEnvironment.getApplication();
    String camera = "android.permission.CAMERA";
    shadowOf(app).grantPermissions(camera);
    assertTrue(PermissionHelper.hasPermissions(app, new String[] {camera}));
    assertFalse(PermissionHelper.hasPermissions(app,
            new String[] {camera, "android.permission.READ_CONTACTS"}));
    assertTrue(PermissionHelper.hasPermissions(app, new String[0]));
  }
}
