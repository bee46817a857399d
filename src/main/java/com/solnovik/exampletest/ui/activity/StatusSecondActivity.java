/*
 * Shows the second registration step as a multi-select list and submits the chosen entries.
 * initView requests the list, and returnRegisterSecond builds the adapter plus a click listener.
 * That listener flips each item's selected flag and adds or removes its serial number in
 * serial_number_list_, which is the only state the submit handler reads. Pressing next posts that
 * list as JSON through insert_Second, and a successful returnInsertSecond opens
 * ChooseProvinceActivity. The static helpers let callers start the screen and read back its
 * extras.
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
import com.solnovik.exampletest.prepare.adapter.RegisterSecondAdapter;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.prepare.constract.PrepareConstract;
import com.solnovik.exampletest.prepare.model.PrepareModel;
import com.solnovik.exampletest.prepare.presenter.PreparePresenter;
import com.solnovik.exampletest.bean.login.SelectBean;
import com.solnovik.exampletest.ui.account.ExamInfo;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusSecondActivity extends BaseActivity<PreparePresenter> implements PrepareConstract.View {
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ExamInfo examInfo;
    private RegisterSecondAdapter registerSecondAdapter;
    /**
     * Serial numbers of the currently selected items, in tap order. It must mirror the selected
     * flags on the adapter's items, because only this list is sent.
     */
    private List<String> serial_number_list_ = new ArrayList<>();

    /**
     * Puts examInfo and isReset as extras, which getExamInfo and isReset read back under the same
     * keys.
     */
    public static void show(Context context, ExamInfo info, boolean isReset) {
        Intent intent = new Intent(context, StatusSecondActivity.class);
        intent.putExtra("examInfo", info);
        intent.putExtra("isReset", isReset);
        context.startActivity(intent);
    }

    /**
     * Starts without extras, so getExamInfo then yields null and isReset yields false.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, StatusSecondActivity.class);
        context.startActivity(intent);
    }

    /**
     * A null intent and a missing extra both give false.
     */
    public static boolean isReset(Intent intent) {
        if (intent != null) {
            return intent.getBooleanExtra("isReset", false);
        }
        return false;
    }

    public static ExamInfo getExamInfo(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("examInfo");
    }

    @Override
    protected void initView() {
        // Fetches the selectable entries with an empty JSON object as the body; nothing is drawn
        // until returnRegisterSecond receives the response.
        mPresenter.registerSecond(Constants.Find_plan_test_list, "{}", true);
    }

    @Override
    protected PreparePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter(new PrepareModel(), this);
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            // With nothing selected, only a short prompt is shown and no request is sent.
            if (serial_number_list_.size() == 0) {
                T.showShort("请选择当前状态");
            } else {
                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray(serial_number_list_);
                try {
                    // Produces a body such as {"serial_number_list_":["3","7"]} for items tapped
                    // in that order. A JSONException is only printed, which would leave the object
                    // empty.
                    object.put("serial_number_list_", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e("ssfwweqew", object.toString());
                mPresenter.insert_Second(Constants.Insert_plan_test, object.toString(), true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            LogUtil.i("StatusSecondActivity", "onActivityResult = " + requestCode + " , " + resultCode + ", data = " + (data == null ? "null" : data.toString()));
        }
    }

    /**
     * Does nothing when examInfo is null. Otherwise each name is folded into the current target
     * province through ExamInfo.fill in list order, so an empty list leaves it unchanged.
     */
    public void fillProvince(List<SelectBean> provinceList) {
        if (examInfo != null) {
            for (SelectBean pro : provinceList) {
                examInfo.setTargetProvince(ExamInfo.fill(examInfo.getTargetProvince(), pro.getName()));
            }
        }
    }

    private void next() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status_second;
    }

    /**
     * Left empty: this screen sends only registerSecond and insert_Second requests.
     */
    @Override
    public void returnRegisterFirst(RegisterFirst data) {

    }

    @Override
    public void returnRegisterSecond(RegisterSecond data) {
        // State 1 marks success; any other state just shows the server message and leaves the list
        // undrawn.
        if (data.getState() == 1) {
            // The adapter shares the response's item objects, so the flags changed in the listener
            // are what the rows display.
            registerSecondAdapter = new RegisterSecondAdapter(R.layout.item_status_first, data.getData().getSelect_list());
            recyclerView.setAdapter(registerSecondAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Tapping an item toggles its selection and keeps the serial number list in sync
            registerSecondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (data.getData().getSelect_list().get(position).isSelected()) {
                        data.getData().getSelect_list().get(position).setSelected(false);
                        // remove(Object) drops the first equal serial number. Because toggling
                        // keeps one entry per selected item, that is the entry added when this
                        // item was selected.
                        serial_number_list_.remove(data.getData().getSelect_list().get(position).getSerial_number_());
                    } else {
                        data.getData().getSelect_list().get(position).setSelected(true);
                        serial_number_list_.add(data.getData().getSelect_list().get(position).getSerial_number_());
                    }
                    // Redraws every row so the changed flag shows; nothing here limits how many
                    // items can be selected.
                    registerSecondAdapter.notifyDataSetChanged();
                }
            });
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void returnRegisterThird(RegisterThird data) {

    }

    @Override
    public void returnInsertFirst(BaseResult data) {

    }

    @Override
    public void returnInsertSecond(BaseResult data) {
        // The flow moves to province selection only on success. This activity is not finished, so
        // going back returns here with the selections still held.
        if (data.getState() == 1) {
            ChooseProvinceActivity.show(StatusSecondActivity.this);
        } else {
            T.showShort(data.getMsg());
        }
    }
}
