package com.solnovik.exampletest.ui.training.bean.debug;

import com.solnovik.exampletest.bean.course.MyScheduleCourse;
import com.solnovik.exampletest.bean.course.MyScheduleCoursePkg;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.CommitUserInfo;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;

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

    /**
     * The i-th sample comment of a question's comment list: its user, text, time (i hours ago) and likes.
     */
    public static TrainingCommitInfo debugCommend(int i) {
        CommitUserInfo user = new CommitUserInfo();
        user.setNickname("用户" + (i + 1));
        TrainingCommitInfo info = new TrainingCommitInfo();
        info.setCommentaryId(String.valueOf(i + 1));
        info.setUser(user);
        info.setContent("评论" + (i + 1));
        info.setCommentTime(System.currentTimeMillis() - i * 3600_000L);
        info.setLikeCount(i);
        return info;
    }

    /**
     * Three sample past training sessions, one a day back from now, for the training history list.
     */
    public static List<TrainingHistory> debugTrainingHistory() {
        List<TrainingHistory> histories = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            histories.add(new TrainingHistory(System.currentTimeMillis() - i * 86_400_000L, 10 * (i + 1), "训练" + (i + 1)));
        }
        return histories;
    }

    /**
     * count sample questions of the given type, each with four choices, the first one correct.
     */
    public static ArrayList<BaseTopicalInfo> debugBasisTopicList(int type, int count) {
        ArrayList<BaseTopicalInfo> topics = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            List<BaseTopicalChoiceList> choices = new ArrayList<>();
            for (int j = 1; j <= 4; j++) {
                BaseTopicalChoiceList choice = new BaseTopicalChoiceList();
                choice.setStem("选项" + j);
                choices.add(choice);
            }
            BaseTopicalInfo topic = new BaseTopicalInfo();
            topic.setId(String.valueOf(i));
            topic.setType(type);
            topic.setStemText("题目" + i);
            topic.setExplain("解析" + i);
            topic.setChoiceList(choices);
            topic.setCorrectAnswer(choices.get(0));
            topics.add(topic);
        }
        return topics;
    }
}
