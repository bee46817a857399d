/*
 * Lists the rows the presenter returns for one training id and opens B_Shenlun_FirstActivity for a
 * tapped row. Callers pass dissertationType, fiveTrainingId and isSecond through startWithParams.
 * initData, or onNewIntent on relaunch, turns these into a JSON body and loads from one of two
 * endpoints chosen by isSecond. On state 1 showVideoList fills the RecyclerView; otherwise it
 * shows the error in the MultipleStatusView and as a toast. Row thumbnails come from the adapter's
 * BitmapProvider, which runs QrCodeTask to read a frame of each row's video path.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.ShenlunVideoListAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the ShenlunView callbacks, only showVideoList acts on its argument; showToast is also
 * overridden so errors reach the status view.
 */
public class ShenlunVideoListActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    @BindView(com.solnovik.exampletest.R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(com.solnovik.exampletest.R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * 0 sends two_type_ 3, 1 sends two_type_ 2, and any other value sends no two_type_ at all.
     */
    private int dissertationType = 0;
    private String fiveTrainingId;
    private ShenlunVideoListAdapter adapter;
    /**
     * When true, SHENLUN_VIDEO_LIST_SECOND is used. It defaults to true when the extra is missing,
     * as it is after start().
     */
    private boolean isSecond;

    /**
     * Passes no extras, so dissertationType reads 0, fiveTrainingId null and isSecond true.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShenlunVideoListActivity.class);
        context.startActivity(intent);
    }

    public static void startWithParams(Context context, int dissertationType, String fiveTrainingId,boolean isSecond) {
        Intent intent = new Intent(context, ShenlunVideoListActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("fiveTrainingId",fiveTrainingId);
        intent.putExtra("isSecond",isSecond);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar);
        isSecond = getIntent().getBooleanExtra("isSecond",true);
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        // Same body that requestVideoList builds. For example, dissertationType 1 with
        // fiveTrainingId "7" gives {"two_type_":"2","fiveTrainingId":"7"}, and a null
        // fiveTrainingId is left out because put with null removes the key.
        JSONObject jsonObject = new JSONObject();
        try {
            if (dissertationType == 0) {
                jsonObject.put("two_type_","3");
            } else if (dissertationType == 1) {
                jsonObject.put("two_type_","2");
            }
            jsonObject.put("fiveTrainingId", fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isSecond){
            presenter.loadVideoList(ApiConstants.SHENLUN_VIDEO_LIST_SECOND,jsonObject.toString());
        }else {
            presenter.loadVideoList(ApiConstants.SHENLUN_VIDEO_LIST,jsonObject.toString());
        }

    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        multipleStatusView.showError(msg);
    }

    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(),this);
    }

    @Override
    public void showMaterial(S_MaterialBean shenlunMaterialBean) {

    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {

    }

    @Override
    public void showFirst(ShenlunFirstBean shenlunFirstBean) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @Override
    public void showVideoList(final ShenlunVideoListBean shenlunVideoListBean) {
        // State 1 is success; any other state leaves the previous adapter in place and shows the
        // server message in the status view and as a toast.
        if (shenlunVideoListBean.getState() == 1) {
            showVideoList2(shenlunVideoListBean);
        } else {
            multipleStatusView.showError(shenlunVideoListBean.getMsg());
            ToastUtils.showLongToast(shenlunVideoListBean.getMsg());
        }
    }

    private void showVideoList2(final ShenlunVideoListBean shenlunVideoListBean) {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the rows list itself, so the position given to the bitmap and
        // click callbacks indexes that same list.
        adapter = new ShenlunVideoListAdapter(com.solnovik.exampletest.R.layout.item_short_dissertation, shenlunVideoListBean.getData().getFive_train_node_list().getRows());
        rvList.setAdapter(adapter);
        // getBitmap starts a QrCodeTask and waits for it with get(), so the calling thread blocks
        // until the frame is read. On ExecutionException or InterruptedException it returns null.
        adapter.setBitmapProvider(new ShenlunVideoListAdapter.BitmapProvider() {
            @Override
            public Bitmap getBitmap(int position) {
                try {
                    return new QrCodeTask().execute(shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getPath_()).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes this screen's dissertationType plus the tapped row's exam id, topic
                // count, title and description, with null as the fourth argument.
                B_Shenlun_FirstActivity.startWithDetails(ShenlunVideoListActivity.this, dissertationType, shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getExam_id_(), null, shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getTopic_count_(),shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getTitle_(),shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getDescribe_());
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On relaunch into this instance, all other activities except this one and MainActivity
        // are finished. dissertationType is reread; fiveTrainingId and isSecond are reread only
        // when the new intent carries them, as start() passes no extras.
        AppManager.getInstance().finishAllExceptClasses(ShenlunVideoListActivity.class, MainActivity.class);
        dissertationType = intent.getIntExtra("dissertationType", 0);
        if (intent.hasExtra("fiveTrainingId")) {
            fiveTrainingId = intent.getStringExtra("fiveTrainingId");
            isSecond = intent.getBooleanExtra("isSecond",true);
        }
        // Reloads using the updated fields; a successful reply makes showVideoList2 install a new
        // adapter over the new rows.
        requestVideoList();
    }

    /**
     * Builds the same body and picks the endpoint the same way as initData, but from the current
     * field values rather than the intent.
     */
    private void requestVideoList() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (dissertationType == 0) {
                jsonObject.put("two_type_","3");
            } else if (dissertationType == 1) {
                jsonObject.put("two_type_","2");
            }
            jsonObject.put("fiveTrainingId", fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isSecond){
            presenter.loadVideoList(ApiConstants.SHENLUN_VIDEO_LIST_SECOND,jsonObject.toString());
        }else {
            presenter.loadVideoList(ApiConstants.SHENLUN_VIDEO_LIST,jsonObject.toString());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // Stores fiveTrainingId and dissertationType before the superclass saves its own state.
        outState.putString("fiveTrainingId", fiveTrainingId);
        outState.putInt("dissertationType", dissertationType);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_dt_list;
    }

    /**
     * Extracts one video frame off the UI thread; execute takes the video path as its only
     * argument.
     */
    public  class QrCodeTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtils.logDebugTagged("GenerateCodeActivity","time开始");
            // Only strings[0] is used, and the Bitmap returned here is what get() hands back to
            // getBitmap.
            return MediaViewUtils.getVideoFrame(strings[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The start and end log lines bracket the frame read so its duration shows in debug
            // logs.
            LogUtils.logDebugTagged("GenerateCodeActivity","time结束");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
