/*
 * Opens the screen for writing a product review. initData shows the title and sets up a
 * four-column photo grid backed by KBPhotoLayoutAdapter. The text field, star layout and counter
 * layout are bound, but nothing here reads or writes them yet. Taps on the back arrow and the
 * submit button reach onViewClicked through the generated binding class.
 */
package com.solnovik.exampletest.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.daythink.KBPhotoLayoutAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.shopping.widget.ItemStartsLayout;
import com.solnovik.exampletest.widget.textview.CounterLayout;

public class ReleaseEvaluationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.startsLayout)
    ItemStartsLayout startsLayout;
    @BindView(R.id.et_evaluation)
    EditText etEvaluation;
    @BindView(R.id.counter_layout)
    CounterLayout counterLayout;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    /**
     * Created in initImageList, so it stays null until initData has run.
     */
    private KBPhotoLayoutAdapter photoAdapter;

    private int starScore;
    private int photoLimit;

    /**
     * Does nothing for a null context, and passes no extras to the screen.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ReleaseEvaluationActivity.class);
            context.startActivity(intent);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_submit:
                break;
        }
    }

    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.release_evaluation));
        initImageList();
    }

    public void onSubmitPlaceholder(){

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_evaluation;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Trims leading and trailing whitespace, so input made only of spaces comes back as an empty
     * string.
     */
    private String getEvaluationText() {
        return etEvaluation.getText().toString().trim();
    }

    private void initImageList() {
        // Four columns, so for example the fifth photo starts a second row.
        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new KBPhotoLayoutAdapter();
        rvImages.setAdapter(photoAdapter);
        // The listener is attached after the adapter is set on the list. All three callbacks
        // currently do nothing.
        photoAdapter.setItemClickListener(new KBPhotoLayoutAdapter.PhotoActionListener() {
            @Override
            public void onAddClick() {

            }

            @Override
            public void onDeleteClick(String path) {

            }

            @Override
            public void onPhotoSelected(String path) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
