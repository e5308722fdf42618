/*
 * A language choice: shown name, code, image resource and description.
 */
package com.bradalin.aiscan.calories.domain.model

data class LanguageModel(val name: String, val codeLang: String, val image: Int, val description: String)
