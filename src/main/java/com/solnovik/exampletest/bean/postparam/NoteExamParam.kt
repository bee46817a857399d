package com.solnovik.exampletest.bean.postparam

import com.google.gson.annotations.SerializedName

/**
 * Request body saving a noted exam: its answers, the exam's id (null for a new one), the stage
 * (written or interview) and the exam's name.
 */
data class NoteExamParam(
    @SerializedName("examAnswers")
    var examAnswers: MutableList<ExamAnswerParam>? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("stage")
    var stage: String? = null,
    @SerializedName("examName")
    var examName: String? = null
)
