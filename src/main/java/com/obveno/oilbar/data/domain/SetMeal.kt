/*
 * Holds one set meal parsed by Gson; its id comes from JSON key _id or alternate id.
 */
package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

data class SetMeal(
        @SerializedName(value = "_id", alternate = arrayOf("id"))
        val id: String,
        val use_month: String,
        val present_discount: String,
        val init_discount: String,
        val tag: String)
