package androidx.activity;

public final class q_2 {
  public static final int a = 0xE6FFFFFF;
  public static final int b = 0x801B1B1B;
}
