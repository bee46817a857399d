/*
 * Fragment base built on LazyFragment, with one presenter created by an abstract factory.
 * onCreateView inflates the layout once, binds ButterKnife, creates the presenter, and then runs
 * initData and initView in that order. onDestroyView unbinds and releases the presenter, and
 * onDestroy releases it again only if it is still set. The view callbacks such as showToast,
 * showMessage and showDialog are empty, while showLoading and hideLoading manage one
 * LoadingDialog. Status bar handling goes through ImmersionBar and a SimpleImmersionProxy that
 * receives lifecycle and visibility events.
 */
package com.solnovik.exampletest.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.QNTokenBean;
import com.solnovik.exampletest.widget.dialog.LoadingDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment基类
 *
 * @describe lazy 懒加载
 */

public abstract class BaseFragment1<T extends BasePresenter> extends LazyFragment implements MvpView, SimpleImmersionOwner {

    /**
     * Created anew in each onCreateView and cleared in onDestroyView, so it exists only while a
     * view does.
     */
    protected T presenter;
    protected View rootView;
    protected View statusBarView;
    protected Toolbar toolbar;
    private LoadingDialog loadingDialog;

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onQnTokenLoaded(QNTokenBean tokenBean) {

    }

    @Override
    public <T> LifecycleTransformer<T> getProvider() {
        // The method's type parameter T hides the class's presenter type T; here T is the stream
        // element type.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onUrlLoaded(String url) {

    }

    @Override
    public void showLoading() {
        // No dialog is created when the activity is missing or finishing, and one instance is
        // reused.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.showWithMessage(null);
    }


    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void showDialog(String errno, String errmsg) {

    }

    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showErrorCode(int errorCode) {

    }

    @Override
    public void onConfigLoaded() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is kept, so after onDestroyView the same view tree is bound again and
        // initView runs on it again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        this.unbinder = ButterKnife.bind(this, rootView);
        // The presenter must exist before initData and initView, which run next and may use it.
        presenter = createPresenter(savedInstanceState);
        initData(savedInstanceState);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        presenter = null;
        immersionProxy.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
        // The field is set to null after release so that onDestroy does not release the same
        // presenter a second time.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.onHiddenChanged(hidden);
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was shown. Clearing the field lets showLoading build a new
        // one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.setUserVisibleHint(isVisibleToUser);
    }


    private Unbinder unbinder;
    private SimpleImmersionProxy immersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusBarView = view.findViewById(R.id.status_bar_view);
        toolbar = view.findViewById(com.luck.picture.lib.R.id.toolbar);
        fitsLayoutOverlap();
    }

    private void fitsLayoutOverlap() {
        // The status bar view takes priority; otherwise the toolbar is handed to ImmersionBar as
        // the title bar.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }

    /**
     * Called once per onCreateView. It may return null, which the release steps check for.
     */
    protected abstract T createPresenter(@Nullable Bundle savedInstanceState);
}
