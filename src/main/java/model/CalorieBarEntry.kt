/*
 * A labelled float value, compared and hashed by both fields.
 */
package model

data class CalorieBarEntry(val label: String, val value: Float)
