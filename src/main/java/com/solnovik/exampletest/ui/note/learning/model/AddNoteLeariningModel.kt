/*
 * Supplies the note form's fixed set of five questions and sends filled-in answers to the server.
 * getQuestions makes no request: it pairs two parallel lists by index into question beans and
 * wraps them in an already-successful DataResult. saveAnswers and updateAnswers build the same
 * multipart form, with title_ and type_ followed by one field per key of the answer JSON.
 * updateAnswers also adds id_ to that form.
 */
package com.solnovik.exampletest.ui.note.learning.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.learning.contract.AddNoteLearningContract
import io.reactivex.Observable
import okhttp3.MultipartBody

class AddNoteLeariningModel : BaseModel(), AddNoteLearningContract.Model {


    /**
     * Display labels, in the same order as questionParams; getQuestions walks this list's indices,
     * so questionParams must be at least as long.
     */
    private val questionsNames = arrayListOf("方法收获", "方法困惑", "学习状态", "解决方案", "自我提醒")

    /**
     * Field-name prefixes sent as form keys and matched in NoteLearningDetailPresenter.mergeData
     * to pick each stored answer.
     */
    private val questionParams = arrayListOf("tp_get_", "tp_confuse_", "tp_status_", "tp_solve_", "tp_remind_")

    override fun getQuestions(): Observable<DataResult<List<NoteExamQuestionBean>>> {
        val list = ArrayList<NoteExamQuestionBean>()
        for (i in questionsNames.indices) {
            val noteExamQuestionBean = NoteExamQuestionBean(questionsNames[i], "", "", "", "", "add")
            noteExamQuestionBean.paramName = questionParams[i]
            list.add(noteExamQuestionBean)
        }
        val dataResult = DataResult<List<NoteExamQuestionBean>>()
        dataResult.data = list
        // Marked with the success code directly, since the list is built locally and nothing can
        // fail.
        dataResult.code = DataResult.successCode()
        // Emits the single result and completes at once.
        return Observable.just(dataResult)
    }


    override fun saveAnswers(title: String, type: Int, json: JsonObject): Observable<NetResult<Any>> {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        bodyBuilder
                .addFormDataPart("title_", title)
                .addFormDataPart("type_", type.toString())

        // Each JSON key becomes its own form field; every value must be a JSON primitive, since
        // asString throws on objects, arrays and JsonNull.
        for (element in json.keySet()) {
            val `object` = json.get(element)
            bodyBuilder.addFormDataPart(element, `object`.asString)
        }

        val body = bodyBuilder.build()

        return apiService.insertExamTotal(body) as Observable<NetResult<Any>>
    }

    override fun updateAnswers(id: String, title: String, type: Int, json: JsonObject): Observable<NetResult<Any>> {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        bodyBuilder
                .addFormDataPart("title_", title)
                .addFormDataPart("type_", type.toString())
                .addFormDataPart("id_", id)

        for (element in json.keySet()) {
            val `object` = json.get(element)
            bodyBuilder.addFormDataPart(element, `object`.asString)
        }

        val body = bodyBuilder.build()

        return apiService.updateExamTotal(body) as Observable<NetResult<Any>>
    }
}
