/*
 * Shows an ability-points header with a usage row and an on/off switch. Below 1000 points it hides
 * the switch and the usage row and adds a note to the header. The switch only flips its own
 * selected state when tapped.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class AbilityPointsLayout extends LinearLayout implements View.OnClickListener {

    private TextView tvUsages;
    private TextView tvRules;
    private ImageView ivSwitch;
    private TextView tvHeader;

    public interface Callback {
        //进一步了解
        void showRules();
        //选择抽分
        void chooseFraction();
    }

    public AbilityPointsLayout(Context context) {
        this(context, null);
    }

    public AbilityPointsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Inflates into this view itself, then shows a starting total of 1354 until a caller supplies
     * the real value.
     */
    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ability_points, this, true);
        setOrientation(LinearLayout.VERTICAL);
        tvHeader = findViewById(R.id.tv_header);
        ivSwitch = findViewById(R.id.iv_switch);
        ivSwitch.setOnClickListener(this);
        tvUsages = (TextView) findViewById(R.id.tv_usage);
        tvRules = (TextView) findViewById(R.id.tv_ability_points_rules);
        initPoints(1354);
    }

    /**
     * Also clears the switch on every call. Example: 1354 keeps both views visible and appends the
     * total; 999 hides them and appends the total plus the 1000-point rule.
     */
    public void initPoints(int points) {
        boolean needDeduct = points < 1000;
        ivSwitch.setSelected(false);
        ivSwitch.setVisibility(needDeduct ? GONE : VISIBLE);
        tvUsages.setVisibility(needDeduct ? GONE : VISIBLE);
        tvHeader.setText(getResources().getString(R.string.ability_points_usage)
                + (needDeduct ? ("(共" + points + "分,满1000分可抵扣)") : ("(共" + points + ")")));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_switch:
                // Only the selected state changes; nothing else reads it in this class.
                ivSwitch.setSelected(!ivSwitch.isSelected());
                break;
        }
    }

}
