/*
 * Pairs a display name with its list of SelfEntryInfo entries as one item for a multi-type
 * adapter.
 */
package com.solnovik.exampletest.bean.training;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MeansTrainingBean implements MultiItemEntity {
    private String name;
    private List<SelfEntryInfo> selfEntryInfoList;

    public MeansTrainingBean(String name,List<SelfEntryInfo> selfEntryInfoList){
        this.name = name;
        this.selfEntryInfoList = selfEntryInfoList;
    }

    public String getName() {
        return name;
    }

    public List<SelfEntryInfo> getSelfEntryInfoList() {
        return selfEntryInfoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelfEntryInfoList(List<SelfEntryInfo> selfEntryInfoList) {
        this.selfEntryInfoList = selfEntryInfoList;
    }

    /**
     * Returns 0 for every instance, so all of them share one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
