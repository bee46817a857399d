/*
 * Displays a list of picture strings, passed in through the fragment arguments, as a vertical
 * RecyclerView list with pull-to-refresh turned off. newInstance stores the list in a Bundle under
 * "stringList". Once the views are bound, initView reads the list back and attaches a
 * PictureImageAdapter only if the list is present.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.PictureImageAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PictureFragment extends BaseFragment {
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private List<String> pictureList;

    public static PictureFragment newInstance(List<String> picList) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        // The cast means the passed list must really be an ArrayList, otherwise a
        // ClassCastException is thrown here.
        args.putStringArrayList("stringList", (ArrayList<String>) picList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected void initView(View view) {
        pictureList = getArguments().getStringArrayList("stringList");

        refresh_layout.setEnabled(false);

        // If the arguments held no list, the RecyclerView gets neither an adapter nor a layout
        // manager.
        if (pictureList != null) {
            PictureImageAdapter adapter = new PictureImageAdapter(R.layout.item_teacher, pictureList);
            rv_picture.setAdapter(adapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
