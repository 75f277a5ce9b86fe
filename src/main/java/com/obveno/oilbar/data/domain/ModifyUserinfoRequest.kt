package com.obveno.oilbar.data.domain

/**
 * 修改用户信息请求类
 */
data class ModifyUserinfoRequest(
    val token:String,
    val username: String,
    val nickname: String,
    val bio: String,
    val avatar: String,
)
