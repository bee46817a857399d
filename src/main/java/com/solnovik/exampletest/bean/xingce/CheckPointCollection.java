/*
 * Keeps one app-wide registry of MineCheckPoint entries, numbering each entry within its type and
 * skipping duplicates of the same type and data. addCheckPoint and removeCheckPoint keep those
 * per-type numbers a gapless run starting at 1. blockList is a separate list of groups that only
 * setCheckPointData replaces, and add and remove never touch it. getCheckTag maps a position to a
 * localized label through the application's resources.
 */
package com.solnovik.exampletest.bean.xingce;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

public class CheckPointCollection {

    /**
     * Holds added points in insertion order; each number counts within its type, not across the
     * whole list.
     */
    private final List<MineCheckPoint> checkPointList;

    private final List<ArrayList<MineCheckPoint>> blockList;

    /**
     * Defaults to 0 and changes only through setIndex; clear() leaves it as is.
     */
    private int index;

    private CheckPointCollection() {
        checkPointList = new ArrayList<>();
        blockList = new ArrayList<>();
        index = 0;
    }

    /**
     * Holder idiom: INSTANCE is built when Holder is first loaded, which happens on the first
     * getInstance call, and the JVM runs that initialization once.
     */
    private static final class Holder {
        private static final CheckPointCollection INSTANCE = new CheckPointCollection();
    }

    public static CheckPointCollection getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Positions 1 to 4 pick fixed strings; any other value, including 0 or a negative, falls to
     * the default label.
     */
    public static String getCheckTag(int position) {
        switch (position) {
            case 1:
                return AppApplication.getInstance().getApplicationContext().getResources().getString(R.string.effect);
            case 2:
                return AppApplication.getInstance().getApplicationContext().getResources().getString(R.string.reason);
            case 3:
                return AppApplication.getInstance().getApplicationContext().getResources().getString(R.string.countermeasures);
            case 4:
                return AppApplication.getInstance().getApplicationContext().getResources().getString(R.string.background);
            default:
                return AppApplication.getInstance().getApplicationContext().getResources().getString(R.string.performance);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Example: with type-1 points "a" (1) and "b" (2) stored, adding type-1 "c" finds two matches
     * and stores it as 3, while adding type-1 "a" again returns with no change. Points of other
     * types do not affect the count, and the incoming point's own number is overwritten.
     */
    public void addCheckPoint(MineCheckPoint point) {
        if (point == null) return;
        int number = 1;
        for (MineCheckPoint checkPoint : checkPointList) {
            if (checkPoint.getCheckPointType() == point.getCheckPointType()) {
                if (checkPoint.getData().equals(point.getData())) {
                    return;
                }
                number++;
            }
        }
        point.setNumber(number);
        checkPointList.add(point);
    }

    /**
     * Removal matches on type and data only, so any instance equal to a stored point removes it.
     * Later points of the same type then move down by one: numbers 1, 2, 3 with 2 removed leave 1,
     * 2. The gap is taken from the stored point's own number.
     */
    public void removeCheckPoint(MineCheckPoint point) {
        if (point == null) return;
        int i = checkPointList.indexOf(point);
        if (i >= 0) {
            int number = checkPointList.remove(i).getNumber();
            for (MineCheckPoint checkPoint : checkPointList) {
                if (checkPoint.getNumber() > number && checkPoint.getCheckPointType() == point.getCheckPointType()) {
                    checkPoint.setNumber(checkPoint.getNumber() - 1);
                }
            }
        }
    }

    /**
     * Empties only checkPointList; blockList and index keep their values.
     */
    public void clear() {
        checkPointList.clear();
    }

    /**
     * Returns the live list, so edits made through it bypass the numbering that add and remove
     * perform.
     */
    public List<MineCheckPoint> getCheckPointList() {
        return checkPointList;
    }

    public List<ArrayList<MineCheckPoint>> getBlockList() {
        return blockList;
    }

    /**
     * Replaces blockList's contents with the given elements; the inner lists are shared with the
     * caller, not copied.
     */
    public void setCheckPointData(List<ArrayList<MineCheckPoint>> list) {
        blockList.clear();
        blockList.addAll(list);
    }
}
