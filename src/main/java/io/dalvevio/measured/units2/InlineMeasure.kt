/*
 * Stores only an amount already in base units (ratio 1), without its units; conversions divide by
 * the target ratio, and `as` turns it into a ConcreteMeasure carrying those units.
 */
package io.dalvevio.measured.units2

import io.dalvevio.measured.units.Units
import kotlin.math.roundToInt

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
@JvmInline internal value class InlineMeasure<T: Units>(override val amount: Double): Measure2<T> {
    override fun <A: T> `as`(units: A): Measure2<out T> = ConcreteMeasure(`in`(units), units)

    override fun <A: T> `in`(units: A): Double = amount / units.ratio

    override fun print(units: T): String = ConcreteMeasure(amount / units.ratio, units).toString()

    override fun unaryMinus(): Measure2<T> = InlineMeasure<T>(-amount)

    override fun times(number: Number): Measure2<T> = InlineMeasure<T>(amount * number.toDouble())

    override fun div(number: Number): Measure2<T> = InlineMeasure<T>(amount / number.toDouble())

    /**
     * Rounds the base-unit amount, so 1400 stays 1400 rather than becoming a whole count of some
     * larger unit.
     */
    override fun roundToInt(): Measure2<T> = InlineMeasure<T>(amount.roundToInt().toDouble())
}
