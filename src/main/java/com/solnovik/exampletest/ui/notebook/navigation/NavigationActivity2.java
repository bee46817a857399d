/*
 * Bare navigation screen. It sets up the toolbar and title, then calls initData3, which is empty.
 * The start helper puts an int under "type_" in the Intent, and nothing here reads it back.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.luck.picture.lib.R;

public class NavigationActivity2 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_navigation;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle instance) {
        return null;
    }

    /**
     * A null context returns without launching anything.
     */
    public static void start(Context context, int type) {
        if (context == null) return;
        Intent intent = new Intent(context, NavigationActivity2.class);
        intent.putExtra("type_", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("导航");
        // initData3 has no body, so nothing beyond the toolbar and its title is set up.
        initData3();
    }

    private void initData3(){

    }
}
