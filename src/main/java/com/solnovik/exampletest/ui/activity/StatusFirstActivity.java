/*
 * Lets the user pick one current status from a list supplied by the server and submit it. initView
 * asks the presenter for the choices. returnRegisterFirst shows them in a RecyclerView and records
 * the pick in serial_number_list_. The next button sends that list as JSON through insert_First.
 * returnInsertFirst opens StatusSecondActivity when the server reports state 1. The other
 * PrepareConstract.View callbacks have empty bodies here.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.prepare.adapter.RegisterFirstAdapter;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.prepare.constract.PrepareConstract;
import com.solnovik.exampletest.prepare.model.PrepareModel;
import com.solnovik.exampletest.prepare.presenter.PreparePresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusFirstActivity extends BaseActivity<PreparePresenter> implements PrepareConstract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_next)
    TextView btnNext;
    private RegisterFirstAdapter registerAdapter;
    /**
     * Holds the serial numbers of the selected items; the click logic keeps it at zero or one
     * entry.
     */
    private List<String> serial_number_list_ = new ArrayList<>();
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status_first;
    }

    /**
     * The isReset flag travels as an Intent extra; isReset reads it back.
     */
    public static void show(Context context, boolean isReset) {
        Intent intent = new Intent(context, StatusFirstActivity.class);
        intent.putExtra("isReset", isReset);
        context.startActivity(intent);
    }

    public static boolean isReset(Intent intent) {
        if (intent != null) {
            // A missing extra and a null intent both give false.
            return intent.getBooleanExtra("isReset", false);
        }
        return false;
    }

    @Override
    protected void initView() {
        // "{}" is an empty JSON body; the result arrives later in returnRegisterFirst.
        mPresenter.registerFirst(Constants.Find_current_state_list, "{}", true);
    }

    @Override
    protected PreparePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter(new PrepareModel(), this);
    }


    @Override
    public void returnRegisterFirst(RegisterFirst registerFirst) {
        // State 1 is treated as success; any other value only shows the server's message.
        if (registerFirst.getState() == 1) {
            registerAdapter = new RegisterFirstAdapter(R.layout.item_status_first, registerFirst.getData().getSelect_list());
            recyclerView.setAdapter(registerAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The listener captures registerFirst and changes the selection flags on its select
            // list; notifyDataSetChanged then redraws the rows from those flags.
            registerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This makes the choice single. Tapping the selected row deselects it and
                    // removes its serial number. Tapping any other row first clears every flag and
                    // the list, then selects that row. Example with rows A and B: tap A gives [A],
                    // tap B gives [B], tap B again gives [].
                    if (registerFirst.getData().getSelect_list().get(position).isSelected()) {
                        registerFirst.getData().getSelect_list().get(position).setSelected(false);
                        serial_number_list_.remove(registerFirst.getData().getSelect_list().get(position).getSerial_number_());
                    } else {
                        for (RegisterFirst.DataBean.SelectListBean selectListBean : registerFirst.getData().getSelect_list()) {
                            selectListBean.setSelected(false);
                        }
                        serial_number_list_.clear();
                        registerFirst.getData().getSelect_list().get(position).setSelected(true);
                        serial_number_list_.add(registerFirst.getData().getSelect_list().get(position).getSerial_number_());
                    }
                    registerAdapter.notifyDataSetChanged();
                }
            });
        } else {
            T.showShort(registerFirst.getMsg());
        }

    }

    @Override
    public void returnInsertFirst(BaseResult baseResult) {
        // Only a successful insert moves on to the second step. Otherwise the server's message is
        // shown and the user stays here.
        if (baseResult.getState() == 1) {
            StatusSecondActivity.show(this);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnRegisterSecond(RegisterSecond registerSecond) {

    }

    @Override
    public void returnInsertSecond(BaseResult baseResult) {

    }

    @Override
    public void returnRegisterThird(RegisterThird registerThird) {

    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // An empty list means nothing is chosen, so nothing is sent.
                if (serial_number_list_.size() == 0) {
                    T.showShort("请选择当前状态");
                } else {
                    JSONObject object = new JSONObject();
                    // The body takes the form {"serial_number_list_":["<serial>"]}, built from the
                    // current selection.
                    JSONArray arr = new JSONArray(serial_number_list_);
                    try {
                        object.put("serial_number_list_", arr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtil.e("ssfwweqew",object.toString());
                    mPresenter.insert_First(Constants.Insert_current_state, object.toString(), true);
                }
                break;
        }
    }

}
