package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.HimKbDynamicAdapter;
import com.solnovik.exampletest.ui.training.bean.debug.KbUserInfo;

/**
 * Header with a count, plus a list shown only to friends; otherwise a description shows instead.
 */
public class HimKBDynamicList extends LinearLayout {
    private TextView tvCount;
    private TextView tvKbDesc;
    private RecyclerView rvKbList;

    public HimKBDynamicList(Context context) {
        this(context, null);
    }

    public HimKBDynamicList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_him_kb_list, this, true);
        tvCount = findViewById(R.id.tv_him_kb_dynamic_count);
        tvKbDesc = findViewById(R.id.tv_kb_desc);
        rvKbList = findViewById(R.id.rl_him_kb_list);
        // Items without their own params fill the full list width and wrap their height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                );
            }
        };
        rvKbList.setLayoutManager(layoutManager);
        HimKbDynamicAdapter kbDynamicAdapter = new HimKbDynamicAdapter();
        rvKbList.setAdapter(kbDynamicAdapter);
    }

    /**
     * info and its comment list must be non-null. The count shows even when the list stays hidden,
     * e.g. 3 entries gives the string resource followed by " (3)".
     */
    public void init(KbUserInfo info) {
        tvCount.setText(getResources().getString(R.string.him_kb_dynamic) + " (" + info.getKbDynamicCommendInfos().size() + ")");
        tvKbDesc.setVisibility(info.isFriendship() ? GONE : VISIBLE);
        rvKbList.setVisibility(info.isFriendship() ? VISIBLE : GONE);
        // Non-friends keep their old adapter data; it is simply not visible.
        if (!info.isFriendship()) {
            return;
        }
        // The cast holds because initLayout always installs a HimKbDynamicAdapter.
        HimKbDynamicAdapter kbDynamicAdapter = (HimKbDynamicAdapter) rvKbList.getAdapter();
        kbDynamicAdapter.setData(info.getKbDynamicCommendInfos());

    }

}
