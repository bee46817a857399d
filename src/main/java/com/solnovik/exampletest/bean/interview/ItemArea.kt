package com.solnovik.exampletest.bean.interview

import com.google.gson.annotations.SerializedName

/**
 * 面试真题的地区
 */
data class ItemArea(
    @SerializedName("areaId")
    val areaId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("total")
    val total: Int
)
