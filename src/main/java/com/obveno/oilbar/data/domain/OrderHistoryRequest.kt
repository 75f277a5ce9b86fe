/*
 * Holds the token and page string for requesting one page of order history.
 */
package com.obveno.oilbar.data.domain

data class OrderHistoryRequest(
    val token: String,
    val page: String
)
