package com.solnovik.exampletest.bean.common

import com.google.gson.annotations.SerializedName

/**
 * 地区的一套面试真题
 */
data class InterViewListBean(
    @SerializedName("examPaperId")
    val examPaperId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("totalQuestions")
    val totalQuestions: Int
)
