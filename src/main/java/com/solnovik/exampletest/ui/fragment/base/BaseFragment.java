/*
 * Base for MVP fragments that builds the view from a subclass layout, binds its fields and creates
 * its presenter, then tears these down again. onCreateView runs setup in a fixed order: inflate
 * only while no view is cached, bind, initPresenter, init, then initView, so subclass hooks see
 * bound fields and a presenter. onDestroyView undoes the binding and releases the presenter. The
 * view contract's loading indicator is served by one lazily created dialog.
 */
package com.solnovik.exampletest.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solnovik.exampletest.base.fragment.LazyLoadBaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.widget.LoadingDialog;

public abstract class BaseFragment<T extends BasePresenter> extends LazyLoadBaseFragment implements  IView{

    /**
     * Created on the first showLoading and dropped on hideLoading, so a later show builds a fresh
     * dialog for the current activity.
     */
    private LoadingDialog loadingDialog;

    protected T mPresenter;
    /**
     * Kept after onDestroyView, so a later onCreateView returns this same view instead of
     * inflating again.
     */
    protected View mView;
    private Unbinder mUnBinder;
    private Context mContext;


    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }

    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //注意：不要使用attachToRoot 为true 否则添加到添加到 Activity 的 Decor view ，导致程序永远只能显示一张Fragment
        if (mView == null) {//为空时才重新赋值
            mView = inflater.inflate(getLayoutRes(), container, false);
        }
        // Binding runs on every call, even when the cached view is reused, because onDestroyView
        // unbinds it.
        mUnBinder = ButterKnife.bind(this, mView);
        mPresenter = initPresenter(savedInstanceState);
        init(savedInstanceState);
        initView(mView);
        return mView;
    }

    protected abstract T initPresenter(@Nullable Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract int getLayoutRes();
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
        // Subclasses may return null from initPresenter, so release runs only when a presenter
        // exists; clearing the field lets the next onCreateView install a new one.
        if (mPresenter != null) {
            mPresenter.release();
            mPresenter = null;
        }
    }

    @Override
    public void showMsg(int msgResId) {

    }
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showError(int errorMsgResId) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show(null);
    }
    @Override
    public void hideLoading() {
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
        loadingDialog = null;
    }

}
