/*
 * Shows a text passage from the fragment arguments. When the collect_selected flag is set, it
 * attaches a text-selection helper that keeps the most recent selection in selectedText.
 * newInstance stores the content and the flag, and initView reads them back. onAttach keeps the
 * host activity. The copy and share callbacks have empty bodies, and the excerpt callback's body
 * is empty as well.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.uiplugins.select.SelectListener;
import com.example.uiplugins.select.TextSelectHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;

public class MaterialFragment1 extends BaseFragment {

    @BindView(R.id.tv_material)
    TextView tvMaterial;

    private String content;
    private Activity activity;
    /**
     * Read from the arguments in initView; getBoolean returns false when the key is absent, so
     * selection is off by default.
     */
    private boolean collectSelected;
    private TextSelectHelper selectBuilder;
    /**
     * Overwritten on each onTextSelected call, so it holds only the latest selection, and it is
     * null until the first one.
     */
    private String selectedText;

    public static MaterialFragment1 newInstance(int position, String content, boolean collectSelected) {
        MaterialFragment1 listFragment = new MaterialFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("content", content);
        bundle.putBoolean("collect_selected", collectSelected);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sdt_material2;
    }


    @Override
    protected void initView(View rootView) {
        content = getArguments().getString("content");
        // Both values are read fresh on every initView, so a recreated view matches the stored
        // arguments.
        collectSelected = getArguments().getBoolean("collect_selected");
        LogUtils.logDebugTagged("zzzzzzzzzz", content + collectSelected);
        tvMaterial.setText(content);

        if (collectSelected) {
            // Sets the handle colour and a 12 dp handle size, the highlight colour and a popup
            // span count of 12, then build() wraps tvMaterial. This runs only when collectSelected
            // is true; otherwise the text view stays a plain TextView.
            TextSelectHelper.Builder selectBuilder = new TextSelectHelper.Builder(this.tvMaterial);
            this.selectBuilder = selectBuilder.setCursorHandleColor(getResources().getColor(R.color.blueShadow)).setCursorHandleSizeInDp(12).setSelectedColor(
                    getResources().getColor(R.color.blueBg)).setPopSpanCount(12).build();
            this.selectBuilder.setSelectListener(new SelectListener() {
                @Override
                @CheckLogin(moduleName = "01100100")
                public void onExcerpts(CharSequence content) {
                    // 登录与权限检查由 @CheckLogin 切面处理
                }

                @Override
                public void onCopy(CharSequence content) {
                }

                @Override
                public void onShare(CharSequence content) {
                }

                // Logs each selection and stores it as a String, replacing the previous one.
                @Override
                public void onTextSelected(CharSequence content) {
                    LogUtils.logDebugTagged("NewsActivity", "onTextSelected" + content.toString());
                    selectedText = content.toString();
                }
            });
        }


    }


    /**
     * Returns -1 for a null bundle or a missing position key, the same as in MaterialFragment.
     */
    public static int getPosition(Bundle bundle) {
        return bundle != null ? bundle.getInt("position", -1) : -1;
    }

    // 清空 bundle 中的 dataList，始终返回 null
    public static ArrayList<String> clearDataList(Bundle bundle) {
        if (bundle != null) bundle.putStringArrayList("dataList", null);
        return null;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
