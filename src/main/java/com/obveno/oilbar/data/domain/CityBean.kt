/*
 * Province entry holding its cities; picker views show it by its name.
 */
package com.obveno.oilbar.data.domain

import com.contrarywind.interfaces.IPickerViewData

data class CityBean(
    val city: List<CirtArea>,
    val name: String
) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
