package v1;

import x1.h;

/** Stand-in for a transport backend that decorates each event before it is stored. */
public interface b_2 extends y1.g {
    h a(h event);
}
