package app.common;

/**
 * The attribute arrays of the custom views that read their attributes by index (attrs.xml gives
 * each entry's meaning). R resolves to app.common.R, as in ViewIds.
 */
public final class StyleableIds {
  public static final int[] ValidationEditText = R.styleable.ValidationEditText;
  public static final int[] ViewTextDetail = R.styleable.ViewTextDetail;

  private StyleableIds() {
  }
}
