/*
 * Gson maps every server reply into this envelope, with a status, a message and a typed data
 * payload.
 */
package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

data class HttpResponse<T>(
    @SerializedName(value = "code", alternate = ["status"]) // 适配两种不同的字段
    val status: String,
    @SerializedName(value = "msg", alternate = ["info"])
    val info: String,
    val data: T,
)
