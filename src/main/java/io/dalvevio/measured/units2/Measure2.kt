/*
 * Common contract for measures tagged with a Units type; `amount` is in the measure's own units
 * for ConcreteMeasure but in base units for InlineMeasure.
 */
package io.dalvevio.measured.units2

import io.dalvevio.measured.units.Units

internal interface Measure2<T: Units> {
    val amount: Double

    infix fun <A: T> `as`(other: A): Measure2<out T>
    fun <A: T> `in`(other: A): Double

    operator fun unaryMinus(): Measure2<T>

    operator fun times (other: Number): Measure2<T>
    operator fun div   (other: Number): Measure2<T>

    fun print(units: T): String

    fun roundToInt(): Measure2<T>
}
