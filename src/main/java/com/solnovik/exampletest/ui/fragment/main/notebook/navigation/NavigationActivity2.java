/*
 * Sets up the toolbar and title on the shared navigation layout and calls requestData from
 * initView; show starts it with an integer type extra.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class NavigationActivity2 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected int getLayoutId() {
        // Shares this layout with the other navigation activities, though only the toolbar and
        // title views are bound here.
        return R.layout.activity_navigation;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("导航");
        requestData();
    }

    /**
     * Returns without starting anything when context is null; otherwise the type is stored under
     * the key "type_".
     */
    public static void show(Context context, int type_) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity2.class);
        intent.putExtra("type_", type_);
        context.startActivity(intent);
    }

    private void requestData() {

    }
}
