/*
 * Builds one inflated tag chip per TagBean for a FlowLayout, setting the chip's text and choosing
 * its colours from the tag text.
 */
package com.solnovik.exampletest.ui.live.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.lib_common.widget.SuperTextView;

import java.util.List;

public class CourseTagAdapter extends TagDataHolder<TagBean> {

    public CourseTagAdapter(List<TagBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, TagBean tagBean) {
        // Inflates a new view on every call; attachToRoot is false, so the FlowLayout adds the
        // view itself, but the parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_tag,parent,false);
        SuperTextView superTextView = view.findViewById(R.id.st_tag);
        // Only an exact match on this one tag text gets the deeper orange pair; every other tag
        // gets the lighter default background and text colours.
        if (tagBean.getTag().equals("团购优惠")){
            superTextView.setBgNormalColor(Color.parseColor("#FEEEE4"));
            superTextView.setStTextNormalColor(Color.parseColor("#FD5E02"));
        } else {
            superTextView.setBgNormalColor(Color.parseColor("#FFF4E4"));
            superTextView.setStTextNormalColor(Color.parseColor("#FF9A00"));
        }
        superTextView.setText(tagBean.getTag());
        return view;
    }

}
