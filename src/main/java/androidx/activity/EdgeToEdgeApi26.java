/*
 * Allows a light navigation bar, so EdgeToEdgeBase.setUp no longer forces that bar dark.
 */
package androidx.activity;

public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
  @Override
  boolean lightNavigationBar() {
    return true;
  }
}
