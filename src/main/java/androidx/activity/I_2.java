package androidx.activity;

import functions.UnaryFunction;

public final class I_2 {
  final int lightScrim;
  final int darkScrim;

  public I_2(int lightScrim, int darkScrim, UnaryFunction detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
  }

  int scrim(boolean isDark) {
    return isDark ? darkScrim : lightScrim;
  }
}
