/*
 * A dialog anchored to the bottom of the screen at full width, showing a text value that the user
 * can long-press to copy to the clipboard as a URI. onCreate styles the window, then initLayout
 * wires the exit icon and the long-press handler. setTv_interlink_page writes into the view that
 * initLayout looks up, so it needs onCreate to have run first.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.textview.CBAlignTextView;

public class ObtainActualDialog1 extends BaseDialog implements View.OnClickListener{

    private TextView buy;

    private OnObClickListener listener;
    private boolean isShowBuy=true;
    private Context mContext;
    private CBAlignTextView tv_interlink_page;

    /**
     * Both constructors apply R.style.BottomDialogTheme and keep the context so the long-press
     * handler can reach the clipboard service.
     */
    public ObtainActualDialog1(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
    }

    public ObtainActualDialog1(Context context,boolean isShowBuy){
         super(context, R.style.BottomDialogTheme);
         mContext = context;
         this.isShowBuy=isShowBuy;
    }

    public void setClickListener(OnObClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_obtain_actual1);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // The attributes are edited and then written back with setAttributes: bottom edge, full
        // screen width, and height fitted to the content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        initLayout();
    }

    private void initLayout() {
        // The exit icon routes to this dialog's onClick.
        findViewById(R.id.iv_exit).setOnClickListener(this);
        tv_interlink_page = findViewById(R.id.cb_align_text_view);
        tv_interlink_page.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager =(ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The whole displayed text is parsed as a URI and stored as a raw-URI clip under
                // the label "Label".
                ClipData clipData =ClipData.newRawUri("Label",Uri.parse(tv_interlink_page.getText().toString()));
                clipboardManager.setPrimaryClip(clipData);
                T.showShort("复制成功");
                // Returning false leaves the long press unconsumed, so the view may still go on to
                // treat the touch as a click.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click delivered here dismisses the dialog, whichever view sent it.
        dismiss();
        v.getId();
    }

    private void obtainByPan() {
        if (getContext() == null) return;
        new BaiduPanDialog(getContext()).show();
    }

    /**
     * tv_interlink_page is assigned in initLayout during onCreate, so call this after show().
     */
    public void setTv_interlink_page(String value){
        tv_interlink_page.setText(value);
    }

    /**
     * Subclasses must implement the three obtain actions as well as onClick inherited from
     * View.OnClickListener.
     */
    public static abstract class OnObClickListener implements View.OnClickListener {
        public abstract void obtainByEmail();

        public abstract void obtainByPan();
        public abstract void obtainByMoney();
    }
}
