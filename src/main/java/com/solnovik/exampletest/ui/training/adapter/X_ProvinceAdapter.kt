package com.solnovik.exampletest.ui.training.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.training.X_ProvinceBean

/**
 * 行测真题的省份列表，每行显示省份名称；最后一行不显示分割线
 */
class X_ProvinceAdapter(datas: MutableList<X_ProvinceBean>?) :
    BaseQuickAdapter<X_ProvinceBean, BaseViewHolder>(R.layout.item_list_province, datas) {

    override fun convert(helper: BaseViewHolder, bean: X_ProvinceBean?) {
        if (bean == null)
            return
        helper.setText(R.id.tv_name, bean.name)
        // The divider is hidden under the last row only; there are no header rows here.
        helper.setGone(R.id.view, helper.layoutPosition != data.size - 1)
    }
}
