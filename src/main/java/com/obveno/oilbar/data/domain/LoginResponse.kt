package com.obveno.oilbar.data.domain

/**
 * 登陆返回
 */
data class LoginResponse(
    val id: String,
    val token: String,
    val avatar: String,
    val nickname: String,
    val expiretime: String,
    val mobile: String,
)
