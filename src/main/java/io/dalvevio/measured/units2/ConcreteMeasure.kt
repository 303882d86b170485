/*
 * Pairs an amount with its units and converts between units by the ratio of their ratio values;
 * arithmetic keeps the current units, while equality and hashing both use the amount scaled to
 * base units, so 1 at ratio 1000 equals 1000 at ratio 1.
 */
package io.dalvevio.measured.units2

import io.dalvevio.measured.units.Units
import kotlin.math.roundToInt

internal class ConcreteMeasure<T: Units>(override val amount: Double, val units: T): Measure2<T> {
    override fun <A: T> `as`(other: A): Measure2<out T> = if (units == other) this else ConcreteMeasure(`in`(other), other)

    /**
     * Example: 2 at ratio 1000 read at ratio 1 gives 2 * (1000 / 1) = 2000.
     */
    override fun <A: T> `in`(other: A): Double = if (units == other) amount else amount * (units.ratio / other.ratio)

    override fun print(units: T) = "${`in`(units)}${units.measureSuffix()}"

    override fun equals(other: Any?): Boolean = other is ConcreteMeasure<*> && inline().equals(other.inline())

    override fun hashCode(): Int = (amount * units.ratio).hashCode()

    override fun unaryMinus(): Measure2<T> = ConcreteMeasure(-amount, units)
    override fun times (other: Number): Measure2<T> = ConcreteMeasure(amount * other.toDouble(), units)
    override fun div   (other: Number): Measure2<T> = ConcreteMeasure(amount / other.toDouble(), units)

    override fun roundToInt(): Measure2<T> = ConcreteMeasure(amount.roundToInt().toDouble(), units)

    override fun toString() = print(units)

    // Amount expressed in base units (ratio of 1)
    fun inline() = amount * units.ratio
}
