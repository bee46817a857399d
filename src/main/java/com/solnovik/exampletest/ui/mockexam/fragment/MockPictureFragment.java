/*
 * Shows a vertical list of image paths in a RecyclerView. Images reach the list only through
 * setImages, because initView does nothing. If setImages runs before the view is bound, the
 * adapter is built but not attached. On tablets a configuration change rebinds the rows of the
 * current adapter.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.content.res.Configuration;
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
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MockPictureFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PictureImageAdapter adapter;
    public static MockPictureFragment newInstance(List<String> imageList){
        MockPictureFragment mockPictureFragment = new MockPictureFragment() ;
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the caller passes an ArrayList.
        args.putStringArrayList("imageList", (ArrayList<String>) imageList);
        mockPictureFragment.setArguments(args);
        return mockPictureFragment ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mock_picture ;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    public void showToast(String message){
        super.showToast(message);
    }

    public void setImages(List<String> imageList){
        // The adapter is stored even while the view is not bound, so onConfigurationChanged can
        // still refresh it; each call replaces the previous adapter.
        adapter = new PictureImageAdapter(R.layout.item_teacher, imageList);
        if (null == recyclerView) return;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


    }


    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets refresh, and only after setImages has created an adapter.
        if (MediaViewUtils.isTablet(getContext()) && adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
}
