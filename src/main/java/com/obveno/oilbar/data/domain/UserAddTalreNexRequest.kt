/*
 * Card-adding request whose fields map to JSON keys oil_type, oil_card and own_name.
 */
package com.obveno.oilbar.data.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserAddTalreNexRequest(
        @Expose
        val token: String,
        @Expose
        @SerializedName("oil_type")
        val cardName: String,
        @Expose
        @SerializedName(value = "oil_card")
        val cardNo: String,
        val cardNoConfirm: String?,
        @Expose
        @SerializedName("own_name")
        val username: String,
        @Expose
        val mobile: String
)
