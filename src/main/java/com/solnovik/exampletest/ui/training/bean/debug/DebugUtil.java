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
