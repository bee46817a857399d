/*
 * Adapter for child entries inside a navigation grid. It mirrors each bean's selected flag onto
 * its row view. On a tap it clears the flag on every child in the list and then hands the tapped
 * bean to MyOnItemClickListener, which decides the new state and triggers the redraw. Without a
 * listener, taps change nothing.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.List;

public class NavigationItemAdapter extends BaseQuickAdapter<NavigationBean.ChildBean, BaseViewHolder> {

    public MyOnItemClickListener myOnItemClickListener;
    /**
     * Same list object passed to the superclass; the click handler clears selection across all of
     * it.
     */
    private List<NavigationBean.ChildBean> childBeanList;

    public MyOnItemClickListener getMyOnItemClickListener() {
        return myOnItemClickListener;
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    public NavigationItemAdapter(int layoutResId, @Nullable List<NavigationBean.ChildBean> data) {
        super(layoutResId, data);
        this.childBeanList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean.ChildBean item1) {

        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item1.getName());
        // Copies the bean's flag into the view's selected state, so the row looks selected only
        // when its bean is.
        textView.setSelected(item1.isSelected());

        // The listener is set on every bind and captures this bind's item, so a recycled view
        // always reports the bean it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clearing happens only inside this check, so selection is untouched when no
                // listener is set.
                if (myOnItemClickListener != null) {
                    for (NavigationBean.ChildBean childBean : childBeanList) {
                        // Clears every flag before the callback and does not redraw; the listener
                        // has to set the new selection and refresh the views.
                        childBean.setSelected(false);
                    }
                    myOnItemClickListener.onClick(item1);
                }
            }
        });
    }

    /**
     * Receives the tapped child bean after all flags in its list have been cleared.
     */
    public interface MyOnItemClickListener {
        void onClick(NavigationBean.ChildBean childBean);
    }


}
