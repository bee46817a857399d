package com.solnovik.exampletest.ui.training.bean.topic;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;

import java.util.ArrayList;
import java.util.List;

public class CheckPointCollection {

    private int index = 0;

    private CheckPointCollection() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private final List<MineCheckPoint> checkPointList = new ArrayList<>();
    private final List<ArrayList<MineCheckPoint>> blockList = new ArrayList<>();
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that creation happen only once.
     */
    private static final class Holder {
        private final static CheckPointCollection INSTANCE = new CheckPointCollection();
    }

    public static CheckPointCollection getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Empties only checkPointList. blockList and index keep their values.
     */
    public void clear() {
        checkPointList.clear();
    }

    public List<MineCheckPoint> getCheckPointList() {
        return checkPointList;
    }

    public List<ArrayList<MineCheckPoint>> getBlockList() {
        return blockList;
    }

    /**
     * Copies the entries into this collection's own list. Later changes to the argument list do
     * not show up here.
     */
    public void setCheckPointData(List<ArrayList<MineCheckPoint>> blockList) {
        this.blockList.clear();
        this.blockList.addAll(blockList);
    }
    
    /**
     * Types 1 to 4 have their own label. Any other value falls back to the performance label.
     */
    public static String getCheckTag(int type){
        switch (type){
            case 1:return AppApplication.getAppContext().getApplicationContext().getResources().getString(R.string.effect);
            case 2:return AppApplication.getAppContext().getApplicationContext().getResources().getString(R.string.reason);
            case 3:return AppApplication.getAppContext().getApplicationContext().getResources().getString(R.string.countermeasures);
            case 4:return AppApplication.getAppContext().getApplicationContext().getResources().getString(R.string.background);
            default:return AppApplication.getAppContext().getApplicationContext().getResources().getString(R.string.performance);
        }
    }


    /**
     * Numbers each point within its type. The new point gets 1 plus the count of points of the
     * same type already present. For example, with two type-1 points stored, a new type-1 point
     * becomes number 3. Null input and a same-type point with equal data are ignored.
     */
    public void addCheckPoint(MineCheckPoint minePoint) {
        if (minePoint == null) return;
        int index = 1;
        for(MineCheckPoint mine:checkPointList){
            if(mine.getCheckPointType() == minePoint.getCheckPointType()){
                if(mine.getData().equals(minePoint.getData())){
                    return;
                }
                index++;
            }
        }
        minePoint.setNumber(index);
        checkPointList.add(minePoint);
    }

    /**
     * Closes the gap in numbering. For example, removing number 2 of type 1 turns number 3 of type
     * 1 into 2. Other types keep their numbers.
     */
    public void removeCheckPoint(MineCheckPoint checkPoint) {
        if (checkPoint == null) return;
        int i = checkPointList.indexOf(checkPoint);
        if (i >= 0) {
            int pos = checkPointList.remove(i).getNumber();
            for (MineCheckPoint mineCheckPoint : checkPointList) {
                if (mineCheckPoint.getNumber() > pos &&
                        mineCheckPoint.getCheckPointType() == checkPoint.getCheckPointType()) {
                    mineCheckPoint.setNumber(mineCheckPoint.getNumber() - 1);
                }
            }
        }
    }
}
