/*
 * Wraps a title and its list of share content items as one expandable group, which an expandable
 * recycler view can show as a heading with child rows.
 */
package com.solnovik.exampletest.daythink.bean;

import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class MaterialBean extends ExpandableGroup<JinLianUpdateDetailBean.DataBean.ShareBean.ContentBean> {
    public MaterialBean(String title, List<JinLianUpdateDetailBean.DataBean.ShareBean.ContentBean> items) {
        super(title, items);
    }
}
