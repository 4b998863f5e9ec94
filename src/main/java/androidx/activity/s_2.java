package androidx.activity;

public class s_2 extends r_2 {
  @Override
  boolean lightNavigationBar() {
    return true;
  }
}
