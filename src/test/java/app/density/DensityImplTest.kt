/*
 * Checks that DensityImpl compares by its float fields with boxed-float rules rather than ==.
 */
package app.density

import org.junit.Assert.*
import org.junit.Test

class DensityImplTest {
    @Test fun equalByValue() {
        assertEquals(DensityImpl(2f, 1f), DensityImpl(2f, 1f))
    }

    @Test fun nanEqualAndSignedZeroDiffers() {
        assertEquals(DensityImpl(Float.NaN, 1f).hashCode(), DensityImpl(Float.NaN, 1f).hashCode())
        assertEquals(DensityImpl(Float.NaN, 1f), DensityImpl(Float.NaN, 1f))
        // Under those rules, NaN equals NaN, while 0f and -0f differ.
        assertNotEquals(DensityImpl(0f, 1f), DensityImpl(-0f, 1f))
    }
}
