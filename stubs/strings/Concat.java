package strings;

/** Stand-in for the folded string helper: joins two strings. */
public final class Concat {
    public static String join(String first, String second) {
        return first + second;
    }
}
