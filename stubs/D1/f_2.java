package D1;

/** Stand-in for the device conditions a scheduled upload may require. */
public enum f_2 {
    DEVICE_IDLE
}
