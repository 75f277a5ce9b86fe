package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

/**
 * One order with its recharge plans; Gson maps the JSON "topup" array onto plan, as in OrderInner.
 */
data class OrderDetailResponse(
    @SerializedName("topup")
    val plan: List<ReChargePlan>?,
    @SerializedName("product_name")
    val productName: String,
    val monthly_price: String,
    val original_price: String,
    val concessional_rate: String,
    val total_money: String
)
