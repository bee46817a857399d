package com.solnovik.exampletest.ui.training.bean.debug;

import com.solnovik.exampletest.bean.course.MyScheduleCourse;
import com.solnovik.exampletest.bean.course.MyScheduleCoursePkg;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample data that screens show while their list has no served source yet.
 */
public class DebugUtil {

    private DebugUtil() {
    }

    /**
     * Rows of each mode of the optional-training settings, not yet in mode order.
     */
    public static List<OptionalSetting> getOptionalSettingList() {
        List<OptionalSetting> settings = new ArrayList<>();
        settings.add(new OptionalSetting("来源", 3, 0, "全部"));
        settings.add(new OptionalSetting("言语理解", 1, 5, null));
        settings.add(new OptionalSetting("数量关系", 1, 5, null));
        settings.add(new OptionalSetting("难度", 2, 0, "全部"));
        return settings;
    }

    /**
     * One schedule package of three courses, the first learned, for the "my course work" list.
     */
    public static List<MyScheduleCoursePkg> debugMyScheduleCoursePkgs() {
        List<MyScheduleCourse> courses = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            MyScheduleCourse course = new MyScheduleCourse();
            course.setName("课程" + i);
            course.setCompleted(i == 1);
            courses.add(course);
        }
        MyScheduleCoursePkg pkg = new MyScheduleCoursePkg();
        pkg.setPkgName("课程包");
        pkg.setCourseDesc("共" + courses.size() + "节");
        pkg.setProgress(100 / courses.size());
        pkg.setCourseList(courses);
        List<MyScheduleCoursePkg> pkgs = new ArrayList<>();
        pkgs.add(pkg);
        return pkgs;
    }
}
