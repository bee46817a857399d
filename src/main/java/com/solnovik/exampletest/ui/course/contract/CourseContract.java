package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;

import java.util.List;

import g.b.b0;

public interface CourseContract {
    interface CourseView extends MvpView {
        /**
         * The model returns a BasePageBean, but the view receives a plain list plus the refresh
         * and has-more flags.
         */
        void showCourseDetails(List<CourseDetailBean> courses,
            boolean isRefresh, boolean hasMore);
        
        void showBannerSkip(BannerSkipBean result);
        
        void showCourseTag(CourseTagBean result);
        
        void showCourseMain(CourseMainBean result);
        
        void showCourseIndex(CourseIndexBean result);
        
        void showMyCourse(MyCourseBean result);
        
        void showMyUpdateCourses(List<MyUpdateCourseBean> result);
        
        void showCourseMainUpdate(CourseMainUpdateBean result);
        
        void showFiveChildCourse(FiveChildCourseBean result);
        
        void showCourseInterview(CourseInterviewBean result);
    }
    
    /**
     * Return types are mixed. Some loaders wrap their bean in NetResult, while the tag, main,
     * my-course, main-update, five-child and interview loaders return the bean directly.
     */
    interface CourseModel2 extends MvpModel {
        b0<NetResult<BasePageBean<CourseDetailBean>>>
        loadCourseDetails(String id);
        
        b0<NetResult<BannerSkipBean>> loadBannerSkip(String id);
        
        /**
         * Most loaders that take a group id also take course_group, and both must be passed
         * through.
         */
        b0<CourseTagBean> loadCourseTag(String course_group_id, String course_group);
        
        b0<CourseMainBean> loadCourseMain(String course_group_id, String course_group);
        
        /**
         * Together with loadCourseInterview, this is one of the two loaders that take no
         * arguments.
         */
        b0<NetResult<CourseIndexBean>> loadCourseIndex();
        
        b0<MyCourseBean> loadMyCourse(String course_group_id, String course_group);
        
        /**
         * Only the update list is wrapped in NetResult; the single main-update bean below is not.
         */
        b0<NetResult<List<MyUpdateCourseBean>>> loadMyUpdateCourses(String course_group_id);
        
        b0<CourseMainUpdateBean> loadCourseMainUpdate(String course_group_id);
        
        b0<FiveChildCourseBean> loadFiveChildCourse(String course_group_id);
        
        b0<CourseInterviewBean> loadCourseInterview();
    }
}
