/*
 * Holds one question's data as Gson maps it from JSON, together with flags and a position used for
 * display. Parceling does not copy fields one by one: the companion Parceler writes the whole
 * object to the parcel as a single JSON string and rebuilds it with Gson. answerStatus is never
 * stored by the code; its getter works it out from status and result on each read.
 */
package com.solnovik.exampletest.bean.common

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * The primary constructor has no parameters, so Parcelize has no properties of its own to write,
 * and every property travels through the companion's JSON write and create.
 */
@Parcelize
class QuestionBean() :
    Parcelable {

    @SerializedName("collected")
    var collected = 0

    @SerializedName("marked")
    var marked = 0

    /**
     * 任务题目id
     */
    @SerializedName("taskQuestionId")
    var taskQuestionId = ""

    /**
     * 测试题目id
     */
    @SerializedName("testQuestionId")
    var testQuestionId = ""

    /**
     * 考试来源
     */
    @SerializedName("origin")
    var origin: String? = null

    /**
     * 0 已删除（答错后从错题本里删除) 1 未删除
     */
    @SerializedName("status")
    var status = 0

    /**
     * 题目类型（1.单选,2.多选,3.不定项）
     */
    @SerializedName("type")
    var type = 0

    /**
     * 选项类型（1.文字选项,2.图片选项）
     */
    @SerializedName("optionType")
    var optionType = 0

    /**
     * 题目解析是否清晰易懂
     */
    @SerializedName("analysisUnderstandable")
    var analysisUnderstandable = 0
    /**
     * 顶部推荐标签：0 暂无，1 已解锁（提分方法），2 未解锁（提分方法）
     */
    @SerializedName("suggestedTips")
    var suggestedTips = 0

    @SerializedName("materialContent")
    var materialContent = ""

    /**
     * 场景id
     */
    @SerializedName("sceneCode")
    var sceneCode = ""

    /**
     * A Long, unlike the other numeric fields, which are Int.
     */
    @SerializedName("duration")
    var duration: Long = 0

    @SerializedName("result")
    var result = 0

    @SerializedName("sceneName")
    var sceneName: String? = ""

    /**
     * 题干内容（富文本）
     */
    @SerializedName("stemContent")
    var stemContent: String? = ""

    //显示题号 在列表
    var isNumberCard: Boolean = false

    @SerializedName("taskId")
    var taskId = ""

    @SerializedName("answeringAlwaysWrong")
    var answeringAlwaysWrong: String? = null

    //错误原因标签id集合
    @SerializedName("reasonLabelIds")
    var reasonLabelIds: MutableList<String>? = null

    @SerializedName("examPoint")
    var examPoint: String? = null

    @SerializedName("answeringAccuracy")
    var answeringAccuracy: String? = null

    /**
     * 分析内容
     */
    @SerializedName("analysisContent")
    var analysisContent: String? = null

    /**
     * 选项 只有选择和非选择
     */
    @SerializedName("options")
    var options: List<OptionBean>? = null

    /**
     * 解题思路
     */
    @SerializedName("methods")
    var methods: MutableList<QuestionMethodBean>? = null

    //是否加入错题本
    var isAddWrong: Boolean = false

    /**
     * 模块说明
     */

    var moduleName: String? = null
    /**
     * moduleName and moduleDescription have no SerializedName, so Gson reads and writes them under
     * their field names.
     */
    var moduleDescription: String? = null

    /**
     * 解析图片
     */
    @SerializedName("analysisImage")
    var analysisImage: ImageBean? = null

    @SerializedName("note")
    var note: String? = null

    //是否为头布局
    var isHeader: Boolean = false

    //是否是答案布局
    var isAnswer: Boolean = false

    /**
     * 答案
     */
    @SerializedName("answers")
    var answers: MutableList<String>? = null

    /**
     * 正确答案
     */
    @SerializedName("rightAnswers")
    var rightAnswers: MutableList<String>? = null

    @SerializedName("stemImage")
    var stemImage: ImageBean? = null

    @SerializedName("materialImage")
    var materialImage: MutableList<ImageBean>? = null

    /**
     * Like isHeader, isAnswer, isNumberCard and isAddWrong, this has no annotation, yet Gson still
     * serializes it by field name, so it survives the parcel round trip.
     */
    var position = 0//位置

    // status 为 0 时返回 0，否则 result 为 0 返回 2，不为 0 返回 1
    var answerStatus: Int = 0
        get() {
            // status is checked first, so status 0 gives 0 whatever result holds. For example,
            // status 1 with result 0 gives 2, and status 1 with result 3 gives 1.
            return if (status == 0) {
                0
            } else if (result == 0) {
                2
            } else {
                1
            }
        }
        /**
         * The setter is private and nothing in the class calls it, so the value read always comes
         * from the getter.
         */
        private set

    companion object : Parceler<QuestionBean> {
        override fun QuestionBean.write(parcel: android.os.Parcel, flags: Int) {
            // Gson turns the entire object, including all the flag fields, into one string, and
            // this is the only value written to the parcel.
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Reads back the single string written above and lets Gson build a fresh instance from it,
         * so the number and order of reads must match that one write.
         */
        override fun create(parcel: android.os.Parcel): QuestionBean =
            Gson().fromJson(parcel.readString(), QuestionBean::class.java)
    }

}
