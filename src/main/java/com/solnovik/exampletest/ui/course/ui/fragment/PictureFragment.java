/*
 * Lists a set of strings in a vertical RecyclerView, each row rendered by OptionImageAdapter with
 * the item_answe_iv layout. newInstance stores the list in the arguments Bundle, and initView
 * reads it back once the view is bound.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class PictureFragment extends BaseFragment {


    @BindView(R.id.recycleView)
    RecyclerView rv_picture;

    private List<String> stringList;

    public static PictureFragment newInstance(List<String> stringStr) {
        PictureFragment f = new PictureFragment();
        Bundle arg = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        arg.putStringArrayList("stringList", (ArrayList<String>) stringStr);
        f.setArguments(arg);
        return f;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        stringList = getArguments().getStringArrayList("stringList");
        // When the argument is missing, the RecyclerView gets neither an adapter nor a layout
        // manager and stays empty.
        if (null != stringList) {
            OptionImageAdapter optionAdapter = new OptionImageAdapter(R.layout.item_answe_iv,stringList);
            rv_picture.setAdapter(optionAdapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

}
