package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

/**
 * Lookups use fiveId and title together with the id. The list query also takes countx, which the
 * implementation interprets.
 */
public interface ShenlunRecodeSource {

    /**
     * 查询申论记录列表
     * @return
     */
    List<ShenlunRecode> getListShenlunRecode(String fiveId,String title,int countx);

    /**
     * 根据id获取申论记录
     * @param id
     * @return
     */
    ShenlunRecode getShenlunRecode(String id,String fiveId,String title);

    /**
     * 保存或者修改申论记录
     * @param recode
     */
    void insertOrUpdateShenlunRecode(ShenlunRecode recode);


    /**
     * 修改申论记录
     * @param recode
     */
    void update(ShenlunRecode recode);
}
