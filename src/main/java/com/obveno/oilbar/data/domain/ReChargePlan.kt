/*
 * Holds one recharge period entry, which can go through Java serialization because it is
 * Serializable, unlike Product.
 */
package com.obveno.oilbar.data.domain

import java.io.Serializable

data class ReChargePlan(
    val id:String,
    val periods:String,
    val should_time:String,
    val money:String,
    val status:String
):Serializable
