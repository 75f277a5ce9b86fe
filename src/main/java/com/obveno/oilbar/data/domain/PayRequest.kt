/*
 * Holds the token, order id and pay type for paying one order.
 */
package com.obveno.oilbar.data.domain

data class PayRequest(
    val token: String,
    val order_id: String,
    val pay_type: String
)
