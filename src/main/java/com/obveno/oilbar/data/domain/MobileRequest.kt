package com.obveno.oilbar.data.domain

/**
 * 手机号请求类
 */
data class MobileRequest(
    val mobile: String,
)
