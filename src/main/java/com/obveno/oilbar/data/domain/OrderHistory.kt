package com.obveno.oilbar.data.domain

/**
 * One page of the user's orders; last_page is the number of the last page, as a string.
 */
data class OrderHistory(
    val last_page: String,
    val data: List<OrderInner>
)
