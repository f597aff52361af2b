/*
 * Holds four attribute ids in ATTRS, and four KIND constants from 0 to 3, each a valid index into
 * it.
 */
package app.ui.theme;

public final class AttrIds {
  public static final int ATTRS[];

  public static final int KIND_FIRST = 0x00000000;

  public static final int KIND_FOURTH = 0x00000003;

  public static final int KIND_SECOND = 0x00000001;

  public static final int KIND_THIRD = 0x00000002;

  static {
    ATTRS = new int[] {
      2130968889, 2130968890, 2130968891, 2130968892
    };
  }
}
