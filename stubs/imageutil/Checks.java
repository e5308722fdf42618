package imageutil;

/** Stand-in for the folded image library's precondition: a null value throws with the given message. */
public final class Checks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
