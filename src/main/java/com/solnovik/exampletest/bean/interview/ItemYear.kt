package com.solnovik.exampletest.bean.interview

import com.google.gson.annotations.SerializedName

/**
 * 某地区一年的面试真题
 */
data class ItemYear(
    @SerializedName("year")
    val year: String,
    @SerializedName("total")
    val total: Int
)
