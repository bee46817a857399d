/*
 * A centered tag dialog with two modes: choosing from existing tags, which is the starting mode,
 * and typing one new tag after the add row is tapped. Views are looked up in initViews during
 * onCreate, so setTags and setTitles must be called only after the dialog has been shown once, or
 * they hit null views. Taps in the list toggle each item's selected flag and keep selectedTags in
 * step. Confirm checks the current mode's input and then hands either the trimmed text or the
 * selected list to the host activity when it is an ExcerptDetailActivity. Otherwise it just
 * dismisses.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.notebook.excerpt.ExcerptTagAdapter;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptDetailActivity;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExcerptTagDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Stays null with the one-argument constructor, so in that case confirm validates and closes
     * but forwards nothing.
     */
    private AppCompatActivity activity;

    private Context context;

    private String extraText;

    private TextView tvTitle;

    private TextView tvHint;

    private TextView tvCancel;

    private TextView tvConfirm;
    private TextView tvAdd;
    private RelativeLayout rlAdd;
    private LinearLayout llAdd;
    private EditText etInput;

    private ImageView ivClear;

    private RecyclerView rvTags;

    /**
     * This holds the tags chosen so far, in tap order. It is not cleared by setTags, so choices
     * carry across calls.
     */
    private List<ExcerptTag.DataBean.CustomLabelBean> selectedTags = new ArrayList<>();
    public OnSubmitListener listener;

    public ExcerptTagDialog(Context context, AppCompatActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    public ExcerptTagDialog(Context context) {
        super(context);
        this.context = context;
    }


    private void updateClearIcon() {
        // The clear icon shows only when the trimmed input has text.
        ivClear.setVisibility(TextUtils.isEmpty(getInputText()) ? View.GONE : View.VISIBLE);
    }

    private String getInputText() {
        // Trimmed, so input of only spaces counts as empty both for the clear icon and for the
        // confirm check.
        return etInput.getText().toString().trim();
    }

    private void initViews() {

        llAdd = findViewById(R.id.ll_add);
        rvTags = findViewById(R.id.rv_notepad);
        etInput = findViewById(R.id.et_add);
        ivClear = findViewById(R.id.iv_edit_clear);
        tvTitle = findViewById(R.id.tv_title);
        tvHint = findViewById(R.id.tv_hint);
        tvAdd = findViewById(R.id.tv_add1);
        rlAdd = findViewById(R.id.rl_add);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        rlAdd.setOnClickListener(this);

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                // Hidden directly because setting the text to empty does not by itself update the
                // icon here.
                ivClear.setVisibility(View.GONE);
            }
        });

        // The dialog opens in choose mode; the add area appears only after the add row is tapped.
        llAdd.setVisibility(View.GONE);

    }

    /**
     * Keeps the item's own selected flag and the list in step. Removal relies on the bean's
     * equals, so with identity equality only the same instance is removed.
     */
    private void selectTag(ExcerptTag.DataBean.CustomLabelBean item, boolean add) {
        if (add) {
            item.setSelected(true);
            selectedTags.add(item);
        } else {
            item.setSelected(false);
            selectedTags.remove(item);
        }
    }

    public OnSubmitListener getListener() {
        return listener;
    }

    //设置标签列表
    public void setTags(List<ExcerptTag.DataBean.CustomLabelBean> candidates) {

        //初始化RecyclerView
        ExcerptTagAdapter adapter = new ExcerptTagAdapter(R.layout.item_ldt_choose_title, candidates);
        rvTags.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTags.setAdapter(adapter);
        rvTags.setNestedScrollingEnabled(false);
        adapter.setListener(new ExcerptTagAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, ExcerptTag.DataBean.CustomLabelBean item) {
                // The tapped item's current flag decides the toggle, so an item is never added
                // twice through this path.
                if (!item.isSelected()) {
                    selectTag(item, true);
                } else {
                    selectTag(item, false);
                }
                // The whole list is redrawn so the selected look of each row matches its flag.
                adapter.notifyDataSetChanged();
            }
        });

    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitles(String title, String hint) {
        this.tvTitle.setText(title);
        this.tvHint.setText(hint);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                //创建添加
                if (llAdd.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(getInputText())) {
                        ToastUtils.showLongToast("请添加标签");
                        // Returning before dismiss keeps the dialog open so the user can fix the
                        // input.
                        return;
                    } else {
                        if (activity instanceof ExcerptDetailActivity) {
                            ((ExcerptDetailActivity) activity).createExcerpt(getInputText());
                        }

                    }

                } else {
                    if (selectedTags.size() == 0) {
                        ToastUtils.showLongToast("请选择标签");
                        return;
                    } else {
                        if (activity instanceof ExcerptDetailActivity) {
                            ((ExcerptDetailActivity) activity).updateExcerptLabels(selectedTags);
                        }

                    }

                }

                // Reached only after the current mode's input passed its check.
                this.dismiss();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            // Switches to add mode by retitling and swapping the two areas; no control in this
            // class switches back.
            case R.id.rl_add:
                tvTitle.setText("添加标签");
                rlAdd.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excerpt_tip_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Four fifths of the screen width, e.g. 1080 px gives 864 px.
        lp.width = (int) (4.0f * MediaViewUtils.getScreenWidth(getContext()) / 5.0f);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();


    }


    public interface OnSubmitListener {

        void onSubmit(String content, int position);

    }

}
