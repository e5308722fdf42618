/*
 * Holds a single public static array of five integer ids and nothing else.
 */
package di.component;

public abstract class TextAppearanceAttrs {

  // Attribute resource ids
  public static final int[] attrIds =
      new int[] {
        2130903117,
            2130904043,
            2130904044,
            2130904045,
            2130904049
      };
}
