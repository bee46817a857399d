package com.solnovik.exampletest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The options on a group member: the owner may hand the group over, make the member an administrator or take that
 * back, and remove the member; an administrator opening it on a plain member (isManager) may remove the member; all
 * may view the member's card. A chosen option closes it.
 */
public class MemberOptionsDialog extends Dialog {

    public interface OnOptionClickListener {

        void onTransferOwner();

        /**
         * @param isManager for the owner, whether the member is an administrator now, whose rights are then taken back
         */
        void onToggleAdmin(boolean isManager);

        void onViewMember();

        void onRemoveMember();
    }

    private final LinearLayout options;
    private OnOptionClickListener onOptionClickListener;

    public MemberOptionsDialog(@NonNull Context context, boolean isOwner, boolean isManager) {
        super(context);
        options = new LinearLayout(context);
        options.setOrientation(LinearLayout.VERTICAL);
        if (isOwner) {
            addOption("转让群主", () -> onOptionClickListener.onTransferOwner());
            addOption(isManager ? "取消管理员" : "设为管理员", () -> onOptionClickListener.onToggleAdmin(isManager));
        }
        addOption("查看资料", () -> onOptionClickListener.onViewMember());
        if (isOwner || isManager) {
            addOption("移出群聊", () -> onOptionClickListener.onRemoveMember());
        }
        setContentView(options);
    }

    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    private void addOption(String text, Runnable action) {
        TextView option = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        option.setPadding(padding, padding, padding, padding);
        option.setText(text);
        option.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        options.addView(option);
    }
}
