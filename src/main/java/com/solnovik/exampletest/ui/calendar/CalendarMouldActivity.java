/*
 * Shows two fixed daily study timetables in two lists and lets the user pick one as a template.
 * initData fills four hard-coded lists. Each on-screen list shows entries labelled with a time
 * range such as "8:00-8:30". The list sent back on selection holds the matching entries labelled
 * with the start time only. Clicking either use button puts its start-time list into a result
 * Intent under "itemBeans", sets RESULT_OK and finishes. The view fields and the click routing to
 * onViewClicked are set up by CalendarMouldActivity_ViewBinding.
 */
package com.solnovik.exampletest.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.calendar.CalendarShareAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;

import java.util.ArrayList;
import java.util.List;

public class CalendarMouldActivity extends BaseActivity {

    /**
     * The toolbar ids come from the com.luck.picture.lib R class rather than the app's own R. The
     * layout must still contain views with those ids, or binding throws.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * rv_date shows rangeItems and rv_date1 shows rangeItems1. Both are filled once, in initData.
     */
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.rv_date1)
    RecyclerView rv_date1;
    /**
     * There is one adapter per RecyclerView, each created over its range list in initData.
     */
    private CalendarShareAdapter dateAdapter;
    private CalendarShareAdapter dateAdapter1;
    /**
     * items and items1 are what the two use buttons return. They must stay ArrayList instances,
     * because onViewClicked casts them to ArrayList before putting them in the Intent.
     */
    private List<CalendarShareBean.ItemBean> items = new ArrayList<>();
    private List<CalendarShareBean.ItemBean> items1 = new ArrayList<>();
    /**
     * rangeItems and rangeItems1 only feed the adapters. Each carries the same titles as items or
     * items1, with the label widened to the end of its half-hour slot: "8:00" becomes "8:00-8:30".
     */
    private List<CalendarShareBean.ItemBean> rangeItems = new ArrayList<>();
    private List<CalendarShareBean.ItemBean> rangeItems1 = new ArrayList<>();

    /**
     * A null context is ignored instead of throwing. The screen is opened with a plain
     * startActivity.
     */
    public static void launch(Context context) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, CalendarMouldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This layout must provide rv_date, rv_date1, tv_use, tv_use1 and the two toolbar ids,
        // since all six are looked up as required views.
        return R.layout.activity_calendar_offical;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // There is no presenter; all data on this screen is built locally in initData.
        return null;
    }

    /**
     * Appends 23 entries to each of the four lists and attaches both adapters. The lists are
     * fields that are only appended to, so every call adds another 23 entries to each list.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        // This fixed title text is shown in the toolbar.
        toolbar_title.setText("模板");

        // First template: 23 half-hour slots from 8:00 to 21:30. No entries exist from 12:00 to
        // 13:30 or from 17:00 to 18:00, so those gaps stay empty.
        CalendarShareBean.ItemBean bean = new CalendarShareBean.ItemBean("8:00", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean1 = new CalendarShareBean.ItemBean("8:30", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean2 = new CalendarShareBean.ItemBean("9:00", "行测真题训练");
        CalendarShareBean.ItemBean bean3 = new CalendarShareBean.ItemBean("9:30", "行测真题训练");
        CalendarShareBean.ItemBean bean4 = new CalendarShareBean.ItemBean("10:00", "行测真题训练");
        CalendarShareBean.ItemBean bean5 = new CalendarShareBean.ItemBean("10:30", "行测真题训练");
        CalendarShareBean.ItemBean bean6 = new CalendarShareBean.ItemBean("11:00", "训练精解校队");
        CalendarShareBean.ItemBean bean7 = new CalendarShareBean.ItemBean("11:30", "疑难题讨论");
        CalendarShareBean.ItemBean bean8 = new CalendarShareBean.ItemBean("13:30", "小申论听课");
        CalendarShareBean.ItemBean bean9 = new CalendarShareBean.ItemBean("14:00", "小申论听课");
        CalendarShareBean.ItemBean bean10 = new CalendarShareBean.ItemBean("14:30", "申论真题训练");
        CalendarShareBean.ItemBean bean11 = new CalendarShareBean.ItemBean("15:00", "申论真题训练");
        CalendarShareBean.ItemBean bean12 = new CalendarShareBean.ItemBean("15:30", "申论真题训练");
        CalendarShareBean.ItemBean bean13 = new CalendarShareBean.ItemBean("16:00", "申论真题训练");
        CalendarShareBean.ItemBean bean14 = new CalendarShareBean.ItemBean("16:30", "申论精解校队");
        CalendarShareBean.ItemBean bean15 = new CalendarShareBean.ItemBean("18:00", "思维导图整理");
        CalendarShareBean.ItemBean bean16 = new CalendarShareBean.ItemBean("18:30", "思维导图整理");
        CalendarShareBean.ItemBean bean17 = new CalendarShareBean.ItemBean("19:00", "训练");
        CalendarShareBean.ItemBean bean18 = new CalendarShareBean.ItemBean("19:30", "训练");
        CalendarShareBean.ItemBean bean19 = new CalendarShareBean.ItemBean("20:00", "听课");
        CalendarShareBean.ItemBean bean20 = new CalendarShareBean.ItemBean("20:30", "听课");
        CalendarShareBean.ItemBean bean21 = new CalendarShareBean.ItemBean("21:00", "听课");
        CalendarShareBean.ItemBean bean22 = new CalendarShareBean.ItemBean("21:30", "今日学习总结");
        // Entries are added in time order, and this order is the order the caller receives in the
        // "itemBeans" list.
        items.add(bean);
        items.add(bean1);
        items.add(bean2);
        items.add(bean3);
        items.add(bean4);
        items.add(bean5);
        items.add(bean6);
        items.add(bean7);
        items.add(bean8);
        items.add(bean9);
        items.add(bean10);
        items.add(bean11);
        items.add(bean12);
        items.add(bean13);
        items.add(bean14);
        items.add(bean15);
        items.add(bean16);
        items.add(bean17);
        items.add(bean18);
        items.add(bean19);
        items.add(bean20);
        items.add(bean21);
        items.add(bean22);

        // These are the same 23 slots as items, each label extended by 30 minutes to the slot's
        // end. For example, "11:30" becomes "11:30-12:00" and "16:30" becomes "16:30-17:00",
        // matching the gaps above.
        CalendarShareBean.ItemBean bean23 = new CalendarShareBean.ItemBean("8:00-8:30", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean24 = new CalendarShareBean.ItemBean("8:30-9:00", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean25 = new CalendarShareBean.ItemBean("9:00-9:30", "行测真题训练");
        CalendarShareBean.ItemBean bean26 = new CalendarShareBean.ItemBean("9:30-10:00", "行测真题训练");
        CalendarShareBean.ItemBean bean27 = new CalendarShareBean.ItemBean("10:00-10:30", "行测真题训练");
        CalendarShareBean.ItemBean bean28 = new CalendarShareBean.ItemBean("10:30-11:00", "行测真题训练");
        CalendarShareBean.ItemBean bean29 = new CalendarShareBean.ItemBean("11:00-11:30", "训练精解校队");
        CalendarShareBean.ItemBean bean30 = new CalendarShareBean.ItemBean("11:30-12:00", "疑难题讨论");
        CalendarShareBean.ItemBean bean31 = new CalendarShareBean.ItemBean("13:30-14:00", "小申论听课");
        CalendarShareBean.ItemBean bean32 = new CalendarShareBean.ItemBean("14:00-14:30", "小申论听课");
        CalendarShareBean.ItemBean bean33 = new CalendarShareBean.ItemBean("14:30-15:00", "申论真题训练");
        CalendarShareBean.ItemBean bean34 = new CalendarShareBean.ItemBean("15:00-15:30", "申论真题训练");
        CalendarShareBean.ItemBean bean35 = new CalendarShareBean.ItemBean("15:30-16:00", "申论真题训练");
        CalendarShareBean.ItemBean bean36 = new CalendarShareBean.ItemBean("16:00-16:30", "申论真题训练");
        CalendarShareBean.ItemBean bean37 = new CalendarShareBean.ItemBean("16:30-17:00", "申论精解校队");
        CalendarShareBean.ItemBean bean38 = new CalendarShareBean.ItemBean("18:00-18:30", "思维导图整理");
        CalendarShareBean.ItemBean bean39 = new CalendarShareBean.ItemBean("18:30-19:00", "思维导图整理");
        CalendarShareBean.ItemBean bean40 = new CalendarShareBean.ItemBean("19:00-19:30", "训练");
        CalendarShareBean.ItemBean bean41 = new CalendarShareBean.ItemBean("19:30-20:00", "训练");
        CalendarShareBean.ItemBean bean42 = new CalendarShareBean.ItemBean("20:00-20:30", "听课");
        CalendarShareBean.ItemBean bean43 = new CalendarShareBean.ItemBean("20:30-21:00", "听课");
        CalendarShareBean.ItemBean bean44 = new CalendarShareBean.ItemBean("21:00-21:30", "听课");
        CalendarShareBean.ItemBean bean45 = new CalendarShareBean.ItemBean("21:30-22:00", "今日学习总结");
        rangeItems.add(bean23);
        rangeItems.add(bean24);
        rangeItems.add(bean25);
        rangeItems.add(bean26);
        rangeItems.add(bean27);
        rangeItems.add(bean28);
        rangeItems.add(bean29);
        rangeItems.add(bean30);
        rangeItems.add(bean31);
        rangeItems.add(bean32);
        rangeItems.add(bean33);
        rangeItems.add(bean34);
        rangeItems.add(bean35);
        rangeItems.add(bean36);
        rangeItems.add(bean37);
        rangeItems.add(bean38);
        rangeItems.add(bean39);
        rangeItems.add(bean40);
        rangeItems.add(bean41);
        rangeItems.add(bean42);
        rangeItems.add(bean43);
        rangeItems.add(bean44);
        rangeItems.add(bean45);
        // The adapter is given the range list, so the screen shows ranges while tv_use returns the
        // start-time list items.
        dateAdapter = new CalendarShareAdapter(R.layout.item_calendar_chart, rangeItems);
        rv_date.setAdapter(dateAdapter);
        // A LinearLayoutManager with no orientation argument lays the rows out vertically, one
        // slot per row.
        rv_date.setLayoutManager(new LinearLayoutManager(this));


        // Second template, with the same 23 slots as the first. Its 9:30 entry is created inline
        // in the add sequence below instead of as a named variable.
        CalendarShareBean.ItemBean bean46 = new CalendarShareBean.ItemBean("8:00", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean47 = new CalendarShareBean.ItemBean("8:30", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean48 = new CalendarShareBean.ItemBean("9:00", "行测真题训练");
        CalendarShareBean.ItemBean bean49 = new CalendarShareBean.ItemBean("10:00", "行测真题训练");
        CalendarShareBean.ItemBean bean50 = new CalendarShareBean.ItemBean("10:30", "行测真题训练");
        CalendarShareBean.ItemBean bean51 = new CalendarShareBean.ItemBean("11:00", "训练精解校对");
        CalendarShareBean.ItemBean bean52 = new CalendarShareBean.ItemBean("11:30", "疑难题讨论");
        CalendarShareBean.ItemBean bean53 = new CalendarShareBean.ItemBean("13:30", "小申论听课");
        CalendarShareBean.ItemBean bean54 = new CalendarShareBean.ItemBean("14:00", "小申论听课");
        CalendarShareBean.ItemBean bean55 = new CalendarShareBean.ItemBean("14:30", "申论真题训练");
        CalendarShareBean.ItemBean bean56 = new CalendarShareBean.ItemBean("15:00", "申论真题训练");
        CalendarShareBean.ItemBean bean57 = new CalendarShareBean.ItemBean("15:30", "申论真题训练");
        CalendarShareBean.ItemBean bean58 = new CalendarShareBean.ItemBean("16:00", "申论真题训练");
        CalendarShareBean.ItemBean bean59 = new CalendarShareBean.ItemBean("16:30", "申论精解校队");
        CalendarShareBean.ItemBean bean60 = new CalendarShareBean.ItemBean("18:00", "思维导图整理");
        CalendarShareBean.ItemBean bean61 = new CalendarShareBean.ItemBean("18:30", "思维导图整理");
        CalendarShareBean.ItemBean bean62 = new CalendarShareBean.ItemBean("19:00", "训练");
        CalendarShareBean.ItemBean bean63 = new CalendarShareBean.ItemBean("19:30", "训练");
        CalendarShareBean.ItemBean bean64 = new CalendarShareBean.ItemBean("20:00", "听课");
        CalendarShareBean.ItemBean bean65 = new CalendarShareBean.ItemBean("20:30", "听课");
        CalendarShareBean.ItemBean bean66 = new CalendarShareBean.ItemBean("21:00", "听课");
        CalendarShareBean.ItemBean bean67 = new CalendarShareBean.ItemBean("21:30", "今日学习总结");

        items1.add(bean46);
        items1.add(bean47);
        items1.add(bean48);
        // This entry sits between bean48 (9:00) and bean49 (10:00) to keep items1 in time order.
        // Moving the line would move the 9:30 slot in the returned list.
        items1.add(new CalendarShareBean.ItemBean("9:30", "行测真题训练"));
        items1.add(bean49);
        items1.add(bean50);
        items1.add(bean51);
        items1.add(bean52);
        items1.add(bean53);
        items1.add(bean54);
        items1.add(bean55);
        items1.add(bean56);
        items1.add(bean57);
        items1.add(bean58);
        items1.add(bean59);
        items1.add(bean60);
        items1.add(bean61);
        items1.add(bean62);
        items1.add(bean63);
        items1.add(bean64);
        items1.add(bean65);
        items1.add(bean66);
        items1.add(bean67);

        // These are the range-labelled counterparts of items1, in the same 23-slot order, shown by
        // rv_date1.
        CalendarShareBean.ItemBean bean68 = new CalendarShareBean.ItemBean("8:00-8:30", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean69 = new CalendarShareBean.ItemBean("8:30-9:00", "人民日报阅读摘记");
        CalendarShareBean.ItemBean bean70 = new CalendarShareBean.ItemBean("9:00-9:30", "行测真题训练");
        CalendarShareBean.ItemBean bean71 = new CalendarShareBean.ItemBean("9:30-10:00", "行测真题训练");
        CalendarShareBean.ItemBean bean72 = new CalendarShareBean.ItemBean("10:00-10:30", "行测真题训练");
        CalendarShareBean.ItemBean bean73 = new CalendarShareBean.ItemBean("10:30-11:00", "行测真题训练");
        CalendarShareBean.ItemBean bean74 = new CalendarShareBean.ItemBean("11:00-11:30", "训练精解校队");
        CalendarShareBean.ItemBean bean75 = new CalendarShareBean.ItemBean("11:30-12:00", "疑难题讨论");
        CalendarShareBean.ItemBean bean76 = new CalendarShareBean.ItemBean("13:30-14:00", "小申论听课");
        CalendarShareBean.ItemBean bean77 = new CalendarShareBean.ItemBean("14:00-14:30", "小申论听课");
        CalendarShareBean.ItemBean bean78 = new CalendarShareBean.ItemBean("14:30-15:00", "申论真题训练");
        CalendarShareBean.ItemBean bean79 = new CalendarShareBean.ItemBean("15:00-15:30", "申论真题训练");
        CalendarShareBean.ItemBean bean80 = new CalendarShareBean.ItemBean("15:30-16:00", "申论真题训练");
        CalendarShareBean.ItemBean bean81 = new CalendarShareBean.ItemBean("16:00-16:30", "申论真题训练");
        CalendarShareBean.ItemBean bean82 = new CalendarShareBean.ItemBean("16:30-17:00", "申论精解校队");
        CalendarShareBean.ItemBean bean83 = new CalendarShareBean.ItemBean("18:00-18:30", "思维导图整理");
        CalendarShareBean.ItemBean bean84 = new CalendarShareBean.ItemBean("18:30-19:00", "思维导图整理");
        CalendarShareBean.ItemBean bean85 = new CalendarShareBean.ItemBean("19:00-19:30", "训练");
        CalendarShareBean.ItemBean bean86 = new CalendarShareBean.ItemBean("19:30-20:00", "训练");
        CalendarShareBean.ItemBean bean87 = new CalendarShareBean.ItemBean("20:00-20:30", "听课");
        CalendarShareBean.ItemBean bean88 = new CalendarShareBean.ItemBean("20:30-21:00", "听课");
        CalendarShareBean.ItemBean bean89 = new CalendarShareBean.ItemBean("21:00-21:30", "听课");
        CalendarShareBean.ItemBean bean90 = new CalendarShareBean.ItemBean("21:30-22:00", "今日学习总结");
        rangeItems1.add(bean68);
        rangeItems1.add(bean69);
        rangeItems1.add(bean70);
        rangeItems1.add(bean71);
        rangeItems1.add(bean72);
        rangeItems1.add(bean73);
        rangeItems1.add(bean74);
        rangeItems1.add(bean75);
        rangeItems1.add(bean76);
        rangeItems1.add(bean77);
        rangeItems1.add(bean78);
        rangeItems1.add(bean79);
        rangeItems1.add(bean80);
        rangeItems1.add(bean81);
        rangeItems1.add(bean82);
        rangeItems1.add(bean83);
        rangeItems1.add(bean84);
        rangeItems1.add(bean85);
        rangeItems1.add(bean86);
        rangeItems1.add(bean87);
        rangeItems1.add(bean88);
        rangeItems1.add(bean89);
        rangeItems1.add(bean90);
        // This second adapter mirrors the first, over rangeItems1 and with the same row layout.
        dateAdapter1 = new CalendarShareAdapter(R.layout.item_calendar_chart, rangeItems1);
        rv_date1.setAdapter(dateAdapter1);
        rv_date1.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Handles both use buttons, with the clicked view's id choosing the list returned. The two
     * branches differ only in the list: tv_use returns items and tv_use1 returns items1. Ids not
     * listed fall through the switch and do nothing.
     */
    @OnClick({R.id.tv_use, R.id.tv_use1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_use:
                Intent intent = new Intent(this, CalendarUpdateActivity.class);
                // The cast succeeds at run time because the field was created as an ArrayList.
                // Reassigning the field to another List type would break it.
                intent.putParcelableArrayListExtra("itemBeans", (ArrayList<? extends Parcelable>) items);
                // setResult is called before finish so the result and its "itemBeans" extra are
                // attached when the activity closes.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_use1:
                Intent intent1 = new Intent(this, CalendarUpdateActivity.class);
                intent1.putParcelableArrayListExtra("itemBeans", (ArrayList<? extends Parcelable>) items1);
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }
}
