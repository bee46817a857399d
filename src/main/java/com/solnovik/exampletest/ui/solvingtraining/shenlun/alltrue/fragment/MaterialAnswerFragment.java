/*
 * Shows the reference answer for one requirement. The requirement id, the exam id and a last-page
 * flag arrive as fragment arguments. initView posts them as a JSON body to the answer endpoint and
 * fills the bound views when the reply arrives on the main thread. The request goes straight
 * through RetrofitClient, not through the presenter made in createPresenter. Of the contract
 * callbacks, only showAnswer does anything. MaterialAnswerFragment_ViewBinding sets the bound view
 * fields and its unbind clears them, so the response handler checks one of them for null before it
 * touches a view.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.just.agentweb.AgentWebView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.material.AnswerContract;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解法训练 ----ldt
 */
public class MaterialAnswerFragment extends BaseFragment<AlltruePresenter> implements AnswerContract.MaterialView {


    @BindView(R.id.tv_reference)
    TextView tvReference;

    /**
     * Requirement id taken from the "id" argument and sent as require_id_ in the request body.
     */
    private String requireId;

    /**
     * Paging values sent as page_size and page_number. Nothing in this class changes them, so
     * every request asks for page 1 with 10 entries.
     */
    private int pageSize = 10;
    private int pageNumber = 1;
    private String exam_id_;
    @BindView(R.id.tv_recommend_answer)
    TextView tv_recommend_answer;
    @BindView(R.id.ll_poti)
    LinearLayout ll_poti;
    @BindView(R.id.tv_poti)
    TextView tv_poti;
    private boolean isLast;
    @BindView(R.id.ll_tv_caidianshifan)
    LinearLayout ll_tv_caidianshifan;
    @BindView(R.id.webView)
    AgentWebView webView;

    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;

    @BindView(R.id.iv_logic)
    ImageView iv_logic;
    @BindView(R.id.ll_recommend_title)
    LinearLayout ll_recommend_title;

