package com.solnovik.exampletest.bean.interview

import com.google.gson.annotations.SerializedName

/**
 * 面试备考的分类，id 用来请求分类下的题目树
 */
data class ItemType(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
