package x1;

/** Stand-in for a transport event; backends may hand back another instance when they decorate it. */
public class h {
}
