/*
 * Holds product fields read by Gson, with every value kept as a String, so numbers and flags must
 * be parsed before use.
 */
package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

data class Product(
    val id:String,
    val name:String,
    @SerializedName("present_discount")
    val discount:String,
    @SerializedName("purchase_number")
    val soldCount:String,
    @SerializedName("use_month")
    val expiry:String,
    val tag:String,
    @SerializedName("init_discount")
    val initDiscount:String,
    val sale:String,
    val purchase_total:String,
    val is_limit:String,
    val status:String,
    val is_delete:String
)
