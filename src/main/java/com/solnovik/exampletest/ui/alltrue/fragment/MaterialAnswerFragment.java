/*
 * Shows the reference answer, parsing, break text, recommended titles, thinking map and an HTML
 * demonstration for one question. getInstance stores the question id and a last flag as arguments.
 * initView reads them back, configures the WebView, and posts a JSON body straight through
 * Retrofit rather than through the presenter. The subscription is kept in a field so onDestroyView
 * can dispose it before the views are released. The presenter callbacks do little: only the
 * answer-list callback shows a toast.
 */
package com.solnovik.exampletest.ui.alltrue.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.ui.alltrue.constract.AllmaterialConstract;
import com.solnovik.exampletest.ui.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialAnswerFragment extends BaseFragment<AlltruePresenter> implements AllmaterialConstract.View {

    /**
     * Sent as page_size, together with page_number. Neither field changes anywhere here, so every
     * request asks for page 1 with 10 items.
     */
    private int page_size = 10;
    private int page_number = 1;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    /**
     * Read from the "id" argument in initView and sent under the key require_id_.
     */
    private String require_id_;
    @BindView(R.id.start_complete_writing)
    TextView summit;
    @BindView(R.id.tv_recommend_answer)
    TextView tv_recommend_answer;
    @BindView(R.id.ll_poti)
    LinearLayout ll_poti;
    @BindView(R.id.tv_poti)
    TextView tv_poti;
    @BindView(R.id.ll_tv_caidianshifan)
    LinearLayout ll_tv_caidianshifan;
    @BindView(R.id.tv_caidianshifan)
    WebView webView;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;

    @BindView(R.id.iv_logic)
    ImageView iv_logic;
    @BindView(R.id.ll_recommend_title)
    LinearLayout ll_recommend_title;
    /**
     * When true, a successful load hides the demonstration block; when false, it shows it.
     */
    private boolean last;
    /**
     * Holds the answer request's subscription, set in onSubscribe and disposed in onDestroyView.
     */
    private Disposable disposable;

    /**
     * Builds the fragment with its arguments. initView calls getArguments() without a null check,
     * so a fragment created any other way must still receive an "id" and a "last" argument.
     */
    public static Fragment getInstance(String id, boolean last) {
        MaterialAnswerFragment materialAnswerFragment = new MaterialAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("last", last);
        materialAnswerFragment.setArguments(bundle);
        return materialAnswerFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ldt_compared1;
    }

    @Override
    protected AlltruePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    @Override
    protected void initView(View view) {
        require_id_ = getArguments().getString("id");
        last = getArguments().getBoolean("last");
        // JavaScript and DOM storage are enabled so the demonstration HTML can run scripts and use
        // local storage; wide viewport and overview mode fit the page to the screen width.
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);//开启本地DOM存储
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        webView.setWebViewClient(new MaterialAnswerFragment.MyWebViewClient(getActivity()));
        if (webView.isHardwareAccelerated()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        RetrofitClient retrofitClient = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.42:9092");
        JSONObject paramsJson = new JSONObject();
        // A JSONException is only printed, so the body then carries just the keys that were put
        // before the failure.
        try {
            paramsJson.put("page_size", page_size);
            paramsJson.put("page_number", page_number);
            paramsJson.put("require_id_", require_id_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = retrofitClient.create(ApiService.class);
        MediaType JSONM = MediaType.parse("application/json; charset=utf-8");
        RequestBody params = RequestBody.create(JSONM, paramsJson.toString());
        // The map returns its input unchanged. observeOn(mainThread) is the last scheduling step,
        // so onNext, onError and onComplete all run on the UI thread and may touch views.
        apiService.real_question_essay_answer(Constants.Real_question_essay_answer, params).map(new Function<AllmaterialAnswer_bean, AllmaterialAnswer_bean>() {
            @Override
            public AllmaterialAnswer_bean apply(AllmaterialAnswer_bean s) throws Exception {
                return s;
            }
        }).compose(RetrofitClient.schedulersTransformer)//使用了封装的线程调度
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllmaterialAnswer_bean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept before the loader is shown so the request can still be cancelled if the
                // view is destroyed while it is loading.
                disposable = d;
                showLoading();
            }

            @Override
            public void onNext(AllmaterialAnswer_bean answer_bean) {
                // State 1 means success and fills the views. Any other state only toasts the
                // server message. The loader is then hidden by onComplete or onError, not here.
                if (answer_bean.getState() == 1) {
                    if (last) {
                        ll_tv_caidianshifan.setVisibility(View.GONE);
                    } else {
                        ll_tv_caidianshifan.setVisibility(View.VISIBLE);
                    }
                    hideLoading();
                    tvReference.setText(answer_bean.getData().getUser_answer_());
                    // Only the first parsing entry is shown. A null or empty list leaves the text
                    // view as it was.
                    if (answer_bean.getData().getParsing_list_() != null && !answer_bean.getData().getParsing_list_().isEmpty()) {
                        tv_recommend_answer.setText(answer_bean.getData().getParsing_list_().get(0));
                    }
                    // Renders the response's HTML string as UTF-8 text/html, with no base URL and
                    // no history URL.
                    webView.loadDataWithBaseURL(null, answer_bean.getData().getCollect_demonstration_(), "text/html", "UTF-8", null);
                    // The break section is hidden when the text is null or empty.
                    if (TextUtils.isEmpty(answer_bean.getData().getBreak_())) {
                        ll_poti.setVisibility(View.GONE);
                    } else {
                        ll_poti.setVisibility(View.VISIBLE);
                        tv_poti.setText(answer_bean.getData().getBreak_());
                    }
                    // Each title gets a trailing newline. For example, the list [A, B] becomes
                    // "A\nB\n" in one text view.
                    if (answer_bean.getData().getRecommend_title_list_() != null && answer_bean.getData().getRecommend_title_list_().size() != 0) {
                        ll_recommend_title.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder();
                        for (String s : answer_bean.getData().getRecommend_title_list_()) {
                            sb.append(s + "\n");
                        }
                        tv_recommend_title.setText(sb.toString());
                    } else {
                        ll_recommend_title.setVisibility(View.GONE);
                    }
                    // Only the first thinking-map entry is loaded into iv_logic. A null or empty
                    // list leaves the image unchanged.
                    if (answer_bean.getData().getThinking_map_list_() != null && !answer_bean.getData().getThinking_map_list_().isEmpty()) {
                        Glide.with(getActivity()).load(answer_bean.getData().getThinking_map_list_().get(0)).into(iv_logic);
                    }
                } else {
                    T.showShort(answer_bean.getMsg());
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

    @Override
    public void onDestroyView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void returnAllmaterial_beanList(Allmaterial_bean allmaterial_bean) {

    }

    @Override
    public void returnAllmaterialAnswerList(AllmaterialAnswer_bean answer_bean) {
        if (answer_bean.getState() == 1) {
            T.showShort(answer_bean.getMsg());
        } else {
            T.showShort(answer_bean.getMsg());
        }
    }

    @Override
    public void returnAllTrueAnswer(BaseResult result) {

    }

    /**
     * Keeps link navigation inside the WebView and logs each requested URL.
     */
    static class MyWebViewClient extends WebViewClient {

        private Activity activity;

        public MyWebViewClient(Activity mActivity) {
            this.activity = mActivity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e(url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // default handling cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
        }
    }
}
