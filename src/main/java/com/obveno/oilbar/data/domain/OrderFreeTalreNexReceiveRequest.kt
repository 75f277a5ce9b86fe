package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

/**
 * Body of both order calls: buying with a card (cardId) and receiving a free card (addressId).
 */
data class OrderFreeTalreNexReceiveRequest(
    val token: String,
    @SerializedName("setmeal_id")
    val productId: String,
    @SerializedName("address_id")
    val addressId: String?,
    val money: String,
    @SerializedName("oil_type")
    val type: String,
    @SerializedName("card_id")
    val cardId: String?
)
