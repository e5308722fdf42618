package androidx.camera.core;

/** Stand-in for a camera use case (a device): attached while bound to a live lifecycle. */
public abstract class UseCase {
    boolean bound;

    public void attach(boolean on) {
        bound = on;
    }
}
