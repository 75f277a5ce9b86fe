/*
 * Request body for adding or editing an address; Gson writes detailAddress under the key details,
 * and id may be null.
 */
package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

data class AddOrEditAddressRequest(
    val token: String,
    val id: String?,
    val name: String,
    val mobile: String,
    val province: String,
    val town: String,
    val area: String,
    @SerializedName("details")
    val detailAddress: String
)
