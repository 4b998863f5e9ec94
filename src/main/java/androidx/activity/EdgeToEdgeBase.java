/*
 * Applies bar styles to a window. Each bar's scrim follows its dark flag, the layout flags draw
 * content behind both bars, and light-icon flags go only to light bars. Subclasses change this
 * through lightNavigationBar, setContrastEnforced and configureWindow, which do nothing here.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

/** Below API 26 the navigation bar can't be light: it keeps its dark scrim. */
public class EdgeToEdgeBase implements EdgeToEdgeImpl {
  @Override
  public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
          View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    // Here lightNavigationBar() is false, so a light request still gives the dark scrim and no
    // light flag.
    boolean navigationDark = navigationBarIsDark || !lightNavigationBar();
    window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
    window.setNavigationBarColor(navigationBarStyle.scrim(navigationDark));
    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | (statusBarIsDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            | (navigationDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
    setContrastEnforced(window);
  }

  boolean lightNavigationBar() {
    return false;
  }

  void setContrastEnforced(Window window) {
  }

  @Override
  public void configureWindow(Window window) {
  }
}
