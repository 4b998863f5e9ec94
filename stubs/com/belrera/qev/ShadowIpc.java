// Stand-in for the native core (library qev): logs each message that reaches it.
package com.belrera.qev;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Ipc.class)
public class ShadowIpc {
  @Implementation
  protected void ipc(String source, String message) {
    Log.i(Logger.Companion.buildTag("ipc"), source + " " + message);
  }
}
