/*
 * Screen that fetches the user's invite code from the server and shows it. Tapping tv_create posts
 * an empty JSON object with the API token through the Retrofit ApiService. When the response state
 * is 1, the code is written into tv_detail; otherwise the server message is toasted. A loading
 * indicator shows from subscription until completion or error. Each subscription goes into
 * mDisposables, which is cleared in onDestroy. There is no presenter: the activity makes the
 * request itself.
 */
package com.solnovik.exampletest.ui.sharefriend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.sharefriend.ShareCode;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareFriendActivity extends BaseActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tv_detail)
    TextView tv_detail;
    @BindView(com.solnovik.exampletest.R.id.tv_create)
    TextView tv_create;

    /**
     * Collects one disposable per invite-code request. clear() disposes them but keeps the
     * container usable.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_share_friend;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("邀请码");
        // Every tap starts a separate request with its own subscription in mDisposables.
        tv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createInviteCode();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Null because the network call is made directly in createInviteCode rather than through a
        // presenter.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests before teardown stops later callbacks from writing to
        // tv_detail or toggling loading on a destroyed screen.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * A null context is ignored without error, so nothing is started.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ShareFriendActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 生成我的邀请码
     */
    private void createInviteCode() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // The body is the literal empty JSON object with a UTF-8 JSON media type. Apart from the
        // token passed alongside it, the request sends no fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{}");
        apiService.postShareCode(ApiConstants.API_TOKEN, body)
                .map(new Function<ShareCode, ShareCode>() {
                    @Override
                    public ShareCode apply(ShareCode shareCodeBaseResult) throws Exception {
                        return shareCodeBaseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<ShareCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(ShareCode shareCodeBaseResult) {
                        // Only state 1 counts as success. For example, a response with state 0
                        // shows its msg in a long toast and leaves tv_detail as it was. The
                        // empty-string concatenation turns the code of any type into text, and a
                        // null code becomes "null".
                        if (shareCodeBaseResult.getState() == 1) {
                            //成功
                            tv_detail.setText("" + shareCodeBaseResult.getData().getInvite_code_());
                        } else {
                            ToastUtils.showLongToast(shareCodeBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading is hidden here
                        // too.
                        showToast(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // onNext leaves the indicator up. It disappears only here, or in onError.
                        hideLoading();
                    }
                });
    }

}
