/*
 * Mobile number for an SMS request; event defaults to mobilelogin.
 */
package com.obveno.oilbar.data.domain

data class SmsRequest(
        val mobile: String,
        val event: String = "mobilelogin"
)
