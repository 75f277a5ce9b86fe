/*
 * Holds province beans alongside string lists nested two and three levels deep, item2 and item3.
 */
package com.obveno.oilbar.data.domain

data class CityData(
    val item1: List<CityBean>,
    val item2: List<List<String>>,
    val item3: List<List<List<String>>>
)
