/*
 * Holds the single payinfo string read from a payment reply.
 */
package com.obveno.oilbar.data.domain

data class PayResponse(
    val payinfo: String
)
