package z4;

/** Stand-in for the HTTP call callback: a gets the response, e the failure. */
public interface g {
    void a(l_2 call, O_2 response);

    void e(l_2 call, Throwable error);
}
