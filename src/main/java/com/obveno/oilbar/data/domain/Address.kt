/*
 * Address record that Gson reads from JSON and that is Serializable, so it can be passed whole;
 * its id is read from either the key _id or the key id.
 */
package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String,
    val name: String,
    val user_id: String,
    val province: String,
    val town: String,
    val area: String,
    val mobile: String,
    @SerializedName("details")
    val detailAddress: String,
    @SerializedName("is_default")
    val isDefault: String
) : Serializable {
    /**
     * The no-argument constructor sets every field to an empty string.
     */
    constructor() : this("", "", "", "", "", "", "", "", "")
}
