/*
 * Shows one sample text as a page: the factory packs a position and a text into the arguments, and
 * initView reads them back. It titles the page with the position plus one, displays the text, and
 * hands its container view and position to the host if the host is one of three known activity
 * types. onAttach stores the host that initView checks.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.frgment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.B_Shenlun_NineActivity;
import com.solnovik.exampletest.shenlun.step2.L_CommitAnswerActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_NineActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

public class ModelFragment extends BaseFragment {
    private int position;
    private String text;
    private Activity activity;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.tv_show)
    TextView tv_show;

    @Override
    protected void initView(View view) {
        // Arguments are set only by getInstance; a fragment built through the plain constructor
        // has none, and getArguments() returns null here.
        text = getArguments().getString("text");
        // The fallback is the field's own value, 0 on a new instance, so a missing key yields
        // position 0.
        position = getArguments().getInt("position", position);
        // Position is zero-based, but the title shows it one-based: position 2 gives a title
        // ending in 3.
        tv_title.setText("范文" + (position+1));
        tv_show.setText(text);
        // hand the container over to the hosting activity
        if (activity instanceof B_Shenlun_NineActivity){
            ((B_Shenlun_NineActivity) activity).setView(ll_view, position);
        }else if (activity instanceof L_CommitAnswerActivity){
            ((L_CommitAnswerActivity) activity).setView(ll_view, position);
        }else if (activity instanceof L_NineActivity){
            ((L_NineActivity) activity).setView(ll_view, position);
        }
    }

    public static ModelFragment getInstance(int position, String text) {
        ModelFragment aFragment = new ModelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("text", text);
        aFragment.setArguments(bundle);
        return aFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity; initView's
        // instanceof checks rely on this stored host.
        activity = (Activity) context;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_modelview;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
