package insets;

import android.view.View;
import android.view.Window;

import androidx.activity.I_2;

public interface EdgeToEdgeSetup {
  void setUp(I_2 statusBarStyle, I_2 navigationBarStyle, Window window, View view,
          boolean statusBarIsDark, boolean navigationBarIsDark);

  void configureWindow(Window window);
}
