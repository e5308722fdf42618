package androidx.camera.core.impl;

/** Stand-in for a camera's list of device workarounds (a device). */
public final class Quirks {
}
