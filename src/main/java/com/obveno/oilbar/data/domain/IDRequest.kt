/*
 * Request body pairing a token with an id; only the id is reassignable.
 */
package com.obveno.oilbar.data.domain

data class IDRequest(
    val token:String,
    var id: String,
)
