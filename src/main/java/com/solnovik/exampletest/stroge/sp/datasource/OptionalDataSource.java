package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

/**选课,选择难度、错题优先还是目录优先
 */
public interface OptionalDataSource {

    /**
     * 获取选课或者难度列表
     * @param isLevelOrKL true 选择难度，false选课
     * @return
     */
    List<Optional> getOptional(boolean isLevelOrKL);

    /**
     * 根据父id，查找子选项
     * @param isLevelOrKL true 选择难度，false选课
     * @param childPid 父id
     * @return
     */
    List<Optional> getChildOptional(boolean isLevelOrKL,int childPid);

    /**
     * 插入选项
     * @param optionals
     */
    void insertAllOptional(List<Optional> optionals);

    /**
     * 插入选项
     * @param options
     */
    void insertGroupOptional(List<Optional> options);

    /**
     * 删除所有选项
     */
    void deleteAllOptional();

    /**
     * 根据父id，删除对应的子选项
     * @param groupId
     */
    void deleteGroupOptional(int groupId);

    /**
     * 根据选择和id，更新选项是否被选中
     * @param isChecked 是否被选中
     * @param id  选项id
     */
    void updateOptional(boolean isChecked,String id);


}
