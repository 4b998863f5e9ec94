/*
 * Contract for edge-to-edge styling: setUp colours both bars and sets view flags, and
 * configureWindow adjusts window layout attributes.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
  void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
          View view, boolean statusBarIsDark, boolean navigationBarIsDark);

  void configureWindow(Window window);
}
