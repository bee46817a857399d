/*
 * Declares bulk saving and full listing of tab class entries.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.TabClassBean;

import java.util.List;

public interface TabClassDao {

    void saveTabClasses(List<TabClassBean> tabOnlineBeans);

    List<TabClassBean> listTabClasses();
}
