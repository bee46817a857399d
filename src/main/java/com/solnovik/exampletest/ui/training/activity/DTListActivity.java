/*
 * Lists dissertation exams of one of two kinds and sends a tapped item on to ChooseTestActivity.
 * The kind comes from the int extra "dissertationType", where 0 is one kind and any other value
 * the other. initData calls requestList, which builds a JSON query and hands it to the
 * ExpositionPresenter. The presenter answers through showExposition, which either builds the list
 * or puts the status view into its error state. A new intent for a running instance replaces the
 * current intent, closes tracked activities other than this one and MainActivity, and reloads.
 */
package com.solnovik.exampletest.ui.training.activity;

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
import com.solnovik.exampletest.adapter.training.SDTListAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.common.contract.ExpositionContract;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.shenlun.ChooseTestActivity;
import com.solnovik.exampletest.ui.training.module.ExpositionModel;
import com.solnovik.exampletest.ui.training.presenter.ExpositionPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.luck.picture.lib.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DTListActivity extends BaseActivity<ExpositionPresenter> implements ExpositionContract.ExpositionView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    private SDTListAdapter1 adapter;
    // 0:小申论   1:大申论
    private int dissertationType = 0;
    /**
     * Neither paging value is changed anywhere in this class, so only the first page of ten items
     * is ever requested.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    /**
     * Puts the sorting flag, the page values as strings and a fixed first type filter into the
     * query. The second filter and the toolbar title then depend on dissertationType, and both
     * branches call the same EXPOSITION_LIST endpoint.
     */
    private void requestList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_sorting_", "1");
            jsonObject.put("page_number", pageNumber + "");
            jsonObject.put("page_size", pageSize + "");
            jsonObject.put("exam_one_type_", "00000000000000000001001600060000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The type is read from the intent on every call, with 0 when the extra is missing, so
        // after onNewIntent the new intent's value is used.
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        if (dissertationType == 0) {
            toolbar_title.setText(getString(com.solnovik.exampletest.R.string.short_dissertation_bank));
            try {
                jsonObject.put("exam_two_type_", "00000000000000000001001700070000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadExposition(ApiConstants.EXPOSITION_LIST, jsonObject.toString());
        } else {
            try {
                jsonObject.put("exam_two_type_", "00000000000000000001001700080000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            toolbar_title.setText(getString(com.solnovik.exampletest.R.string.long_dissertation_bank));
            presenter.loadExposition(ApiConstants.EXPOSITION_LIST, jsonObject.toString());
        }
    }

    private void showList(final List<Exposition_Exam.DataBean> list) {
        // Each successful load installs a fresh layout manager and adapter over the new list, so
        // earlier items are replaced rather than appended to.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SDTListAdapter1(com.solnovik.exampletest.R.layout.item_short_dissertation, list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type is checked at click time. X_ keys hold the last choice for type 0 and
                // B_ keys hold it for any other type, so the two kinds keep separate saved
                // selections in preferences.
                if (dissertationType == 0) {
                    PrefsHelper.getDefaultInstance().putString("X_Url", list.get(position).getFile_url_());
                    PrefsHelper.getDefaultInstance().putString("X_Title", list.get(position).getTitle_());
                    PrefsHelper.getDefaultInstance().putString("X_Desc", list.get(position).getDescribe_());
                } else {
                    PrefsHelper.getDefaultInstance().putString("B_Url", list.get(position).getFile_url_());
                    PrefsHelper.getDefaultInstance().putString("B_Title", list.get(position).getTitle_());
                    PrefsHelper.getDefaultInstance().putString("B_Desc", list.get(position).getDescribe_());
                }
                // The count argument is the size of the item's essay id list; for example, three
                // essay ids pass 3. The literal 0 is passed through as given.
                ChooseTestActivity.startWithParams(DTListActivity.this, list.get(position).getExam_id_(), list.get(position).getEssay_id_(), 0, dissertationType, list.get(position).getEssay_id_().size(), list.get(position).getTitle_(), list.get(position).getDescribe_());
            }
        });
    }

    @Override
    public void showToast(String message) {
        // Besides the toast from BaseActivity, the same text is shown in the status view's error
        // state, so any message routed here also covers the list area.
        super.showToast(message);
        multipleStatusView.showError(message);
    }

    @Override
    protected ExpositionPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ExpositionPresenter(new ExpositionModel(), this);
    }

    @Override
    public void showExposition(Exposition_Exam exposition) {
        // Only state 1 counts as success. Any other state shows the server message in the error
        // view, and any adapter from an earlier load stays attached.
        if (exposition.getState() == 1) {
            showList(exposition.getData());
        } else {
            multipleStatusView.showError(exposition.getMsg());
        }
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar);
        requestList();
    }

    /**
     * A null context is ignored. Otherwise the type is stored under the same extra key that
     * requestList reads back.
     */
    public static void start(Context context, int dissertationType) {
        if (context == null) return;
        Intent intent = new Intent(context, DTListActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required because requestList reads getIntent(); without it, the reload
        // would use the extra of the old intent.
        setIntent(intent);
        // This trims the activity stack so that this list sits directly above MainActivity before
        // the reload.
        AppManager.getInstance().finishAllExceptClasses(DTListActivity.class, MainActivity.class);
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        requestList();
    }

    /**
     * Extracts a 200 by 200 frame from the video named by the first argument on a background
     * thread, and logs a debug line before the extraction and after the result arrives.
     */
    public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtils.logDebugTagged("xxxx", "time开始");
            return MediaViewUtils.getVideoFrame(strings[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            LogUtils.logDebugTagged("xxxx", "time结束");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout is shared with DTListActivity1, whose bindings look up the same ids.
        return com.solnovik.exampletest.R.layout.activity_dt_list;
    }
}
