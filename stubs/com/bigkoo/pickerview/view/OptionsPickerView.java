/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * A picker of up to three linked columns: the second column's items depend on the first choice,
 * the third's on the first two. Submit hands the chosen indexes to the options' select listener.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private WheelView wvOption1;
    private WheelView wvOption2;
    private WheelView wvOption3;

    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        LinearLayout wheels = new LinearLayout(contentContainer.getContext());
        wvOption1 = addWheel(wheels);
        wvOption2 = addWheel(wheels);
        wvOption3 = addWheel(wheels);
        // This stub always adds its own default layout and never reads the options' layoutRes or
        // customListener. The library instead inflates layoutRes and hands it to
        // customListener.customLayout when a custom listener is set.
        contentContainer.addView(createDefaultLayout(wheels, this));

        wvOption1.setOnItemSelectedListener(index -> {
            updateOption2(wvOption2.getCurrentItem());
            updateOption3(wvOption3.getCurrentItem());
        });
        wvOption2.setOnItemSelectedListener(index -> updateOption3(wvOption3.getCurrentItem()));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * @param options2Items for each first-column item, the second column's items; null for one column
     * @param options3Items for each first and second choice, the third column's items; null for
     *                      at most two columns
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        int count = options1Items == null ? 0 : options1Items.size();
        wvOption1.setCurrentItem(Math.max(0, Math.min(mPickerOptions.option1, count - 1)));
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        updateOption2(0);
        updateOption3(0);
    }

    private void updateOption2(int current) {
        if (options2Items == null) {
            return;
        }
        List<T> items = itemAt(options2Items, wvOption1.getCurrentItem());
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption2.setCurrentItem(clamp(current, items));
    }

    private void updateOption3(int current) {
        if (options3Items == null) {
            return;
        }
        List<List<T>> lists = itemAt(options3Items, wvOption1.getCurrentItem());
        List<T> items = itemAt(lists, wvOption2.getCurrentItem());
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption3.setCurrentItem(clamp(current, items));
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static int clamp(int index, List<?> items) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData();
        } else if (TAG_CANCEL.equals(v.getTag()) && mPickerOptions.cancelListener != null) {
            mPickerOptions.cancelListener.onClick(v);
        }
        dismiss();
    }

    private void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = options2Items == null ? 0 : wvOption2.getCurrentItem();
            int option3 = options3Items == null ? 0 : wvOption3.getCurrentItem();
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), option2, option3, clickView);
        }
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
