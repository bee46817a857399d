/*
 * Loads one page of the user's coupons and shows them in a vertical list. The page index passed to
 * create is stored in the arguments, read back in initView, and turned into a status value in the
 * JSON request body. The Retrofit call delivers its result on the main thread, where the list
 * adapter is built and filled or the server message is shown. The subscription is kept so
 * onDestroyView can cancel a request that is still in flight.
 */
package com.solnovik.exampletest.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.coupon.adapter.CouponListAdapter;
import com.solnovik.exampletest.bean.coupon.CouponBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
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

public class CouponFragment extends BaseFragment {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;

    /**
     * Page index read from the arguments; CouponAdapter only passes 0 or 1.
     */
    private int position;
    /**
     * Set in onSubscribe and cleared in onDestroyView; it is null when no request is held.
     */
    private Disposable couponDisposable;

    public static CouponFragment create(int position) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments rather than only in a field, so the value survives the system
        // recreating the fragment.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        position = getArguments().getInt("position");
        requestData(position);
    }

    @Override
    public void onDestroyView() {
        if (couponDisposable != null) {
            // Disposing before the view is torn down keeps onNext from touching rvCoupon after its
            // view is destroyed.
            couponDisposable.dispose();
            couponDisposable = null;
        }
        super.onDestroyView();
    }

    private void requestData(int position) {
        ApiService api = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            // Page 0 sends status "1" and page 1 sends status "3". Any other index leaves the
            // object empty, so the body is "{}".
            if (position == 0) {
                jsonObject.put("status_", "1");
            } else if (position == 1) {
                jsonObject.put("status_", "3");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        api.find_user_coupon_list(Constants.Find_user_coupon_list, requestBody)
                .map(new Function<CouponBean, CouponBean>() {
                    @Override
                    public CouponBean apply(CouponBean result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept before loading is shown so that onDestroyView can cancel this
                        // request.
                        couponDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(CouponBean couponBean) {
                        hideLoading();
                        // State 1 counts as success. The adapter and layout manager are created
                        // for each response, and then the rows are handed over; a null rows list
                        // gives an empty list.
                        if (couponBean.getState() == 1) {
                            CouponListAdapter adapter = new CouponListAdapter();

                            rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
                            rvCoupon.setAdapter(adapter);
                            adapter.setData(couponBean.getData().getRows());
                        } else {
                            T.showShort(couponBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // hideLoading runs on every terminal path, so on success it runs in both
                        // onNext and onComplete.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_coupon;
    }
}
