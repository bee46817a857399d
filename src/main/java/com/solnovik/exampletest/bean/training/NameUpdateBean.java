/*
 * Describes one row of the three-level list in BaseTrainingAdapter3. Level selects the layout, and
 * child01 and child02 hold the rows spliced in below it on expand. isExpand and the two last flags
 * steer the adapter's list edits and backgrounds. The adapter writes isExpand through the public
 * field.
 */
package com.solnovik.exampletest.bean.training;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NameUpdateBean implements MultiItemEntity {
    private int position;
    String name;
    //展开
    public boolean isExpand;
    //布局类型1表示一级，2表示2级……
    int level;
    //二级
    private List<NameUpdateBean> child01;
    //三级
    private List<NameUpdateBean> child02;
    //是不是此级别的最后一个
    private boolean isSecondLast;
    /**
     * Marks a third-level row that the adapter may close with bottom corners.
     */
    private boolean isThirdLast;

    public List<NameUpdateBean> getChild01() {
        return child01;
    }

    public List<NameUpdateBean> getChild02() {
        return child02;
    }

    @Override
    public int getItemType() {
        // Returns level as is, so only 1, 2 or 3 match a layout BaseTrainingAdapter3 registers.
        return level;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isSecondLast() {
        return isSecondLast;
    }

    public boolean isThirdLast() {
        return isThirdLast;
    }

    public void setChild01(List<NameUpdateBean> child01) {
        this.child01 = child01;
    }

    public void setChild02(List<NameUpdateBean> child02) {
        this.child02 = child02;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSecondLast(boolean secondLast) {
        isSecondLast = secondLast;
    }

    public void setThirdLast(boolean thirdLast) {
        isThirdLast = thirdLast;
    }
}
