/*
 * Wraps a single token string as a request body.
 */
package com.obveno.oilbar.data.domain

data class TokenRequest(
        val token: String
)
