/*
 * Hosts one ProvinceFragment under a title bar whose text depends on the list type passed in the
 * intent. initData puts a download icon on the right of the title bar and reads the type. It adds
 * the fragment only when the container is still empty.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.fragment.ProvinceFragment;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class ProvinceListActivity extends BaseActivity {

    @BindView(R.id.titleLayout)
    CustomTitleLayout titleLayout;

    /**
     * Default 1 is kept when the intent has no "actualType" extra.
     */
    private int listType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        titleLayout.setRightIcon(R.mipmap.icon_topic_download);
        titleLayout.setRightType(1);
        titleLayout.setRightClickListener(this::onDownloadClick);

        listType = getIntent().getIntExtra("actualType", listType);
        // Types other than 1 and 2 leave the title unchanged.
        if (listType == 1) {
            titleLayout.setTitle("行测题库");
        } else if (listType == 2) {
            titleLayout.setTitle("申论题库");
        }
        // After re-creation the fragment manager has already restored the fragment into
        // fl_content, and adding another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) {
            return;
        }
        ProvinceFragment fragment = ProvinceFragment.newInstance(listType,true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content,fragment);
        // Commits even if the activity state has already been saved, at the risk of losing the
        // transaction.
        transaction.commitAllowingStateLoss();
    }

    private void onDownloadClick(View v){
        // Shows a copy dialog filled from two string resources.
        showCopyDialog(getString(R.string.baidu_pan_url),getString(R.string.baidu_pan_password));
    }
}
