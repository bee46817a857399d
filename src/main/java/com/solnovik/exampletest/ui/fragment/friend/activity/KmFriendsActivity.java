/*
 * Lists chat users in a RecyclerView and opens a chat window for the tapped user. initView wires
 * the adapter, loads the list through an RxJava stream and sets the item click handler. The stream
 * runs its work on an io thread and delivers on the main thread. It is tied to the activity's
 * DESTROY event, so its callbacks stop once the screen is destroyed. A loading indicator is shown
 * at subscribe and hidden when the stream ends or is disposed.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.im.ImUserAdapter;
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgUser;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class KmFriendsActivity extends BaseActivity {
    @BindView(R.id.rv_friends)
    RecyclerView rvFriends;

    /**
     * No-op when context is null; starts the screen with no extras.
     */
    public static void show(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, KmFriendsActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        ImUserAdapter adapter = new ImUserAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvFriends.setLayoutManager(manager);
        rvFriends.setAdapter(adapter);
        debugUser(adapter);
        adapter.setClickListener(new MyClickListener<IMsgUser>() {
            @Override
            public void onMyItemClick(IMsgUser obj) {
                // Passes no conversion object, only the user's conversion id.
                // KmWindowActivity.show ignores the tap if that id is null; otherwise the window
                // builds a one-to-one conversation from the id.
                KmWindowActivity.show(KmFriendsActivity.this, null, obj.getConversionId());
            }

            @Override
            public void onMyItemLongClick(IMsgUser obj) {

            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void debugUser(ImUserAdapter adapter) {
        // The emitter body runs on an io thread. observeOn moves onNext and onError to the main
        // thread, where the adapter may touch the RecyclerView. bindUntilEvent ends the stream at
        // DESTROY, so a destroyed screen's adapter is not updated.
        Observable.create(new ObservableOnSubscribe<List<IMsgUser>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IMsgUser>> emitter) throws Exception {
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<IMsgUser>>bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription on the thread that calls subscribe, before the io
                        // work starts.
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally fires once on completion, error or disposal, including the
                        // cut-off at DESTROY, so the indicator is hidden in each case.
                        hideLoading();
                    }
                })
                .subscribe(new Observer<List<IMsgUser>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<IMsgUser> iMsgUserList) {
                        adapter.setData(iMsgUserList);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Errors are only printed; the list keeps its earlier data, and doFinally
                        // still hides the loading indicator.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_km_friends;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
