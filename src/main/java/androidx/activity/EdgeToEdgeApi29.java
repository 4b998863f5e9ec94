/*
 * Turns off contrast enforcement on both bars as the last step of setUp, and otherwise keeps the
 * API 28 behaviour.
 */
package androidx.activity;

import android.view.Window;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
  /** The styles give the scrim, so the system's own is off. */
  @Override
  void setContrastEnforced(Window window) {
    window.setStatusBarContrastEnforced(false);
    window.setNavigationBarContrastEnforced(false);
  }
}
