package app.density;

/**
 * Stand-in for the screen density type that DensityImpl implements.
 */
public interface ScreenDensity {
}
