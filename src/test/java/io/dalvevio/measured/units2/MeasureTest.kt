/*
 * Tests that ConcreteMeasure and InlineMeasure convert, print, scale, round and compare amounts
 * using the ratio of Units. The three fixture units share m as the base with ratio 1: km has ratio
 * 1000 and cm has ratio 0.01. Each test builds its own measures, so no test depends on another's
 * state.
 */
package io.dalvevio.measured.units2

import io.dalvevio.measured.units.Units
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertSame

class MeasureTest {
    private val m = Units("m")
    private val km = Units("km", 1000.0)
    private val cm = Units("cm", 0.01)

    @Test fun readsAmountInOtherUnits() {
        // 2 km times ratio 1000 gives 2000 base units, which is 2000 m at ratio 1; 250 cm times
        // 0.01 gives 2.5 m.
        assertEquals(2000.0, ConcreteMeasure(2.0, km).`in`(m))
        assertEquals(2.5, ConcreteMeasure(250.0, cm).`in`(m))
        // InlineMeasure holds its amount in base units, so 2000 divided by the km ratio of 1000
        // gives 2.0.
        assertEquals(2.0, InlineMeasure<Units>(2000.0).`in`(km))
    }

    @Test fun takesQuantityAsOtherUnits() {
        assertEquals("2000.0m", (ConcreteMeasure(2.0, km) `as` m).toString())
        assertEquals("1.5km", (ConcreteMeasure(1500.0, m) `as` km).toString())
        val measure = ConcreteMeasure(2.0, km)
        // Converting to the unit the measure already has must return the same instance, not an
        // equal copy.
        assertSame(measure, measure `as` km)
        val inKm = InlineMeasure<Units>(2000.0) `as` km
        assertEquals("2.0km", inKm.toString())
        // Equality must hold across the two measure classes when their base amounts match.
        assertEquals<Any>(ConcreteMeasure(2000.0, m), inKm)
    }

    @Test fun printsWithSuffix() {
        assertEquals("2.0km", ConcreteMeasure(2.0, km).toString())
        assertEquals("2000.0m", ConcreteMeasure(2.0, km).print(m))
        assertEquals("2.5km", InlineMeasure<Units>(2500.0).print(km))
    }

    @Test fun negatesAndScales() {
        val measure = ConcreteMeasure(2.0, km)
        assertEquals("-2.0km", (-measure).toString())
        assertEquals("6.0km", (measure * 3).toString())
        assertEquals("0.5km", (measure / 4).toString())
        val inline = InlineMeasure<Units>(2000.0)
        assertEquals(-2.0, (-inline).`in`(km))
        assertEquals(6.0, (inline * 3).`in`(km))
        assertEquals(0.5, (inline / 4).`in`(km))
    }

    @Test fun roundsToNearestWholeAmount() {
        // Rounding keeps the unit and rounds the amount in that unit, so 2.6 km becomes 3 km and
        // 2.4 km becomes 2 km.
        assertEquals("3.0km", ConcreteMeasure(2.6, km).roundToInt().toString())
        assertEquals("2.0km", ConcreteMeasure(2.4, km).roundToInt().toString())
    }

    @Test fun givesAmountInBaseUnits() {
        assertEquals(2000.0, ConcreteMeasure(2.0, km).inline())
    }

    @Test fun comparesByAmountInBaseUnits() {
        val measure = ConcreteMeasure(2.0, km)
        assertEquals<Any>(ConcreteMeasure(2000.0, m), measure)
        assertEquals<Any>(ConcreteMeasure(2.0, km), measure)
        // Equal measures in different units must hash alike, so the hash has to come from the base
        // amount, 2000 here.
        assertEquals(ConcreteMeasure(2000.0, m).hashCode(), measure.hashCode())
        assertNotEquals<Any>(ConcreteMeasure(3.0, km), measure)
        // A string equal to the measure's printed form must still not compare equal.
        assertNotEquals<Any>("2.0km", measure)
    }
}
