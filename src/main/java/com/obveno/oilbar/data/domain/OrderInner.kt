/*
 * Holds one order as Gson reads it, with the plan property filled from the JSON key topup.
 */
package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

data class OrderInner(
    val goods_id: String,
    val oil_type: String,
    val status: String,
    val id: String,
    val setmeal: Product,
    val create_time: String,
    @SerializedName("topup")
    val plan: List<ReChargePlan>
)
