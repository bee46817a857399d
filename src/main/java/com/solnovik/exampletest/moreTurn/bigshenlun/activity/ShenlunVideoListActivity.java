/*
 * Shows a list of essay training nodes fetched through the presenter, using a request built from
 * three launch values: isSecond, fiveTrainingId and dissertationType. initView, and later
 * onNewIntent through requestVideoList, turn those values into a JSON body and pick one of two
 * endpoints. The result comes back in returnShenlunVideoList, which builds the adapter from the
 * returned rows. Thumbnails are produced by running ImageAnsyTask and waiting for its result. A
 * tap on a row either opens the introduce screen directly, or first checks class membership and
 * then opens the first-step screen.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.imageloader.ImageLoader;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter.ShenlunVideoListAdapter;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract.ShenlunConstract;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.model.ShenlunModel;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.presenter.ShenlunPresenter;
import com.solnovik.exampletest.bean.shopping.MemberBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenlunVideoListActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Chooses the endpoint: true sends Find_five_training_essay_not_none, false sends
     * Find_five_training_essay. Every place that reads it from an intent defaults it to true.
     */
    private boolean isSecond;
    /**
     * Null when the screen is opened through show(Context). With org.json, putting a null value
     * removes the key, so the request then carries no fiveTrainingId.
     */
    private String fiveTrainingId;
    /**
     * Only 0 and 1 map to a two_type_ value. Any other number sends the request without that key.
     * The value is also passed on to the screens opened from a row.
     */
    private int dissertationType = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The values are reread from the new intent only when it carries them, as show(Context)
        // passes no extras. Such an intent also becomes getIntent(), which initView reads when the
        // screen is recreated.
        if (intent.hasExtra("fiveTrainingId")) {
            setIntent(intent);
            dissertationType = intent.getIntExtra("dissertationType", 0);
            fiveTrainingId = intent.getStringExtra("fiveTrainingId");
            isSecond = intent.getBooleanExtra("isSecond", true);
        }
        // The list is refetched on every new intent. An intent without extras repeats the last
        // request with the values already held.
        requestVideoList();
    }

    /**
     * 重新请求数据
     */
    protected void requestVideoList() {
        // Builds the same body as initView; a change to the mapping must be made in both places.
        JSONObject params = new JSONObject();
        try {
            // For example, type 0 sends two_type_ "3", type 1 sends "2", and type 2 adds no
            // two_type_ at all.
            if (dissertationType == 0) {
                params.put("two_type_", "3");
            } else if (dissertationType == 1) {
                params.put("two_type_", "2");
            }
            params.put("fiveTrainingId", fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isSecond) {
            mPresenter.requestShenlunVideoList(Constants.Find_five_training_essay_not_none, params.toString());
        } else {
            mPresenter.requestShenlunVideoList(Constants.Find_five_training_essay, params.toString());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Stores two of the three request values. initView reads its values from getIntent(), not
        // from a saved bundle.
        outState.putString("fiveTrainingId", fiveTrainingId);
        outState.putInt("dissertationType", dissertationType);
        LogUtil.e("zzzzzzzzzzzzz", "系统回收了");
        super.onSaveInstanceState(outState, outPersistentState);
    }


    /**
     * Passes all three values initView reads; isSec true selects the not_none endpoint.
     */
    public static void show(Context context, int dissertationType, String fiveTrainingId, boolean isSec) {
        Intent int_theme = new Intent(context, ShenlunVideoListActivity.class);
        int_theme.putExtra("dissertationType", dissertationType);
        int_theme.putExtra("fiveTrainingId", fiveTrainingId);
        int_theme.putExtra("isSecond", isSec);
        context.startActivity(int_theme);
    }


    /**
     * Starts the screen with no extras, so initView uses isSecond true, dissertationType 0 and a
     * null fiveTrainingId.
     */
    public static void show(Context context) {
        Intent int_theme = new Intent(context, ShenlunVideoListActivity.class);
        context.startActivity(int_theme);
    }

    @Override
    protected void initView() {
        setToolBar(mToolbar);
        // Defaults here match onNewIntent and requestVideoList: true, null and 0.
        isSecond = getIntent().getBooleanExtra("isSecond", true);
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        JSONObject params = new JSONObject();
        try {
            if (dissertationType == 0) {
                params.put("two_type_", "3");
            } else if (dissertationType == 1) {
                params.put("two_type_", "2");
            }

            params.put("fiveTrainingId", fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isSecond) {
            mPresenter.requestShenlunVideoList(Constants.Find_five_training_essay_not_none, params.toString());
        } else {
            mPresenter.requestShenlunVideoList(Constants.Find_five_training_essay, params.toString());
        }

    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter holds this activity as its view and answers through the return* callbacks
        // below.
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    private ShenlunVideoListAdapter adapter;

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean shenlunIntroduce) {

    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean shenlunVideoListBean) {
        // State 1 fills the list. Any other state shows the server message in the status view and
        // also passes it to T.showShort.
        if (shenlunVideoListBean.getState() == 1) {
            setAdapter(shenlunVideoListBean);
        } else {
            multipleStatusView.showError(shenlunVideoListBean.getMsg());
            T.showShort(shenlunVideoListBean.getMsg());
        }

    }

    private void setAdapter(ShenlunVideoListBean shenlunVideoListBean) {
        // Each call creates a new layout manager, image loader and adapter, replacing the previous
        // list. Both listeners capture this bean, so every position indexes into its rows.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ImageLoader imageLoader = new ImageLoader(this);
        adapter = new ShenlunVideoListAdapter(R.layout.item_short_dissertation, shenlunVideoListBean.getData().getFive_train_node_list().getRows(), imageLoader);
        rvList.setAdapter(adapter);
        adapter.setLoadBitmapListener(new ShenlunVideoListAdapter.LoadBitmapListener() {
            @Override
            public Bitmap loadBitmap(int position) {
                try {
                    LogUtil.e("xxxxxxx",shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getPath_()+"sss");
                    // execute(...).get() makes the calling thread wait until doInBackground
                    // returns the thumbnail. Interruption or a failed task falls through to return
                    // null.
                    return   new ImageAnsyTask().execute(shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getPath_()).get();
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

                // Paid, non-free items require a class membership check
                if (shenlunVideoListBean.getData().getIs_purchase()!=1&&!shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getWhether_free_().equals("0")) {
                    // Reached when is_purchase is not 1 and the row's whether_free_ is anything
                    // other than "0", for example is_purchase 0 with "1". With is_purchase 1,
                    // every row opens the introduce screen. The request body is an empty JSON
                    // object.
                    RetrofitClient retrofitClient = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092");
                    ApiService apiService = retrofitClient.create(ApiService.class);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
                    apiService.is_user_group(Constants.Is_user_group, requestBody)
                            .map(new Function<MemberBean, MemberBean>() {
                                @Override
                                public MemberBean apply(MemberBean memberBean) throws Exception {
                                    return memberBean;
                                }
                            })
                            .compose(RetrofitClient.schedulersTransformer)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<MemberBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // The loading indicator shown here is hidden in onError or
                                    // onComplete.
                                    showLoading();
                                }

                                @Override
                                public void onNext(MemberBean memberBean) {
                                    if (memberBean.getState() == 1) {
                                        // Only a state of 1 and is_user_group of 1 open the
                                        // first-step screen, passing null as the fourth argument.
                                        // Either check failing leaves the user on this list with a
                                        // message.
                                        if (memberBean.getData().getIs_user_group() == 1){
                                            B_Shenlun_FirstActivity.show(ShenlunVideoListActivity.this
                                                    , dissertationType
                                                    , shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getExam_id_(), null,
                                                    shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getTopic_count_()
                                                    , shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getTitle_(), shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getDescribe_());
                                        }else {
                                            T.showShort("不是班级会员");
                                        }
                                    } else {
                                        T.showShort(memberBean.getMsg());
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Routes through this activity's showError, so the message
                                    // also replaces the list in the status view.
                                    hideLoading();
                                    showError(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    hideLoading();
                                }

                            });
                } else {
                    // Free rows, and every row once is_purchase is 1, skip the membership request.
                    B_Shenlun_IntroduceActivity.show(ShenlunVideoListActivity.this, dissertationType, shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getExam_id_(),
                            shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getTopic_count_()
                            , shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getTitle_(), shenlunVideoListBean.getData().getFive_train_node_list().getRows().get(position).getDescribe_());
                }
            }
        });
    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }

    @Override
    public void returnShenlunFirst(ShenlunFirstBean shenlunFirst) {

    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean shenlunMaterial) {

    }

    @Override
    public void showError(String msg) {
        // The base handling runs first, then the status view switches to its error state with the
        // same text.
        super.showError(msg);
        multipleStatusView.showError(msg);
    }

    /**
     * Each instance runs once per execute call. Only path[0] is used, and it is decoded to a 200
     * by 200 video thumbnail.
     */
    public class ImageAnsyTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... path) {
            LogUtil.e("xxxx", "time开始");
            // The returned bitmap is what get() in loadBitmap receives; onPostExecute only logs.
            return DensityUtils.loadVideoThumbnail(path[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            LogUtil.e("xxxx", "time结束");
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain rv_list, toolbar and multipleStatusView, because the binding
        // class requires all three.
        return R.layout.activity_dt_list;
    }
}
