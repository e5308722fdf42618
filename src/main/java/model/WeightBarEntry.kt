/*
 * A labelled float value, compared and hashed by both fields.
 */
package model

data class WeightBarEntry(val label: String, val value: Float)
