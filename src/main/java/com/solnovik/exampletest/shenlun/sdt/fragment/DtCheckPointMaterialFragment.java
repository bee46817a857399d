/*
 * A fragment that shows a piece of essay material and lets the user turn selected words into
 * categorised pick points. A long press swaps the plain text for a layout of selectable word
 * items. A tap on one of five category labels sends the category index 0 to 4 and the selection
 * through the ViewPointCallback installed in initView, which opens PrepPointDialog; on join the
 * point is recorded locally and posted by sendData. The view-point label loads saved points into
 * CheckPointDialog1 through sendData1, deletions there go through trueDelete and sendData2, and
 * every request shares mDisposables, which onDestroyView clears.
 */
package com.solnovik.exampletest.shenlun.sdt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.uiplugins.bigbang.SingleBigBangLayout;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.TextUtil;
import com.solnovik.exampletest.widget.CheckPointLayout;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.dialog.CheckPointDialog1;
import com.solnovik.exampletest.widget.dialog.PrepPointDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DtCheckPointMaterialFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.singleBigBang)
    SingleBigBangLayout singleBigBangLayout;
    @BindView(R.id.checkPointLayout)
    CheckPointLayout checkPointLayout;


    /**
     * Word items read from the "dataList" argument; the long-press handler adds each one to
     * singleBigBangLayout.
     */
    private ArrayList<String> mDataList;
    /**
     * Material text from the "content" argument, shown in tvMaterial.
     */
    private String content;

    @BindView(R.id.tv_view_point)
    TextView tv_view_point;//观点
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.tv_performance)
    TextView tv_performance;//采点表现
    @BindView(R.id.tv_effect)
    TextView tv_effect;//采点效果
    @BindView(R.id.tv_reason)
    TextView tv_reason; //采点原因
    @BindView(R.id.tv_countermeasures)
    TextView tv_countermeasures; //对策
    @BindView(R.id.tv_background)
    TextView tv_background; //背景

    /**
     * Installed by initView; while it is null, onClick ignores every tap.
     */
    private ViewPointCallback viewPointCallback;
    /**
     * Built by showCheckPointDialog on a first fetch; a refresh with isFirst false reuses this
     * instance.
     */
    private CheckPointDialog1 checkPointDialog1;
    /**
     * Latest successful list response. trueDelete removes entries from its data list, and each
     * successful sendData1 replaces it.
     */
    private PickPointBean pickPointBean;
    /**
     * Every request in this fragment adds its Disposable here so that onDestroyView can cancel
     * them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The three title values are read from the arguments in initView.
     */
    private String title_source;
    private String title_content;
    private String title_require;

    /**
     * Stores every value under the keys that initView and the static getters read back, so a key
     * renamed here must also be renamed there.
     */
    public static BaseFragment getInstance(int position, String title_source, String title_content, String title_require, String contentSecond, ArrayList<String> dataList) {
        DtCheckPointMaterialFragment sdtSecondFragment = new DtCheckPointMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("title_source", title_source);
        bundle.putString("title_content", title_content);
        bundle.putString("title_require", title_require);
        bundle.putString("content", contentSecond);
        bundle.putStringArrayList("dataList", dataList);
        sdtSecondFragment.setArguments(bundle);
        return sdtSecondFragment;
    }

    /**
     * Only the position and word list are set; initView then reads null for the content and
     * titles, and TextView shows null content as empty text.
     */
    public static Fragment getInstance(int position, ArrayList<String> dataList) {
        DtCheckPointMaterialFragment sdtSecondFragment = new DtCheckPointMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("dataList", dataList);
        sdtSecondFragment.setArguments(bundle);
        return sdtSecondFragment;
    }

    /**
     * Returns -1 when the bundle is null or holds no "position" entry, so -1 means "no position".
     */
    public static int getPosition(Bundle bundle) {
        int position = -1;
        if (null != bundle) {
            position = bundle.getInt("position", -1);
        }
        return position;
    }

    /**
     * Returns null both for a null bundle and for a bundle without "dataList".
     */
    public static ArrayList<String> getData(Bundle bundle) {
        ArrayList<String> dataList = null;
        if (null != bundle) {
            dataList = bundle.getStringArrayList("dataList");
        }

        return dataList;
    }

    @Override
    public void onClick(View v) {

        // Indices 0 to 4 stand for performance, effect, reason, countermeasures and background,
        // and sendData turns them back into server ids. The view-point label shows the saved list
        // instead of adding a point.
        if (viewPointCallback != null) {
            switch (v.getId()) {
                case R.id.tv_view_point:
                    viewPointCallback.showViewPoint();
                    break;
                case R.id.tv_performance:
                    // The selected text comes from the split word layout. An empty selection is
                    // rejected by the callback in initView, which shows a prompt.
                    viewPointCallback.addViewPoint(0, singleBigBangLayout.getSelectedText());
                    break;
                case R.id.tv_effect:
                    viewPointCallback.addViewPoint(1, singleBigBangLayout.getSelectedText());
                    break;
                case R.id.tv_reason:
                    viewPointCallback.addViewPoint(2, singleBigBangLayout.getSelectedText());
                    break;
                case R.id.tv_countermeasures:
                    viewPointCallback.addViewPoint(3, singleBigBangLayout.getSelectedText());
                    break;
                case R.id.tv_background:
                    viewPointCallback.addViewPoint(4, singleBigBangLayout.getSelectedText());
                    break;
            }
        }
    }


    /**
     * Hooks for the label taps. initView installs the fragment's own implementation, but the
     * public setter lets another caller replace it.
     */
    public interface ViewPointCallback {
        void onExit();

        void addViewPoint(int checkPointType, String view);

        void showViewPoint();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sdt_second;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {
        // The arguments must exist, which both getInstance factories guarantee; a fragment created
        // without them would throw here.
        mDataList = getArguments().getStringArrayList("dataList");
        content = getArguments().getString("content");
        title_source = getArguments().getString("title_source");
        title_require = getArguments().getString("title_require");
        title_content = getArguments().getString("title_content");

        // All six labels share one listener, and onClick chooses the action by view id.
        tv_performance.setOnClickListener(this);
        tv_effect.setOnClickListener(this);
        tv_reason.setOnClickListener(this);
        tv_countermeasures.setOnClickListener(this);
        tv_background.setOnClickListener(this);
        tv_view_point.setOnClickListener(this);

        /**
         * 长按材料之后显示整个材料的分词
         */
        tvMaterial.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                T.showShort("显示");
                // Each string becomes one selectable item, then the split layout replaces the
                // plain text view. Once tvMaterial is GONE it cannot receive another long press.
                for (String str : mDataList) {
                    singleBigBangLayout.addTextItem(str);
                }
                singleBigBangLayout.setVisibility(View.VISIBLE);
                tvMaterial.setVisibility(View.GONE);

                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            }
        });


        getPosition(getArguments());
        getActivity();
        tvMaterial.setText(content);
        // Each accepted selection gets a fresh MineCheckPoint, so earlier points are never
        // modified by later selections.
        setViewPointCallback(new ViewPointCallback() {
            @Override
            public void onExit() {
            }

            @Override
            public void addViewPoint(int checkPointType, String view) {
                if (!TextUtils.isEmpty(view)) {
                    MineCheckPoint mineCheckPoint = new MineCheckPoint();
                    seeCheckPointDetail(mineCheckPoint, view, checkPointType);
                } else {
                    T.shortLong("请添加采点内容");
                }
            }

            @Override
            public void showViewPoint() {
                // true makes sendData1 build a new list dialog instead of refreshing an existing
                // one.
                sendData1(true);
            }
        });
    }



    //查询采点
    private void sendData1(boolean isFirst) {
        // Posts an empty JSON object to the list endpoint. A state of 1 stores the response and
        // opens or refreshes the dialog; any other state only shows the server message and keeps
        // the previous pickPointBean.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        apiService.getPickPointList(Constants.Find_question_catch, body)
                .map(new Function<PickPointBean, PickPointBean>() {
                    @Override
                    public PickPointBean apply(PickPointBean pickPointBean) throws Exception {
                        return pickPointBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickPointBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(PickPointBean pickPointBean) {
                        if (pickPointBean.getState() == 1) {
                            DtCheckPointMaterialFragment.this.pickPointBean = pickPointBean;
                            // isFirst is true from showViewPoint and false only after a successful
                            // delete, when checkPointDialog1 has already been built by an earlier
                            // first fetch.
                            if (isFirst) {
                                showCheckPointDialog(DtCheckPointMaterialFragment.this.pickPointBean);
                            } else {
                                checkPointDialog1.show(DtCheckPointMaterialFragment.this.pickPointBean.getData());
                                checkPointDialog1.notifyDataChanged();
                            }
                        } else {
                            // hideLoading is not called in this branch; onComplete hides the
                            // spinner after the response.
                            T.shortLong(pickPointBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void showCheckPointDialog(PickPointBean pickPointBean) {
        // A new dialog is created on each first fetch. Its delete callback passes this same dialog
        // to trueDelete, so the confirmed removal refreshes the list the user is looking at.
        checkPointDialog1 = new CheckPointDialog1(getActivity());
        checkPointDialog1.setCheckPointCallback(new CheckPointDialog1.CheckPointCallback() {
            @Override
            public void delete(PickPointBean.DataBean mineCheckPoint) {
                trueDelete(mineCheckPoint, checkPointDialog1);
            }

            @Override
            public void setAnnotation(PickPointBean.DataBean annotation) {

            }
        });
        checkPointDialog1.show(pickPointBean.getData());
    }

    /**
     * 删除
     */
    public void trueDelete(PickPointBean.DataBean mineCheckPoint, CheckPointDialog1 checkPointDialog) {
        // Opens a confirmation dialog. The left button only closes it; the right button performs
        // the deletion.
        HorizontalDialog dialog = new HorizontalDialog(getActivity());
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();

            }

            @Override
            public void onRightClick() {
                // The entry leaves the local list before the server replies. After a successful
                // server delete, sendData1(false) replaces the whole list anyway.
                pickPointBean.getData().remove(mineCheckPoint);
                checkPointDialog.notifyDataChanged();
                // Asks the server to delete the entry; on success sendData2 queries the list again.
                sendData2(mineCheckPoint.getId_());
                dialog.dismiss();
            }
        });
        // The body text comes from delete_context_, with an empty second text, back on the left
        // button and confirm on the right.
        dialog.showContent(getResources().getString(R.string.delete_context_),
                "",
                getResources().getString(R.string.back),
                getResources().getString(R.string.confirm));
    }


    private void seeCheckPointDetail(final MineCheckPoint checkPoint, String view, int checkPointType) {
        // Fills in the selected text and category before the dialog is shown, so the dialog
        // displays both. Nothing is stored or sent unless join is called.
        PrepPointDialog prepPointDialog = new PrepPointDialog(getActivity());
        checkPoint.setData(view);
        checkPoint.setCheckPointType(checkPointType);
        prepPointDialog.setOnCallback(new PrepPointDialog.OnCallback() {
            @Override
            public void join(String annotation) {
                LogUtil.d("prepPointDialog", annotation);
                checkPoint.setAnnotation(annotation);
                // A 15-character value from TextUtil.getRandomChar is stored as the point's
                // serious field.
                String text = TextUtil.getRandomChar(15);
                checkPoint.setSerious(text);
                // The point is added to the CheckPointCollection singleton before the network
                // call, so it stays there even if sendData fails.
                CheckPointCollection.getInstance().addCheckPoint(checkPoint);
                sendData(checkPoint);
            }
        });
        prepPointDialog.show(checkPoint);
    }


    //采点
    private void sendData(MineCheckPoint mineCheckPoint) {
        // Maps category 0 to 4 onto five fixed id_ values; for example category 2 selects the
        // third. Any other type leaves id_ out of the request. content_ and note_ always carry the
        // selection and the annotation.
        JSONObject jsonObject = new JSONObject();
        try {
            switch (mineCheckPoint.getCheckPointType()) {
                case 0:
                    jsonObject.put("id_", "00000000000000000001001400010000");
                    break;
                case 1:
                    jsonObject.put("id_", "00000000000000000001001400020000");
                    break;
                case 2:
                    jsonObject.put("id_", "00000000000000000001001400030000");
                    break;
                case 3:
                    jsonObject.put("id_", "00000000000000000001001400040000");
                    break;
                case 4:
                    jsonObject.put("id_", "00000000000000000001001400050000");
                    break;
            }
            jsonObject.put("content_", mineCheckPoint.getData());
            jsonObject.put("note_", mineCheckPoint.getAnnotation());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.insertPickPoint(Constants.Insert_question_catch, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Only state 1 produces the success toast; other states end silently, and
                        // onComplete clears the loading indicator.
                        if (baseResult.getState() == 1) {
                            T.shortLong("采点成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });


    }


    //删除采点
    private void sendData2(String id_) {

        // Sends {"id_": id_} to the delete endpoint without showing a loading indicator.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", id_);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.deletePickPoint(Constants.Delete_question_catch, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            // On success the list is fetched again into the already open dialog;
                            // sendData1 shows its own loading indicator.
                            sendData1(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void setViewPointCallback(ViewPointCallback viewPointCallback) {
        this.viewPointCallback = viewPointCallback;
    }

    @Override
    public void onDestroyView() {
        // clear disposes any request still running, so its callbacks no longer reach this
        // fragment's views. Unlike dispose, it leaves the container usable if the view is created
        // again.
        mDisposables.clear();
        super.onDestroyView();
    }


}
