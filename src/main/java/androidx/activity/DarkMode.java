/*
 * Decides whether Resources are in dark mode: true only when the night bits of the configuration's
 * uiMode equal the night-yes value.
 */
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkMode {
  public static final Function1<Resources, Boolean> DETECTOR = res ->
          (res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                  == Configuration.UI_MODE_NIGHT_YES;
}
