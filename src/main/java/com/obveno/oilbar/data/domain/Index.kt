package com.obveno.oilbar.data.domain

/**
 * 首页数据
 *
 *
 * [banner] 轮播图
 *
 * [setmel] 套餐
 *
 * [radio] 直播列表
 */
data class Index(
    val banner: List<BannerProduct>,
    val setmel: List<Product>,
    val radio: List<String>,
)
