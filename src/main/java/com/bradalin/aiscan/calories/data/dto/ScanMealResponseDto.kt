/*
 * Top-level scan reply wrapping MealDataDto with gold balance and cache flags.
 */
package com.bradalin.aiscan.calories.data.dto

data class ScanMealResponseDto(
    val ok: Boolean?,
    val data: MealDataDto?,
    val goldSpent: Int?,
    val goldLeft: Int?,
    val cached: Boolean?,
)
