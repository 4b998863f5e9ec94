/*
 * Reports whether each listed permission check returns 0, stopping at the first other result; an
 * empty array yields true.
 */
package com.belrera.qev;

import android.content.Context;

import compat.PermissionCompat;

public final class PermissionHelper {
  public static boolean hasPermissions(Context context, String[] permissions) {
    for (String permission : permissions) {
      if (PermissionCompat.checkSelfPermission(context, permission) != 0) {
        return false;
      }
    }
    return true;
  }
}
