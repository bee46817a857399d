/*
 * Holds one node of a Gson-mapped tree whose children nest the same type, with mutable display
 * flags, and reports its depth as a multi-item adapter view type.
 */
package com.solnovik.exampletest.bean.interview

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class InterViewList(
    @SerializedName("children")
    val children: List<InterViewList>,
    @SerializedName("id")
    val id: String,
    @SerializedName("masteryLevel")
    val masteryLevel: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("parentId")
    val parentId: String,
    @SerializedName("totalQuestions")
    val totalQuestions: Int,
    @SerializedName("icon")
    val imageUrl: String,
    var isExpand: Boolean = false,
    var isSecondLast: Boolean = false,
    var isThirdLast : Boolean = false,
    var level : Int = 0
):MultiItemEntity{
    override fun getItemType(): Int {
        // The view type is just level, so nodes left at level 0 all share one view type.
        return level
    }
}
