/*
 * Fragment base for MVP screens that manages one presenter, an Rx disposable, the layout,
 * ButterKnife bindings, a loading dialog and the ImmersionBar status bar. onCreateView inflates
 * the layout once and keeps it. It then releases any earlier presenter and disposable and creates
 * new ones through createPresenter and createDisposable. onViewCreated runs initView and fits
 * either the status bar view or the toolbar, and onDestroy releases both objects and clears the
 * presenter fields. Each hook has a second name (initPresenter, registerDefaultObservable,
 * getLayoutRes) that the defaults delegate to, so a subclass can override either one.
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
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.dialog.LoadingDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment基类
 *
 * @describe lazy 懒加载
 */

public abstract class BaseFragment<P extends BasePresenter> extends LazyLoadBaseFragment implements MvpView, SimpleImmersionOwner {

    /**
     * Set in onCreateView and cleared in onDestroy. It is null before the first view is created,
     * or when no hook supplies a presenter.
     */
    public P presenter;
    /**
     * The same presenter as above, under the name the Kotlin screens use.
     */
    protected P mPresenter;
    /**
     * Kept across view recreations, so later onCreateView calls return the same view tree instead
     * of inflating a new one.
     */
    protected View rootView;
    protected View statusBarView;
    protected Toolbar toolbar;
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;
    private Disposable disposable;
    /**
     * Receives this fragment's lifecycle and visibility calls so that the immersion bar setup
     * follows them.
     */
    private SimpleImmersionProxy immersionProxy = new SimpleImmersionProxy(this);

    protected P createPresenter(@Nullable Bundle savedInstanceState) {
        return initPresenter(savedInstanceState);
    }

    /**
     * The presenter hook the Kotlin screens override; createPresenter returns its result.
     */
    protected P initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * 创建Rx生命周期监听
     */
    protected Disposable createDisposable() {
        return registerDefaultObservable();
    }

    /**
     * The name the Kotlin screens override; createDisposable returns its result.
     */
    protected Disposable registerDefaultObservable() {
        return null;
    }

    /**
     * A dedicated status bar view takes priority. The toolbar is used only when the layout has no
     * status_bar_view, and nothing is applied when both are missing.
     */
    private void fitsLayoutOverlap() {

        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            if (toolbar != null) {
                ImmersionBar.setTitleBar(this, toolbar);
            }
        }
    }

    @Override
    public void showToast(String message) {
        // getActivity() may be null while the fragment is detached; it is logged as "null".
        LogUtils.logDebugTagged("BaseFragment", "当前activity" + String.valueOf(getActivity()) + message + this.getClass().getSimpleName());
        ToastUtils2.showCenterToast(message);
    }

    /** The error callback that the summary lists' contract names: shown as a toast. */
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public <T> LifecycleTransformer<T> getProvider() {
        // Streams bound with this transformer end when the view is destroyed, even though the
        // presenter lives on until onDestroy.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void showLoading() {
        // No dialog is created when the activity is missing or finishing. The dialog is kept, so
        // repeated calls show the same instance.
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
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * The default 0 is not a layout. A subclass must override getLayoutId or getLayoutRes before
     * the view is inflated.
     */
    protected int getLayoutId() {
        return getLayoutRes();
    }

    /**
     * The layout hook the Kotlin screens override; getLayoutId returns it unless overridden itself.
     */
    protected int getLayoutRes() {
        return 0;
    }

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
        // Only the first call inflates; later calls bind ButterKnife again to the kept view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        unbinder = ButterKnife.bind(this, rootView);
        // The presenter from an earlier view is released before it is replaced, so the old one is
        // not left active.
        if (presenter != null) {
            presenter.release();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // mPresenter is assigned right after so that both fields name the same object.
        presenter = createPresenter(savedInstanceState);
        mPresenter = presenter;
        disposable = createDisposable();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released in onDestroy or when a recreated view replaces it, not when the
        // view is destroyed.
        if (presenter != null) {
            presenter.release();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        presenter = null;
        mPresenter = null;
        immersionProxy.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public boolean immersionBarEnabled() {
        // Subclasses switch the bar off by overriding isImmersionEnabled.
        return isImmersionEnabled();
    }

    /**
     * Screens that draw their own status bar return false.
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void onQnTokenLoaded(QNTokenBean tokenBean) {

    }

    @Override
    public void onUrlLoaded(String url) {

    }

    @Override
    public void hideLoading() {
        // Skipped when no activity is attached. While the activity is finishing, the dialog is
        // still dismissed so its window is not leaked.
        if (getActivity() == null) {
            return;
        }

        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
        // The field is cleared so that the next showLoading builds a new dialog.
        loadingDialog = null;
    }

    @Override
    public void showDialog(String errno, String errmsg) {
        // For an expired token the session is cleared and login starts. Other errors show errmsg
        // only when it is non-empty.
        if (DataResult.Companion.getTokenExpiredCode().equals(errno)) {
            AppPrefs.logout();
            OneKeyLoginManager.getInstance().startLogin();
        } else {
            if (!StringUtils.isEmpty(errmsg)) {
                ToastUtils2.showCenterToast(errmsg);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showCenterToast(message);
    }

    @Override
    public void showErrorCode(int errorCode) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView receives the kept rootView, which is the view passed in here, and runs before
        // the status bar lookup.
        initView(rootView);
        statusBarView = view.findViewById(R.id.status_bar_view);
        // The toolbar id comes from the picture library's resources, so a layout must use that id
        // for the toolbar fallback to work.
        toolbar = view.findViewById(com.luck.picture.lib.R.id.toolbar);
        fitsLayoutOverlap();
    }

    @Override
    public void onConfigLoaded() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }
}
