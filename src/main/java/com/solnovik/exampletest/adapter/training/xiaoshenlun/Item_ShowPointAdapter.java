/*
 * Binds a list of strings into rows, each labelled with its one-based position after a fixed
 * prefix and showing the string in a second text view. Tapping that text copies it to the system
 * clipboard and shows a short toast.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class Item_ShowPointAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Item_ShowPointAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String strings) {

        // getLayoutPosition is zero-based, so the first row reads as the prefix followed by 1.
        holder.setText(R.id.tv_1,"采点"+(holder.getLayoutPosition()+1));
        TextView tvContent = holder.getView(R.id.tv_2);
        tvContent.setText(strings);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 将内容保存到剪切板
                ClipboardManager cmb = (ClipboardManager) holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is read back from the view at tap time and trimmed, so leading
                // or trailing whitespace in the data is not copied.
                ClipData cd = ClipData.newPlainText("Label", tvContent.getText().toString().trim());
                cmb.setPrimaryClip(cd);
                Toast.makeText(holder.itemView.getContext(),"已复制",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
