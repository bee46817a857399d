/*
 * Supplies the course home screen. Two network loads go through the inherited apiService, while
 * the module entries and dictionary tabs are built locally from fixed arrays without any request.
 * The five parallel arrays are read by index together, so slot i of each array describes one
 * module.
 */
package com.solnovik.exampletest.ui.course.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CourseHomeInfoBean;
import com.solnovik.exampletest.bean.common.DictBean;
import com.solnovik.exampletest.bean.course.LiveCourseStatus;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.course.contract.CourseHomeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CourseIndexModel extends BaseModel implements CourseHomeContract.CourseHomeModel {

    /**
     * All five arrays must keep the same length and order. getModules bounds its loop by
     * titles.length, so a shorter sibling array throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles = new String[]{"免费课程", "最新课程", "推荐课程", "我的课程"};
    private int[] icons = new int[]{
            R.mipmap.icon_course_free,
            R.mipmap.icon_course_new,
            R.mipmap.icon_course_recommend,
            R.mipmap.icon_course_my,
    };
    private String[] targets = new String[]{
            "shangan://push.courses",
            "shangan://push.courses",
            "shangan://push.courses",
            "shangan://push.myCourse",
    };
    /**
     * The fourth entry, which targets the my-course page, has an empty search key.
     */
    private String[] searchKeys = new String[]{"免费", "最新", "推荐", ""};

    private String[] authKeys = new String[]{"02020000", "02030000", "02040000", "02050000"};

    @Override
    public Observable<NetResult<CourseHomeInfoBean>> loadCourseHomeInfo(int type) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        return apiService.postCourseHomeInfo(object);
    }

    @Override
    public Observable<NetResult<LiveCourseStatus>> loadLiveCourseStatus() {
        return apiService.findHomeLiveStatus();
    }

    @Override
    public List<ModuleBean> getModules() {
        List<ModuleBean> moduleBeans = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            ModuleBean moduleBean = new ModuleBean();
            moduleBean.setTitle(titles[i]);
            moduleBean.setIcon(icons[i]);
            moduleBean.setTarget(targets[i]);
            moduleBean.setSearchKey(searchKeys[i]);
            moduleBean.setAuthKey(authKeys[i]);
            moduleBeans.add(moduleBean);
        }
        return moduleBeans;
    }

    @Override
    public Observable<DataResult<MockIsSign>> loadMockIsSign() {
        return apiService.getMockApplicationStatus();
    }

    @Override
    public List<DictBean> getDicts(int type) {
        String[] tContents;
        if (type == 1)
            tContents = (new String[]{"笔试", "备考"});
        else
            tContents = (new String[]{"面试"});

        List<DictBean> dictBeans = new ArrayList<>();
        for (int id = 0; id < tContents.length; id++) {
            DictBean dictBean = new DictBean();
            dictBean.setContent(tContents[id]);
            dictBeans.add(dictBean);
        }
        return dictBeans;
    }
}
