package com.obveno.oilbar.data.domain

/**
 * The id of the order just created.
 */
data class OrderGenerateResponse(
    val order_id: String
)
