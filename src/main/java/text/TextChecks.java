package text;

public final class TextChecks {
  public static boolean isBlank(String text) {
    return text.trim().isEmpty();
  }
}
