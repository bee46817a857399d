/*
 * Shows a vote as a dialog and submits the user's choice. newInstance stores the VoteBean in the
 * arguments; onCreateView sets up the window and inflates the layout. initView then reads the bean
 * back and fills a VoteAdapter list with its options. onStart narrows the dialog to 75% of the
 * screen width. A click on either button dismisses the dialog, and the upload button first posts
 * the selected option as JSON through Retrofit/RxJava, reporting the outcome with a toast.
 */
package com.solnovik.exampletest.watch.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.bean.debug.AnswerSheetIndex;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.watch.VoteAdapter;
import com.solnovik.exampletest.watch.bean.VoteBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteDialogFragment extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private View view;
    private TextView tv_title;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private ViewPager viewPager;
    private SmartTabLayout viewpagertab;
    private TestFragmentAdapter mAdapter;
    private Dialog dialog;
    private TextView time;
    protected ArrayList<AnswerSheetIndex> indexList;
    private RecyclerView recyclerView;
    /**
     * Read from the arguments in initView; it supplies both the options shown and the record id
     * sent by upload.
     */
    private VoteBean voteBean;
    /**
     * Holds the option list; upload reads the user's selection from it through getSelectText.
     */
    private VoteAdapter voteAdapter;

    /**
     * Replaces DialogFragment.show so the add is committed with commitAllowingStateLoss. A dialog
     * shown after the host has saved its state then does not throw IllegalStateException.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Resets the base class's private mDismissed and mShownByMe flags through reflection, as
        // the base show does before adding the fragment. If reflection fails, the trace is printed
        // and the fragment is still added.
        try {
            // 利用反射获取DialogFragment类
            Class<?> cls = Class.forName("androidx.fragment.app.DialogFragment");

            // 设置私有成员变量可访问
            Field field_data = cls.getDeclaredField("mDismissed");
            field_data.setAccessible(true);
            // 设置值
            field_data.set(this, false);
            field_data = cls.getDeclaredField("mShownByMe");
            field_data.setAccessible(true);
            field_data.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; pass
     * data through newInstance instead.
     */
    public VoteDialogFragment() {
    }

    /**
     * Stores the bean under "voteBean", the key initView reads. A fragment built without this
     * method has no arguments, and initView would fail on getArguments().
     */
    public static VoteDialogFragment newInstance(VoteBean voteBean) {
        VoteDialogFragment dialogFragment = new VoteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("voteBean", voteBean);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Drops the title bar and centres the window at full width with wrap-content height before
     * inflating dialog_vote. The width set here is replaced in onStart.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        //获取窗口宽度,全屏的尺寸
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //加载dialog布局
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_vote, null);
        initView(view);
        return view;
    }

    /**
     * The dialog window exists and has been sized by this point, so the width set here wins.
     * Example: a 1080 px wide display gives (int)(1080 * 0.75) = 810 px. The height keeps the
     * WRAP_CONTENT already in the window attributes.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.75), getDialog().getWindow().getAttributes().height);
    }

    private void initView(View view) {

        voteBean = getArguments().getParcelable("voteBean");

        view.findViewById(R.id.iv_clear).setOnClickListener(this);
        view.findViewById(R.id.tv_upload).setOnClickListener(this);
        tv_title = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The adapter receives the bean's vote content list directly as its data.
        voteAdapter = new VoteAdapter(R.layout.item_vote, voteBean.getVote_content_());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(voteAdapter);
    }

    /**
     * Both known buttons, and any other view routed here, fall through to dismiss. The upload
     * button starts the request first, and its subscriber still shows the toast after the dialog
     * is gone.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                break;
            case R.id.tv_upload:
                upload();
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Sends {"vote_record_id_": id, "vote_content_": [selected text]}. The selection is wrapped in
     * a one-element list, so the array always carries exactly one entry.
     */
    private void upload() {

        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);

        List<String> strings = new ArrayList<>();
        strings.add(voteAdapter.getSelectText());
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray(strings);
        // If a put throws, the trace is printed and whatever keys were already added are still
        // sent.
        try {
            jsonObject.put("vote_record_id_", voteBean.getVote_record_id_());
            jsonObject.put("vote_content_", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        /**创建 RequestBody
         * 描述一个请求体
         * MediaType  内容类型
         *
         * json 类型
         */
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The call is subscribed on a new thread and observed on the main thread, so onNext and
        // onError can touch the UI and show toasts.
        apiService.insert_user_vote_record(Constants.Insert_user_vote_record, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {

                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // A state of 1 counts as success and shows a fixed success toast. Any
                        // other state shows the server's message instead.
                        if (baseResult.getState() == 1) {
                            LogUtil.e("VoteDialogFragment", baseResult.getMsg() + "投票成功");
                            T.showShort("投票成功");
                        } else {
                            LogUtil.e("VoteDialogFragment", baseResult.getMsg() + "投票失败");
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("VoteDialogFragment", e.getMessage() + "投票失败");
                        T.showShort("投票失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
