/*
 * Screen for picking recipients to send to: a fixed list of 20 sample names in a RecyclerView, a
 * search box with a clear icon, and a confirm button that shows how many items the adapter reports
 * as selected. initView wires the search watcher and the list. Every item click recounts the
 * selection, and confirm hands the adapter's selected list to onConfirm.
 */
package com.solnovik.exampletest.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.ShareToKbListAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class SharedToKbActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_et_clear)
    ImageView ivEtClear;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ShareToKbListAdapter adapter;

    /**
     * A null context returns without starting anything.
     */
    public static void show(Context context) {
        if (context == null)
            return;

        Intent intent = new Intent(context, SharedToKbActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void initView() {
        // initList ends by calling checkSelected, so the confirm button's label and enabled state
        // are set before the user can interact.
        tvType.setText(getType());
        initSearch();
        initList();
        ivLeft.setVisibility(View.VISIBLE);
    }

    // 搜索功能初始化
    private void initSearch() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onEdit();
            }
        });
        // Setting the text fires the watcher above, which runs onEdit and so hides the clear icon
        // from the start.
        etName.setText(null);
    }

    public String getType() {
        return getResources().getString(R.string.send_to_);
    }

    public List<String> getList() {
        List<String> list = new ArrayList<>();
        // Yields 20 entries, numbered 1 through 20 inclusive.
        for (int i = 1; i <= 20; i++) {
            list.add("考伴—" + i);
        }
        return list;
    }

    private String getEdit() {
        // Trimmed, so text made only of spaces counts as empty and keeps the clear icon hidden.
        return etName.getText().toString().trim();
    }

    private void onEdit() {
        boolean isEmpty = TextUtils.isEmpty(getEdit());
        // INVISIBLE rather than GONE keeps the icon's space, so the layout doesn't shift while
        // typing; disabling it also stops it responding to taps while hidden.
        ivEtClear.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        ivEtClear.setEnabled(!isEmpty);
    }

    /**
     * 列表初始化
     */
    private void initList() {
        adapter = new ShareToKbListAdapter();
        adapter.setClickListener(new MyClickListener<String>() {
            @Override
            public void onMyItemClick(String item) {
                // Selection state lives in the adapter; this only refreshes the confirm button
                // after each tap.
                checkSelected();
            }

            @Override
            public void onMyItemLongClick(String item) {
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setData(getList());

        checkSelected();
    }

    // 检查确认按钮
    private void checkSelected() {
        // Example: with 3 items selected the button is enabled and shows the confirm string
        // followed by (3); with none selected it is disabled and shows the confirm string alone.
        int size = adapter.getSelectedList().size();
        tvConfirm.setEnabled(size > 0);
        String postStr = size > 0 ? "(" + size + ")" : "";
        tvConfirm.setText(size > 0 ? getResources().getString(R.string.confirm) + postStr
                : getResources().getString(R.string.confirm));
    }

    /**
     * 最终确认
     */
    public void onConfirm(List<String> selectList) {

    }

    @OnClick({R.id.iv_et_clear, R.id.iv_left, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_et_clear:
                // Clearing the text triggers the watcher, which hides and disables this icon
                // again.
                etName.setText(null);
                break;
            case R.id.tv_confirm:
                // Passes the adapter's selected list as it stands at the moment of the click.
                onConfirm(adapter.getSelectedList());
                break;
        }
    }

}
