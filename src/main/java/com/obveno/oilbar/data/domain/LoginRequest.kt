package com.obveno.oilbar.data.domain

import com.google.gson.annotations.SerializedName

/**
 * 登陆请求类
 *
 * [channel_code] 渠道编码
 */
data class LoginRequest(
    var mobile: String,
    @SerializedName("captcha") var smsCode: String,
    val channel_code: String = "0549245001557559995avZ6xp",
)
