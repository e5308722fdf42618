package c;

/** Stand-in for the folded activity-result callback: d receives the result. */
public interface b_2 {
    void d(Object value);
}
