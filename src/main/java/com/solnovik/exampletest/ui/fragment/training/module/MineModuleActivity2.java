/*
 * Lets the user edit the training tab's module set: a four-column grid of chosen modules above a
 * tabbed ViewPager of four module-group pages. The grid takes its data from
 * OptionalTypeRespository. update() marks the result OK and asks the repository for all modules,
 * and the callback then refreshes the grid adapter. Deleting from the grid unmarks the module by
 * name in the repository and calls update(). addModule instead puts a module straight into the
 * grid's backing list and skips duplicates.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.training.Optional;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadOptionalTypeBack;
import com.solnovik.exampletest.stroge.sp.repository.OptionalTypeRespository;
import com.solnovik.exampletest.stroge.sp.datasource.LocalOptionalDataSource;
import com.solnovik.exampletest.ui.adapter.MineModuleShowAdapter2;
import com.solnovik.exampletest.ui.fragment.training.module1.OptionFirstFragment;
import com.solnovik.exampletest.ui.fragment.training.module1.OptionFourFragment;
import com.solnovik.exampletest.ui.fragment.training.module1.OptionSecondFragment;
import com.solnovik.exampletest.ui.fragment.training.module1.OptionThirdFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the training tab's modules: the grid of my modules (the stored modules on the index) over
 * one page per module group (OptionFirst- to OptionFourFragment, types 1 to 4). A module tapped
 * off a page joins the grid; one deleted from the grid goes back to its page. The tab
 * (TrainingFragment) reloads its grid when this screen answers RESULT_OK.
 */
public class MineModuleActivity2 extends BaseActivity {

    /**
     * These titles are matched by index to the pages array in initView. Both must have four
     * entries, or getPageTitle reads past the end.
     */
    private static final String[] TITLES = {"考试", "课程", "社区", "笔记本"};

    /**
     * This list is handed to the adapter at construction, and addModule adds to it before
     * notifying the adapter.
     */
    private final List<Optional> modules = new ArrayList<>();
    private MineModuleShowAdapter2 moduleAdapter;
    private OptionalTypeRespository optionalTypeRespository;

    /**
     * Only onOptionalListLoaded does anything. It uses moduleAdapter, so it relies on initView
     * creating the adapter before the first update().
     */
    private final LoadOptionalTypeBack loadOptionalTypeBack = new LoadOptionalTypeBack() {
        @Override
        public void onOptionalLoaded(Optional optional) {
        }

        @Override
        public void onOptionalListLoaded(List<Optional> optionalList) {
            // A null list leaves the grid as it was; a non-null list is passed to the adapter.
            if (optionalList != null) {
                moduleAdapter.refreshData(optionalList);
            }
        }

        @Override
        public void execute() {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_module;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar((Toolbar) findViewById(R.id.toolbar));
        // The repository is obtained before the delete listener or the first update() can use it.
        optionalTypeRespository = OptionalTypeRespository.getInstance(new AppExecutors(), LocalOptionalDataSource.getInstance());
        RecyclerView rlMineModule = findViewById(R.id.rl_mine_module);
        rlMineModule.setLayoutManager(new GridLayoutManager(this, 4));
        moduleAdapter = new MineModuleShowAdapter2(R.layout.item_mine_module_show, modules);
        moduleAdapter.setDeleItemModuleListener(new MineModuleShowAdapter2.DeleItemModuleListener() {
            @Override
            public void delete(int pos, Optional optional) {
                // The module goes to the repository by name with false. update() then reloads the
                // grid so it matches the store.
                optionalTypeRespository.updateOptional(false, optional.getName());
                update();
            }
        });
        rlMineModule.setAdapter(moduleAdapter);

        // The four pages are made once and handed out by position. FragmentPagerAdapter calls
        // getItem only when the FragmentManager does not yet hold a fragment for that position.
        final Fragment[] pages = {new OptionFirstFragment(), new OptionSecondFragment(), new OptionThirdFragment(), new OptionFourFragment()};
        ViewPager vpModuleDetail = findViewById(R.id.vp_material);
        vpModuleDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(vpModuleDetail);
        // This first load also sets RESULT_OK, so the screen answers OK even when nothing was
        // changed.
        update();
    }

    /**
     * Reloads the grid from the store after a module moved, and tells the tab to reload its own.
     */
    public void update() {
        setResult(RESULT_OK);
        optionalTypeRespository.getAllOptional(loadOptionalTypeBack);
    }

    public void addModule(Optional optional) {
        // contains relies on Optional's equals to detect a module that is already in the grid.
        if (!modules.contains(optional)) {
            modules.add(optional);
            moduleAdapter.notifyDataSetChanged();
        }
    }
}
