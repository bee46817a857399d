/*
 * Shows one page of the user's coupon list in a RecyclerView; the page is picked by a position
 * passed in the fragment arguments. newInstance stores that position, and initView reads it back
 * and calls loadCoupons. loadCoupons posts a JSON status filter to the coupon endpoint through the
 * shared Retrofit client. A reply with state 1 fills a new adapter, and any other state shows the
 * server's message. The subscription is kept in couponDisposable so onDestroyView can cancel a
 * request that is still running.
 */
package com.solnovik.exampletest.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.coupon.CouponListAdapter;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.coupon.CouponBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponFragment extends BaseFragment {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;

    private int position;

    /**
     * Set in onSubscribe and cleared in onDestroyView; it is null before any request starts and
     * after the view is destroyed.
     */
    private Disposable couponDisposable;


    /**
     * The position travels in the arguments Bundle, so it is restored when the system recreates
     * the fragment.
     */
    public static CouponFragment newInstance(int position) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; all loading happens directly in loadCoupons.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView(View view) {
        // Expects construction through newInstance: getArguments() must be non-null, and a missing
        // "position" key reads as 0.
        position = getArguments().getInt("position");

        loadCoupons(position);
    }

    @Override
    public void onDestroyView() {
        if (couponDisposable != null) {
            // Disposing stops the observer from touching rvCoupon or the loading UI after the view
            // has been torn down.
            couponDisposable.dispose();
            couponDisposable = null;
        }
        super.onDestroyView();
    }

    private void loadCoupons(int position) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        MediaType noJson = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody;
        JSONObject jsonObject = new JSONObject();
        try {
            // Position 0 sends status_ "1" and position 1 sends "3"; any other position leaves the
            // object empty, so the body is {}.
            if (position == 0) {
                jsonObject.put("status_", "1");
            } else if (position == 1) {
                jsonObject.put("status_", "3");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(noJson, jsonObject.toString());

        api.postUserCoupon(ApiConstants.COUPON_LIST, requestBody)
                .map(new Function<CouponBean, CouponBean>() {
                    @Override
                    public CouponBean apply(CouponBean fiveClientBean) throws Exception {
                        return fiveClientBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<CouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        couponDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(CouponBean memberBean) {
                        hideLoading();
                        // Each successful reply builds a new adapter and layout manager, so a
                        // reload replaces the list rather than appending to it.
                        if (memberBean.getState() == 1) {
                            CouponListAdapter adapter = new CouponListAdapter();
                            rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
                            rvCoupon.setAdapter(adapter);
                            adapter.setItems(memberBean.getData().getRows());
                        } else {
                            ToastUtils.show(memberBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
