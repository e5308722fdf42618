package S3;

/** Stand-in for the folded coroutine markers: COROUTINE_SUSPENDED is what a suspended body returns. */
public enum a_2 {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
