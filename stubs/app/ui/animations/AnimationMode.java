package app.ui.animations;

/** Stand-in for the folded async-update setting of an animated drawable; null counts as AUTOMATIC. */
public enum AnimationMode {
    AUTOMATIC, ENABLED, DISABLED
}
