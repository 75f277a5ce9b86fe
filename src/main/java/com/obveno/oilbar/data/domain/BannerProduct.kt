/*
 * Banner entry with all fields as strings; update_time is empty when the constructor is called
 * without it.
 */
package com.obveno.oilbar.data.domain

data class BannerProduct(
    val id: String,
    val sort: String,
    val url: String,
    val title: String,
    val src: String,
    val type: String,
    val image_url: String,
    val create_time: String,
    val update_time: String = ""
)
