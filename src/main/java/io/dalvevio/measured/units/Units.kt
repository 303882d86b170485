package io.dalvevio.measured.units

/**
 * A unit of measure: its suffix, and its ratio, how many base units one of it is.
 */
open class Units(private val suffix: String, val ratio: Double = 1.0) {
    fun measureSuffix(): String = suffix
}
