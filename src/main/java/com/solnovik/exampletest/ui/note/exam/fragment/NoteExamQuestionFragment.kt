/*
 * Shows editable exam questions of one type and turns the user's answers into request parameters.
 * newInstance stores the type and an optional question list in the arguments. initView shows that
 * list, or asks the presenter for questions when the list is null or empty. The presenter delivers
 * loaded questions through setNoteExamQuestion, which puts them into the adapter. getAnswers reads
 * the adapter's current rows, so it needs initView to have run first.
 */
package com.solnovik.exampletest.ui.note.exam.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.postparam.ExamAnswerParam
import com.solnovik.exampletest.ui.note.exam.adapter.NoteExamQuestionAdapter
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamEditContract
import com.solnovik.exampletest.ui.note.exam.presenter.NoteExamEditPresenter
import kotlinx.android.synthetic.main.fragment_noteexam_question.*

class NoteExamQuestionFragment : BaseFragment<NoteExamEditPresenter>(),NoteExamEditContract.View{

    private var type:Int = 0
    private lateinit var mAdapter:NoteExamQuestionAdapter
    // Holds the questions from the arguments or from the presenter; setNoteExamQuestion keeps it
    // in step with the adapter.
    private var questions:MutableList<NoteExamQuestionBean>? = null

    override fun setNoteExamQuestion(questions: MutableList<NoteExamQuestionBean>?) {
        this.questions = questions
        mAdapter.setNewData(questions)
    }

    override fun saveNoteExamSuccess() {

    }



     companion object {

         private val key_type = "type"


         private val key_datas = "datas"

         fun newInstance(type:Int,questions: ArrayList<NoteExamQuestionBean>?): NoteExamQuestionFragment {
             val fragment = NoteExamQuestionFragment()
             val args = Bundle()
             args.putInt(key_type, type)
             args.putParcelableArrayList(key_datas,questions)
             fragment.arguments = args
             return fragment
         }
     }

    // Builds one parameter per row, in adapter order. For ACTION_ADD rows the second constructor
    // argument is null and the row's id goes third. For other rows, id and questionId fill those
    // two places. The type is sent as its decimal string, so 2000 becomes "2000".
    fun getAnswers(): MutableList<ExamAnswerParam> {
        val list = ArrayList<ExamAnswerParam>()
        // The cast relies on the adapter holding only NoteExamQuestionBean rows, which is all this
        // file passes to setNewData.
        val datas = mAdapter.data as MutableList<NoteExamQuestionBean>
        for (data in datas){
            val action = "action=" + data.action
            val s =  "id=${data.id},answer=${data.answer}"
            if (NoteExamQuestionBean.ACTION_ADD == data.action){
               val param = ExamAnswerParam(data.answer,null,data.id,type.toString())
               list.add(param)
               continue
            }
            val param = ExamAnswerParam(data.answer,data.id,data.questionId,type.toString())
            list.add(param)
        }
        return list
    }

    override fun initPresenter(savedInstanceState: Bundle?): NoteExamEditPresenter {
       return NoteExamEditPresenter(this)
    }

    override fun initView(rootView: View?) {
        //get params
        val bundle = arguments
        if (bundle != null){
            type = bundle.getInt(key_type)
            questions = bundle.getParcelableArrayList(key_datas)
        }

        mAdapter = NoteExamQuestionAdapter()
        rv_exam_question.layoutManager = LinearLayoutManager(context)
        rv_exam_question.adapter = mAdapter

        // An empty list in the arguments counts as missing, so the questions are fetched for the
        // type instead.
        if (questions == null || questions!!.size == 0){
            presenter.getNoteExamQuestion(type)
        }else{
            mAdapter.setNewData(questions)
        }

    }


    override fun getLayoutRes(): Int {
       return R.layout.fragment_noteexam_question
    }

}
