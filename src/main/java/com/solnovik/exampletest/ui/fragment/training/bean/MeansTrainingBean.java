/*
 * Holds one titled group of SelfEntryInfo entries as an item for a multi-type list; getItemType
 * reports 0 for every instance, so all groups share one item type.
 */
package com.solnovik.exampletest.ui.fragment.training.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MeansTrainingBean implements MultiItemEntity {

    private String name;

    /**
     * Kept by reference: MainInteractiveModuleFragment removes entries through the getter, which
     * changes its own list too.
     */
    private List<SelfEntryInfo> selfEntryInfoList;

    public MeansTrainingBean(String name, List<SelfEntryInfo> selfEntryInfoList) {
        this.name = name;
        this.selfEntryInfoList = selfEntryInfoList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SelfEntryInfo> getSelfEntryInfoList() {
        return selfEntryInfoList;
    }

    public void setSelfEntryInfoList(List<SelfEntryInfo> selfEntryInfoList) {
        this.selfEntryInfoList = selfEntryInfoList;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