    /**
     * Stores the three values under "id", "exam_id_" and "last", the same keys initView reads
     * back. A fragment made without these arguments gets null from getArguments() in initView.
     */
    public static Fragment newInstance(String id, String exam_id_, boolean isLast) {
        Fragment fragment = new MaterialAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("exam_id_", exam_id_);
        bundle.putBoolean("last", isLast);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showUpdate(AllmaterialBeanUpdate allmaterialBeanUpdate) {

    }

    /**
     * Shows the server message as a long toast whatever the state is.
     */
    @Override
    public void showAnswer(AllmaterialAnswer_bean allmaterialAnswer_bean) {


        if (allmaterialAnswer_bean.getState() == 1) {
            ToastUtils.showLongToast(allmaterialAnswer_bean.getMsg());
        } else {
            ToastUtils.showLongToast(allmaterialAnswer_bean.getMsg());
        }
    }

    @Override
    public void showResult(BaseResult baseResult) {

    }

    @Override
    public void showMaterial(Allmaterial_bean allmaterial_bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ldt_compared1;
    }

    @Override
    protected AlltruePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    /**
     * Reads the arguments, builds the request body and subscribes. Loading starts in onSubscribe
     * and ends in onError or onComplete. Rx ends a stream with exactly one of those two, so each
     * request hides the loading state once.
     */
    @Override
    protected void initView(View rootView) {

        requireId = getArguments().getString("id");
        LogUtils.logDebugTagged("xxxxxrrrrede", requireId);
        exam_id_ = getArguments().getString("exam_id_");
        isLast = getArguments().getBoolean("last");
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        JSONObject jsonObject = new JSONObject();

        // JSONObject.put only throws for a null key or a non-finite number, so the catch only
        // logs. A null requireId or exam_id_ removes that key instead of adding it, and the body
        // then goes out without it.
        try {
            jsonObject.put("page_size", pageSize);
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("require_id_", requireId);
            jsonObject.put("exam_id_", exam_id_);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService apiService = retrofitClient.createService(ApiService.class);
        MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");
        // The body is sent as UTF-8 JSON with the four keys. For example, arguments "7" and "3"
        // give page_size 10, page_number 1, require_id_ "7" and exam_id_ "3".
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());


        apiService
                .postAssAllmaterialAnswer2(ApiConstants.ALLMATERIAL_ANSWER_URL, requestBody)
                .map(new Function<AllmaterialAnswer_bean, AllmaterialAnswer_bean>() {
                    @Override
                    public AllmaterialAnswer_bean apply(AllmaterialAnswer_bean allmaterial_bean) throws Exception {

                        return allmaterial_bean;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<AllmaterialAnswer_bean>() {
            // Runs at subscription, so the loading state shows before the reply arrives.
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(AllmaterialAnswer_bean s) {
                // State 1 means success. Any other state only shows the server message and leaves
                // the views as they were.
                if (s.getState() == 1) {

                    // The binding's unbind() sets the bound fields to null. A response that arrives
                    // after that returns here, before any view is touched.
                    if (ll_tv_caidianshifan == null) {
                        return;
                    }
                    // The reference label shows the reply's user_answer_ field.
                    AllmaterialAnswer_bean.DataBean data = s.getData();
                    tvReference.setText(data.getUser_answer_());
                    // Only the first parsing entry is shown, and only when the list has one.
                    if (s.getData().getParsing_list_() != null && !s.getData().getParsing_list_().isEmpty()) {
                        tv_recommend_answer.setText(s.getData().getParsing_list_().get(0));
                    }
                    try {
                        // WebView.loadData expects percent-encoded data when no base64 encoding is
                        // named, so the HTML is encoded first. URLEncoder turns a space into '+',
                        // which would then appear as a literal plus sign, so each '+' becomes %20.
                        // For example, "a b" becomes "a%20b".
                        String s1 = URLEncoder.encode(s.getData().getCollect_demonstration_(), "UTF-8").replace("+", "%20");
                        webView.loadData(s1, "text/html; charset=UTF-8", null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                    // A null or empty break text hides the whole section rather than showing an
                    // empty label.
                    if (TextUtils.isEmpty(s.getData().getBreak_())) {
                        ll_poti.setVisibility(View.GONE);
                    } else {
                        ll_poti.setVisibility(View.VISIBLE);
                        tv_poti.setText(s.getData().getBreak_());
                    }

                    // Titles are shown one per line. For example, ["A", "B"] becomes "A\nB\n". A
                    // null or empty list hides the section.
                    if (s.getData().getRecommend_title_list_() != null && s.getData().getRecommend_title_list_().size() != 0) {
                        ll_recommend_title.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String s1 : s.getData().getRecommend_title_list_()) {
                            stringBuilder.append(s1 + "\n");
                        }
                        tv_recommend_title.setText(stringBuilder.toString());

                    } else {
                        ll_recommend_title.setVisibility(View.GONE);
                    }

                    // Only the first thinking-map URL is loaded into iv_logic. With no URLs, the
                    // image keeps whatever it already shows.
                    if (s.getData() != null && s.getData().getThinking_map_list_() != null &&  s.getData().getThinking_map_list_().size()> 0){
                        ImageLoader.loadUrl(getActivity(),s.getData().getThinking_map_list_().get(0),iv_logic);
                    }
                    // The listener is set even when there is no map, so the click handler checks
                    // the list again and does nothing when it is null or empty.
                    iv_logic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (s.getData().getThinking_map_list_() == null || s.getData().getThinking_map_list_().isEmpty()) {
                                return;
                            }
                            // Opens the first map image, passing its URL and a start point in the
                            // bundle. overridePendingTransition(0, 0) turns off the default window
                            // animation for this switch.
                            Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                            android.graphics.Rect frame = new android.graphics.Rect();
                            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                            // 状态栏高度
                            int statusBarHeight = frame.top;
                            final int[] location = new int[2];
                            v.getLocationOnScreen(location);


                            // For example, with the view at (40, 300) on screen and frame.top at
                            // 60, the bundle gets x = 40 and y = 360.
                            final int startX = location[0];
                            // The start point is the view's screen position plus the status bar
                            // height.
                            final int startY = location[1] + statusBarHeight;
                            Bundle bundle = new Bundle();
                            bundle.putString("INTENT_IMAGE_URL_TAG",s.getData().getThinking_map_list_().get(0));
                            bundle.putInt("INTENT_IMAGE_X_TAG", startX);
                            bundle.putInt("INTENT_IMAGE_Y_TAG", startY);
                            intent.putExtras(bundle);
                            ImagesDetailActivity.start(getActivity(), intent);
                            getActivity().overridePendingTransition(0, 0);

                        }
                    });

                } else {
                    ToastUtils.showLongToast(s.getMsg());
                }
            }

            // Hides the loading state and shows the error text. onComplete does not run after an
            // error, so loading ends here on failure.
            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }

            // Ends loading after a reply. This covers the state-not-1 path and the unbound-view
            // return, because onNext hides nothing itself.
            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


}
