package androidx.activity;

import android.view.Window;

public class u_2 extends t_2 {
  /** The styles give the scrim, so the system's own is off. */
  @Override
  void setContrastEnforced(Window window) {
    window.setStatusBarContrastEnforced(false);
    window.setNavigationBarContrastEnforced(false);
  }
}
