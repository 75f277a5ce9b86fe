/*
 * Avatar and nickname changes for a user; either may be null.
 */
package com.obveno.oilbar.data.domain

data class UserInfoChange(
        val avatar: String?,
        val nickname: String?
)
