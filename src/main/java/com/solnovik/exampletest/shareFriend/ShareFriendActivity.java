/*
 * Shows a user's invite code on request. initView sets up the toolbar and wires taps on tv_create
 * to sendData, which posts an empty JSON object to the invite-code endpoint. While the call runs a
 * loading indicator is shown. A response with state 1 puts the code into tv_detail, any other
 * state shows its message as a toast, and a failure shows the error text.
 */
package com.solnovik.exampletest.shareFriend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.sharefriend.ShareCode;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareFriendActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_create)
    TextView tv_create;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_friend;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("邀请码");
        tv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });
    }

    private void sendData() {
        // A service is built on every call from the client instance tied to the application
        // context and a fixed base address.
        ApiService mApiservice = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);

        // The endpoint takes an empty JSON object; the path comes from Constants.Find_invite_code.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        // Results are delivered on the main thread, so the observer below can update views
        // directly.
        mApiservice.find_invite_code(Constants.Find_invite_code, body)
                .map(new Function<ShareCode, ShareCode>() {
                    @Override
                    public ShareCode apply(ShareCode shareCode) throws Exception {
                        return shareCode;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the subscription starts, before any
                        // response; onError or onComplete hides it again.
                        showLoading();
                    }

                    @Override
                    public void onNext(ShareCode result) {
                        // State 1 counts as success; for any other state the server's msg is shown
                        // and tv_detail keeps its old text.
                        if (result.getState() == 1) {
                            // Appending an empty string turns the int into text, so setText does
                            // not read the number as a string resource id; for example 4821 shows
                            // as "4821".
                            tv_detail.setText(result.getData().getInvite_code_() + "");
                        } else {
                            T.showShort(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is shown before loading is hidden here, because onComplete
                        // is not called after an error.
                        showError(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    public static void show(Context context) {
        // A null context is ignored instead of starting the screen.
        if (context != null) {
            Intent intent = new Intent(context, ShareFriendActivity.class);
            context.startActivity(intent);
        }
    }
}
