/*
 * Creates or edits a learning note whose title and question answers come from the launching
 * intent. Questions come from the "answers" extra when it is non-empty, and otherwise from
 * presenter.getAddQuestions. Tapping the title bar's right button requires a non-blank title.
 * saveAnswers then packs each answer into a JsonObject keyed by paramName and calls presenter.add
 * or update, depending on actionType. saveAnswerSuccess posts refresh events and closes the
 * screen.
 */
package com.solnovik.exampletest.ui.note.learning.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.note.exam.adapter.NoteExamQuestionAdapter
import com.solnovik.exampletest.ui.note.learning.contract.AddNoteLearningContract
import com.solnovik.exampletest.ui.note.learning.presenter.AddNoteLeariningPresenter
import com.solnovik.exampletest.utils.ToastUtils2
import kotlinx.android.synthetic.main.activity_add_note_learning.*

class AddNoteLearningActivity:BaseActivity<AddNoteLeariningPresenter>(),AddNoteLearningContract.View{

    override fun initPresenter(savedInstanceState: Bundle?): AddNoteLeariningPresenter = AddNoteLeariningPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_add_note_learning
    override fun isShowTips(): Boolean = true

    // Assigned in initView before any presenter request, so the setQuestions callback always finds
    // it initialised.
    private lateinit var questionAdapter: NoteExamQuestionAdapter
    /*
    * 新增或更新
    * */
    private var actionType = "add"
    // Must be set from the "id" extra when actionType is "update", because saving then
    // dereferences it with !!.
    private var noteId:String ?= null

    /*
    * 修改默认的问题
    * */
    private var answers:MutableList<NoteExamQuestionBean> ?=null

    override fun initView() {
        val intentName = intent.getStringExtra("name")
        nq_exam_name.apply {
            setAnswer(intentName)
        }
        noteId = intent.getStringExtra("id")
        answers = intent.getParcelableArrayListExtra("answers")
        // Any value other than "update" is treated as an add.
        intent.getStringExtra("type")?.let {
            actionType = it
        }
        questionAdapter = NoteExamQuestionAdapter()
        rv_questions.apply {
            adapter = questionAdapter
        }
        rv_questions.layoutManager = LinearLayoutManager(baseContext)
        // apply returns answers itself, so the elvis branch runs only for a null list; an empty
        // list takes the else branch. Both cases fetch the defaults.
        answers?.apply {
            if(size>0)
                questionAdapter.setNewData(answers)
            else
                presenter.getAddQuestions()
        }?:presenter.getAddQuestions()
        title_layout.setRightClickListener {
            // A title made only of spaces, such as "   ", trims to empty and is rejected.
            if(nq_exam_name.getAnswer().isNullOrEmpty()
                    || nq_exam_name.getAnswer().trim().isEmpty()){
                ToastUtils2.showCenterToast("请输入标题名称")
                return@setRightClickListener
            }
            saveAnswers()
        }
    }

    override fun setQuestions(questions: List<NoteExamQuestionBean>) {
        questionAdapter.setNewData(questions)
    }

    override fun saveAnswerSuccess(){
        // An update refreshes both the detail and the list screens, while an add refreshes only
        // the list.
        if(actionType=="update"){
            EventBus.getInstance().post(NamedBundle("refresh.note.learning.detail"))
            EventBus.getInstance().post(NamedBundle("refresh.note.learning.list"))
            ToastUtils2.showCenterToast("修改成功")
        }else{
            EventBus.getInstance().post(NamedBundle("refresh.note.learning.list"))
            ToastUtils2.showCenterToast("添加成功")
        }
        finish()
    }

    // Saves directly when every question is answered, otherwise asks for confirmation first
    private fun saveAnswers(){
        // Despite its name, this is true when at least one answer is null or empty, and true
        // routes to the confirmation dialog.
        val isValid:Boolean
        var confirm=false
        val jsonObject = JsonObject()
        questionAdapter.data.forEach {
            // Gson stores a null answer as JSON null. If two questions share a paramName, the
            // later answer replaces the earlier one.
            jsonObject.addProperty(it.paramName,it.answer)
            if(it.answer.isNullOrEmpty()) {
                confirm = true
            }
        }
        isValid = confirm
        if(!isValid){
            if(actionType=="update"){
                // Throws a NullPointerException if the screen was opened in update mode without an
                // "id" extra.
                presenter.update(noteId!!,nq_exam_name.getAnswer(),jsonObject)
            }else{
                presenter.add(nq_exam_name.getAnswer(),jsonObject)
            }
            return
        }
        // Cancelling sends nothing. Confirming submits the same jsonObject built above, so the
        // result matches the direct path.
        ConfirmDialog.Builder(this)
                .setNegativeText("取消")
                .setPositiveText("继续保存")
                .setMessage("您还有未输入的问题，是否继续保存")
                .setPositiveClickListener{v->
                    if(actionType=="update"){
                        presenter.update(noteId!!,nq_exam_name.getAnswer(),jsonObject)
                    }else{
                        presenter.add(nq_exam_name.getAnswer(),jsonObject)
                    }
                }
                .build().show()

    }
}
