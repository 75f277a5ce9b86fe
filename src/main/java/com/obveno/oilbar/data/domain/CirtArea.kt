/*
 * One city entry: its name and the names of its areas.
 */
package com.obveno.oilbar.data.domain

data class CirtArea(
    val area: List<String>,
    val name: String
)
