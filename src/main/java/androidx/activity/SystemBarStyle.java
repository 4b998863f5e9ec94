/*
 * Holds a light and a dark scrim colour; scrim(isDark) returns the dark one when the flag is true,
 * else the light one.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
  final int lightScrim;
  final int darkScrim;

  public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
  }

  int scrim(boolean isDark) {
    return isDark ? darkScrim : lightScrim;
  }
}
