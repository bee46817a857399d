/*
 * Builds one coloured tag chip per TagBean for a FlowLayout. Each call inflates the item layout
 * and looks up the tag's text and background colours in the shared AppApplication.tagColorMap. It
 * writes the chosen colours back onto the bean and then applies them to the SuperTextView.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.lib_common.widget.SuperTextView;

import java.util.List;

public class CourseTagAdapter extends TagDataHolder<TagBean> {

    public CourseTagAdapter(List<TagBean> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, TagBean tagBean) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_tag, parent, false);
        SuperTextView tvTag = (SuperTextView) view.findViewById(R.id.st_tag);
        tvTag.setText(tagBean.getTag());
        // The text colour is read under the tag text and the background colour under the tag text
        // plus "_bg", so tag "A" reads "A" and "A_bg". A blank or missing entry falls back to the
        // fixed default. A non-blank value that Color.parseColor cannot read throws
        // IllegalArgumentException.
        tagBean.setTextColor(StringUtils.isBlank(AppApplication.tagColorMap.get(tagBean.getTag())) ? "#0078FF" : AppApplication.tagColorMap.get(tagBean.getTag()));
        tagBean.setBackgroundColor(StringUtils.isBlank(AppApplication.tagColorMap.get(tagBean.getTag() + "_bg")) ? "#E4F0FF" : AppApplication.tagColorMap.get(tagBean.getTag()+ "_bg"));
        tvTag.setBgNormalColor(Color.parseColor(tagBean.getBackgroundColor()));
        tvTag.setStTextNormalColor(Color.parseColor(tagBean.getTextColor()));
        return view;
    }
}
