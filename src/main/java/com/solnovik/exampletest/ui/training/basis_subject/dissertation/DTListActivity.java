/*
 * Shows one page of dissertation exercises in a list, for one of two banks chosen by the integer
 * extra "dissertationType". initView, and loadList on each new intent, build a JSON request of
 * string fields and pass it to ExpositionPresenter. The reply comes back through showExposition,
 * which either fills the RecyclerView or shows an error in the MultipleStatusView. Tapping a row
 * opens L_S_IntroduceActivity with that row's ids, file url, title and description plus the
 * current type. dissertationType is shared state: each load overwrites it from the intent, and the
 * click handler reads it at tap time.
 */
package com.solnovik.exampletest.ui.training.basis_subject.dissertation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.ui.common.contract.ExpositionContract;
import com.solnovik.exampletest.ui.training.module.ExpositionModel;
import com.solnovik.exampletest.ui.training.presenter.ExpositionPresenter;
import com.solnovik.exampletest.ui.shenlun.step2.L_S_IntroduceActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.adapter.training.SDTListAdapter1;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DTListActivity extends BaseActivity<ExpositionPresenter> implements ExpositionContract.ExpositionView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Replaced by a new adapter on every successful reply; see setAdapter.
     */
    private SDTListAdapter1 adapter;

    /**
     * Bank selector: 0 picks the short bank title and the first second-level type code, and any
     * other value picks the long one. It is rewritten from the intent on every load.
     */
    private int dissertationType = 0;
    /**
     * page_number and page_size are never changed in this class, so each request asks for the
     * first page of 10 items.
     */
    private int page_number = 1;
    private int page_size = 10;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent must be replaced before loadList runs, because loadList reads the type from
        // getIntent(). Without this the previous type would be requested again.
        setIntent(intent);

        dissertationType = getIntent().getIntExtra("dissertationType",0);

        loadList();
    }

    /**
     * Builds the request body and asks the presenter for the list; the reply arrives in
     * showExposition. Every value is sent as a string, including the numbers.
     */
    private void loadList() {
        /**
         * "is_sorting_": "1",//排序
         *   "page_number": "",//当前页码     第一页为 1
         *     "page_size": "",//每页数量
         *     "exam_one_type_": "",  //一级类型
         *     "exam_two_type_": ""   //二级类型
         */

        JSONObject object = new JSONObject();
        // A failed put is only logged, and the request is still sent without that field.
        try {
            object.put("is_sorting_", "1");
            object.put("page_number", "" + page_number);
            object.put("page_size", "" + page_size);
            object.put("exam_one_type_", "00000000000000000001001600060000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dissertationType = getIntent().getIntExtra("dissertationType",0);
        // Example: with dissertationType 1 this test fails, so exam_two_type_ gets the second code
        // and the toolbar shows the long-bank title.
        if(dissertationType==0){
            toolbar_title.setText(getString(R.string.short_dissertation_bank));
            try {
                object.put("exam_two_type_", "00000000000000000001001700070000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The outcome is delivered to showExposition or showError, the two view callbacks this
            // class overrides.
            mPresenter.loadExposition(Constants.Find_essay_solve, object.toString());
        }else{
            try {
                object.put("exam_two_type_", "00000000000000000001001700080000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            toolbar_title.setText(getString(R.string.long_dissertation_bank));
            mPresenter.loadExposition(Constants.Find_essay_solve, object.toString());
        }

    }

    /**
     * Starts this screen for the given bank type; a null context is ignored and nothing is
     * launched.
     */
    public static void show(Context mContext, int dissertationType){
        if(mContext==null){
            return;
        }
        Intent intent = new Intent(mContext,DTListActivity.class);
        intent.putExtra("dissertationType",dissertationType);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt_list;
    }

    /**
     * Sends the same request as loadList for the launching intent, after the toolbar is set.
     */
    @Override
    protected void initView() {
        setToolBar(mToolbar);
        /**
         * "is_sorting_": "1",//排序
         *   "page_number": "",//当前页码     第一页为 1
         *     "page_size": "",//每页数量
         *     "exam_one_type_": "",  //一级类型
         *     "exam_two_type_": ""   //二级类型
         */

        JSONObject object = new JSONObject();
        try {
            object.put("is_sorting_", "1");
            object.put("page_number", "" + page_number);
            object.put("page_size", "" + page_size);
            object.put("exam_one_type_", "00000000000000000001001600060000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dissertationType = getIntent().getIntExtra("dissertationType",0);
        if(dissertationType==0){
            toolbar_title.setText(getString(R.string.short_dissertation_bank));
            try {
                object.put("exam_two_type_", "00000000000000000001001700070000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.loadExposition(Constants.Find_essay_solve, object.toString());
        }else{
            try {
                object.put("exam_two_type_", "00000000000000000001001700080000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            toolbar_title.setText(getString(R.string.long_dissertation_bank));
            mPresenter.loadExposition(Constants.Find_essay_solve, object.toString());
        }
    }

    @Override
    protected ExpositionPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ExpositionPresenter(new ExpositionModel(),this) ;
    }

    /**
     * The list is bound only when state equals 1; any other state shows the reply's message as an
     * error.
     */
    @Override
    public void showExposition(Exposition_Exam exposition_exam) {
        if(exposition_exam.getState()==1){
            setAdapter(exposition_exam.getData());
        }else{
            multipleStatusView.showError(exposition_exam.getMsg());
        }
    }

    /**
     * Each call installs a fresh layout manager and adapter, so a later reply replaces the list
     * instead of appending to it. The click listener closes over rowsBeans, so position indexes
     * the same list the adapter shows.
     */
    private void setAdapter(List<Exposition_Exam.DataBean> rowsBeans) {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SDTListAdapter1(R.layout.item_short_dissertation,rowsBeans);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getEssay_id_() is passed together with its size, so it must not be null or the
                // tap throws; dissertationType is read at tap time, not when the list was bound.
                L_S_IntroduceActivity.start(DTListActivity.this,dissertationType,rowsBeans.get(position).getExam_id_(),
                        rowsBeans.get(position).getEssay_id_(),rowsBeans.get(position).getEssay_id_().size(),
                        rowsBeans.get(position).getFile_url_(),rowsBeans.get(position).getTitle_(),rowsBeans.get(position).getDescribe_());
            }
        });
    }

    /**
     * Loads a 200 by 200 bitmap off the main thread through DensityUtils.loadVideoThumbnail for
     * the first argument, logging when the work starts and ends. At least one string must be
     * passed, since strings[0] is read. The bitmap reaches onPostExecute, which only logs.
     */
    public class ImageAnsyTask extends AsyncTask<String ,Void ,Bitmap>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            //开始时间
            LogUtil.e("xxxx","time开始");
            //获取Bitmap
            Bitmap bitmap = DensityUtils.loadVideoThumbnail(strings[0],200, 200);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            //结束时间
            LogUtil.e("xxxx","time结束");
        }
    }

    /**
     * The base class handles the message first, then the same text is shown in the status view's
     * error layout.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        multipleStatusView.showError(msg);
    }
}
