/*
 * Shows the final registration step, a multi-select list of readiness situations, and completes
 * login when it is submitted. initView requests the list, and returnRegisterFirst renders it with
 * a click listener that toggles each item's selected flag and keeps serial_number_list_ in step.
 * The next button posts that list through insert_First. A successful returnInsertFirst opens
 * MainActivity, stores isLogin as true and asks AppManager to finish the other activities.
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
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.prepare.adapter.RegisterFirstAdapter;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.prepare.constract.PrepareConstract;
import com.solnovik.exampletest.prepare.model.PrepareModel;
import com.solnovik.exampletest.prepare.presenter.PreparePresenter;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusThirdActivity extends BaseActivity<PreparePresenter> implements PrepareConstract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    TextView btnNext;

    private RegisterFirstAdapter registerAdapter;
    private int status = 0;
    /**
     * Serial numbers of the selected items in tap order. The submit handler sends exactly this
     * list, so it must track the items' selected flags.
     */
    private List<String> serial_number_list_ = new ArrayList<>();

    /**
     * Stores isReset as an extra, which isReset reads back under the same key.
     */
    public static void show(Context context, boolean isReset) {
        Intent intent = new Intent(context, StatusThirdActivity.class);
        intent.putExtra("isReset", isReset);
        context.startActivity(intent);
    }

    /**
     * Returns false for a null intent or when the extra was never set.
     */
    public static boolean isReset(Intent intent) {
        if (intent != null) {
            return intent.getBooleanExtra("isReset", false);
        }
        return false;
    }

    @Override
    protected void initView() {
        // Uses the registerFirst request and its returnRegisterFirst callback, with an empty JSON
        // object as the body.
        mPresenter.registerFirst(Constants.Find_readiness_situation_list, "{}", true);
    }

    @Override
    protected PreparePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter(new PrepareModel(), this);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            // An empty selection only shows a short prompt; no request is made.
            if (serial_number_list_.size() == 0) {
                T.showShort("请选择当前状态");
            } else {
                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray(serial_number_list_);
                try {
                    // The body has one key holding a JSON array of strings. For example, items
                    // tapped as "2" then "5" give {"serial_number_list_":["2","5"]}.
                    object.put("serial_number_list_", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e("ssfwweqew", object.toString());
                mPresenter.insert_First(Constants.Insert_readiness_situation, object.toString(), true);
            }
        }
    }

    @Override
    public void returnRegisterFirst(RegisterFirst data) {
        // Any state other than 1 shows the server message and leaves the list unset.
        if (data.getState() == 1) {
            // The adapter is built over the response's own items, so flag changes made in the
            // listener appear in the rows after the refresh.
            registerAdapter = new RegisterFirstAdapter(R.layout.item_status_first, data.getData().getSelect_list());
            recyclerView.setAdapter(registerAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Tapping an item toggles its selection and keeps the serial number list in sync
            registerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (data.getData().getSelect_list().get(position).isSelected()) {
                        data.getData().getSelect_list().get(position).setSelected(false);
                        // Removes the first equal serial number, which is the one added when this
                        // item was selected.
                        serial_number_list_.remove(data.getData().getSelect_list().get(position).getSerial_number_());
                    } else {
                        data.getData().getSelect_list().get(position).setSelected(true);
                        serial_number_list_.add(data.getData().getSelect_list().get(position).getSerial_number_());
                    }
                    registerAdapter.notifyDataSetChanged();
                }
            });
        } else {
            T.showShort(data.getMsg());
        }
    }

    /**
     * Left empty: this screen issues only registerFirst and insert_First requests.
     */
    @Override
    public void returnRegisterSecond(RegisterSecond data) {

    }

    @Override
    public void returnRegisterThird(RegisterThird data) {

    }

    @Override
    public void returnInsertFirst(BaseResult data) {
        if (data.getState() == 1) {
            // The isLogin flag is saved only after a successful submit, together with launching
            // MainActivity and finishing the other activities.
            MainActivity.start(StatusThirdActivity.this);
            SPUtil.getInstance().put("isLogin", true);
            AppManager.getInstance().finishAllExceptClass(MainActivity.class);
        } else {
            // On failure nothing is stored, and the user stays on this screen to retry.
            T.showShort(data.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status_third;
    }

    @Override
    public void returnInsertSecond(BaseResult data) {

    }
}
