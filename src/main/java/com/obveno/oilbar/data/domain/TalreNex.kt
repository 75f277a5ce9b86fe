package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

/**
 * A fuel card of the user; isDefault is "1" for the default card and "0" otherwise.
 */
data class TalreNex(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String,
    val name: String,
    val num: String,
    val username: String,
    @SerializedName("is_default")
    val isDefault: String,
    val type: String
)
