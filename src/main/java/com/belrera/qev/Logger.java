/*
 * Builds log tags: no subtags gives "Tauri", otherwise ("a", "b") gives "Tauri/a/b".
 */
package com.belrera.qev;

import android.text.TextUtils;

public final class Logger {
  public static final class Companion {

    public static String buildTag(String... subtags) {
      if (subtags.length == 0) {
        return "Tauri";
      } else {
        return "Tauri/" + TextUtils.join("/", subtags);
      }
    }
  }
}
