/*
 * Static helpers that open the app's screens, so callers never build Intents or pick extra keys
 * themselves. Most methods put their arguments into a Bundle under the keys the target activity
 * reads, then pass it with the activity class to PushIntentUtils. The ForResult variants attach
 * the Bundle to an Intent and start it through the caller's ActivityResultLauncher, so the result
 * reaches the callback registered with that launcher. Many methods only delegate to another one
 * with some arguments fixed. dispatchPushUri maps push URI strings onto these helpers, and openUri
 * calls it without extras.
 */
package com.solnovik.exampletest.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.bean.common.CouponBean;
import com.solnovik.exampletest.bean.common.LearningTaskCountByType;
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean;
import com.solnovik.exampletest.bean.common.RecommendTipsBean;
import com.solnovik.exampletest.bean.common.ResourseBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.bean.mockexam.BigTopicListBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.ui.accumulate.AccumulateActivity;
import com.solnovik.exampletest.ui.ashore.activity.AshoreCourseUpdateActivity;
import com.solnovik.exampletest.ui.ashore.activity.ScheduleUpdateActivity;
import com.solnovik.exampletest.ui.banner.BannerDetailActivity1;
import com.solnovik.exampletest.ui.banner.BannerImageDetailActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.clock.AddClockActivity;
import com.solnovik.exampletest.ui.clock.ClockActivity;
import com.solnovik.exampletest.ui.clock.ClockListActivity;
import com.solnovik.exampletest.ui.correct.CorrectDetailActivity;
import com.solnovik.exampletest.ui.correct.DtCorrectRecodeActivity;
import com.solnovik.exampletest.ui.correct.MyCorrectActivity;
import com.solnovik.exampletest.ui.correct.MyCorrectContentActivity;
import com.solnovik.exampletest.ui.correct.NewMyCorrectActivity;
import com.solnovik.exampletest.ui.correct.SubmitCorrectActivity;
import com.solnovik.exampletest.ui.coupon.CouponActivity;
import com.solnovik.exampletest.ui.coupon.SelectCouponActivity;
import com.solnovik.exampletest.ui.course.activity.CoreMethodDetailsActivity;
import com.solnovik.exampletest.ui.course.activity.CoreMethodListActivity;
import com.solnovik.exampletest.ui.course.activity.CoreMethodScheduleActivity;
import com.solnovik.exampletest.ui.course.activity.CourseEmptyActivity;
import com.solnovik.exampletest.ui.course.activity.CourseListActivity;
import com.solnovik.exampletest.ui.course.activity.GeneralCoursesActivity;
import com.solnovik.exampletest.ui.course.activity.GroupDetailActivity;
import com.solnovik.exampletest.ui.course.activity.InterviewCourseDetailsActivity;
import com.solnovik.exampletest.ui.course.activity.LiveCourseActivity;
import com.solnovik.exampletest.ui.course.activity.LiveCourseDetailActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseByCalendarActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseDetailActivity;
import com.solnovik.exampletest.ui.course.activity.SearchCourseActivity;
import com.solnovik.exampletest.ui.course.activity.TeacherOnSaleActivity;
import com.solnovik.exampletest.ui.documents.AdministrativeDocumentsActivity;
import com.solnovik.exampletest.ui.documents.AdministrativeDocumentsHistoryActivity;
import com.solnovik.exampletest.ui.documents.DocumentAllContentActivity;
import com.solnovik.exampletest.ui.documents.DocumentAnswerActivity;
import com.solnovik.exampletest.ui.documents.PublishDocumentAnswerActivity;
import com.solnovik.exampletest.ui.essay.EssayAnswerActivity;
import com.solnovik.exampletest.ui.essay.EssayWriteActivity;
import com.solnovik.exampletest.ui.essay.ReviewPageActivity;
import com.solnovik.exampletest.ui.exam.DoTopicActivity;
import com.solnovik.exampletest.ui.exam.ExamReportActivity;
import com.solnovik.exampletest.ui.exam.WrongQuestionBusterActivity;
import com.solnovik.exampletest.ui.exam.WrongQuestionFeedbackActivity;
import com.solnovik.exampletest.ui.exchange.ExchangeCouponActivity;
import com.solnovik.exampletest.ui.exchange.IntegralExchangeActivity;
import com.solnovik.exampletest.ui.exchange.IntegralExchangeDetailActivity;
import com.solnovik.exampletest.ui.generalization.GeneralizationActivity;
import com.solnovik.exampletest.ui.generalization.GeneralizationAllContentActivity;
import com.solnovik.exampletest.ui.generalization.GeneralizationAnswerActivity;
import com.solnovik.exampletest.ui.generalization.GeneralizationHistoryActivity;
import com.solnovik.exampletest.ui.generalization.GeneralizationMaterialActivity;
import com.solnovik.exampletest.ui.generalization.PublishGeneralizationAnswerActivity;
import com.solnovik.exampletest.ui.goods.CombinedGoodsActivity;
import com.solnovik.exampletest.ui.goods.CouponPageActivity;
import com.solnovik.exampletest.ui.goods.GoodsConfirmOrderActivity;
import com.solnovik.exampletest.ui.grow.GrowUpRecodeActivity;
import com.solnovik.exampletest.ui.highscore.HighScoreActivity;
import com.solnovik.exampletest.ui.interview.InterviewDoTopicActivity;
import com.solnovik.exampletest.ui.interview.activity.InterViewActivity;
import com.solnovik.exampletest.ui.interview.activity.InterViewAreaListActivity;
import com.solnovik.exampletest.ui.interview.activity.InterViewListActivity;
import com.solnovik.exampletest.ui.interview.activity.InterViewYearListActivity;
import com.solnovik.exampletest.ui.live.activity.MyLiveActivity;
import com.solnovik.exampletest.ui.login.activity.ChooseProvinceActivity;
import com.solnovik.exampletest.ui.login.activity.CodeLoginActivity;
import com.solnovik.exampletest.ui.login.activity.ForgetPasswordActivity;
import com.solnovik.exampletest.ui.login.activity.LogoutAccountActivity;
import com.solnovik.exampletest.ui.login.activity.PasswordLoginActivity;
import com.solnovik.exampletest.ui.login.activity.RegistActivity;
import com.solnovik.exampletest.ui.login.activity.SetPasswordActivity;
import com.solnovik.exampletest.ui.login.activity.SetUserInfoActivity;
import com.solnovik.exampletest.ui.login.activity.StatusFirstActivity;
import com.solnovik.exampletest.ui.login.activity.StatusSecondActivity;
import com.solnovik.exampletest.ui.login.activity.StatusThirdActivity;
import com.solnovik.exampletest.ui.login.activity.WelcomeActivity;
import com.solnovik.exampletest.ui.longclass.LongCourseDetailActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.mall.activtity.ConfirmOrderActivity1;
import com.solnovik.exampletest.ui.membercenter.MemberCenterActivity;
import com.solnovik.exampletest.ui.methodTraining.MethodTrainingActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockAnalysisActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockAnswerActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockExamActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockLastActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockPracticeResultActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockReportActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockResultActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockSignUpActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockSignUpSuccessActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ReferenceAnswerActivity;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingSecondActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity1;
import com.solnovik.exampletest.ui.note.NoteActivity;
import com.solnovik.exampletest.ui.note.exam.activity.AddNoteExamActivity;
import com.solnovik.exampletest.ui.note.exam.activity.NoteExamDetailActivity;
import com.solnovik.exampletest.ui.note.learning.activity.AddNoteLearningActivity;
import com.solnovik.exampletest.ui.note.learning.activity.NoteLearningDetailActivity;
import com.solnovik.exampletest.ui.note.tips.AddNoteTipsActivity;
import com.solnovik.exampletest.ui.note.tips.RecommendNoteActivity;
import com.solnovik.exampletest.ui.note.tips.RecommendTipsCommentActivity;
import com.solnovik.exampletest.ui.notebook.NoteBookActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptBookDetailListActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptBookListActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptSearchActivity1;
import com.solnovik.exampletest.ui.notebook.featured.FeatureBookDetailListActivity;
import com.solnovik.exampletest.ui.notebook.featured.FeaturedSearchActivity;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookDetailUpdateActivity;
import com.solnovik.exampletest.ui.opinionfeedback.OpinionFeedbackActivity;
import com.solnovik.exampletest.ui.order.GoodOrderListActivity;
import com.solnovik.exampletest.ui.order.OrderDetailActivity;
import com.solnovik.exampletest.ui.preparework.PrepareWorkActivity;
import com.solnovik.exampletest.ui.ranking.ClassRankingActivity;
import com.solnovik.exampletest.ui.ranking.MockRankingActivity;
import com.solnovik.exampletest.ui.replaylearning.EditReplayLearningCourseNoteActivity;
import com.solnovik.exampletest.ui.replaylearning.EditReplayLearningEssayNoteActivity;
import com.solnovik.exampletest.ui.replaylearning.MyProblemSolitaireListActivity;
import com.solnovik.exampletest.ui.replaylearning.ProblemSolitaireActivity;
import com.solnovik.exampletest.ui.replaylearning.ProblemSolitaireDetailActivity;
import com.solnovik.exampletest.ui.replaylearning.PublishProblemSolitaireActivity;
import com.solnovik.exampletest.ui.replaylearning.QueryMyReplayLearningCourseFineNoteActivity;
import com.solnovik.exampletest.ui.replaylearning.QueryMyReplayLearningCourseNoteActivity;
import com.solnovik.exampletest.ui.replaylearning.ReplayLearningActivity;
import com.solnovik.exampletest.ui.replaylearning.ReplayLearningStatisticsActivity;
import com.solnovik.exampletest.ui.replaylearning.ReplayLearningTaskDetailActivity;
import com.solnovik.exampletest.ui.replaylearning.SearchProblemSolitaireActivity;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.sitcom.SitcomActivity;
import com.solnovik.exampletest.ui.sitcom.SitcomDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.ui.solvingtraining.xingce.ability.CxeBasisTrainingHomeActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.ResultsStatisticalActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.TrueXingceActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.method.CxeSolveTrainingHomeActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionalEvaluationUpdateActivity1;
import com.solnovik.exampletest.ui.splash.FirstActivity;
import com.solnovik.exampletest.ui.studenttraining.StudentTrainingActivity;
import com.solnovik.exampletest.ui.task.AddTaskActivity;
import com.solnovik.exampletest.ui.task.HomeWorkActivity;
import com.solnovik.exampletest.ui.task.TaskActivity;
import com.solnovik.exampletest.ui.thinkingTraining.AnswerActivity;
import com.solnovik.exampletest.ui.thinkingTraining.PublishAnswerActivity;
import com.solnovik.exampletest.ui.thinkingTraining.ThinkingHistoryTopicActivity;
import com.solnovik.exampletest.ui.thinkingTraining.ThinkingTrainingActivity;
import com.solnovik.exampletest.ui.training.activity.AllMoreTabActivity;
import com.solnovik.exampletest.ui.training.activity.ModuleTrainingUpdateActivity;
import com.solnovik.exampletest.ui.training.activity.NewBieTrainingActivity;
import com.solnovik.exampletest.ui.training.activity.ProvinceListActivity;
import com.solnovik.exampletest.ui.training.activity.TrainingInterviewActivity;
import com.solnovik.exampletest.ui.training.activity.TrainingShenlunActivity;
import com.solnovik.exampletest.ui.training.activity.TrainingTabActivity;
import com.solnovik.exampletest.ui.training.activity.XingCeAllTrueActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.ShenlunExamListActivity;
import com.solnovik.exampletest.ui.video.FullScreenPlayVideoActivity;
import com.solnovik.exampletest.ui.wrong.AddWrongReasonActivity;
import com.solnovik.exampletest.ui.wrong.WrongExerciseActivity;
import com.solnovik.exampletest.ui.wrong.WrongQuestionListActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.lib_common.intent.PushIntentUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Declares no fields and only static methods, so nothing has to be created or torn down before
 * use. Every Bundle key written here is a contract with its target screen: Bundle lookups match
 * the exact string, so renaming a key on one side silently gives the reader its default value.
 */
public class AppRouter {
    /**
     * Passes the id under "accumulateId" and hands the Bundle and target class to
     * PushIntentUtils.startActivityWithBundle, the pattern most methods below follow.
     */
    public static void openAccumulate(Context context, String accumulateId) {
        Bundle bundle = new Bundle();
        bundle.putString("accumulateId", accumulateId);
        PushIntentUtils.startActivityWithBundle(context, AccumulateActivity.class, bundle);
    }

    /**
     * Editing mode of the clock screen: "type" is 1 and comes with id, title and duration, while
     * openAddClockTimer sends 0 and none of those keys. The duration is a boxed Long that putLong
     * unboxes, so a null duration throws NullPointerException before any screen starts.
     */
    public static void openAddClock(Context context, String id, String title, Long duration) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putLong("duration", duration);
        PushIntentUtils.startActivityWithBundle(context, AddClockActivity.class, bundle);
    }

    /**
     * Sends only "type" 0, so id, title and duration are absent and AddClockActivity gets whatever
     * defaults it applies to missing keys.
     */
    public static void openAddClockTimer(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        PushIntentUtils.startActivityWithBundle(context, AddClockActivity.class, bundle);
    }

    /**
     * Starts the note screen with no extras; openUpdateNoteLearning targets the same activity but
     * adds "type" set to "update" with the existing note's data.
     */
    public static void openAddNoteLearning(Context context) {
        PushIntentUtils.startActivity(context, AddNoteLearningActivity.class);
    }

    /**
     * Update mode of the learning-note editor: "type" is the string "update", together with the
     * note's id, name and answers.
     */
    public static void openUpdateNoteLearning(Context context, String id, String name, List<NoteExamQuestionBean> answers) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "update");
        bundle.putString("id", id);
        bundle.putString("name", name);
        // The raw ArrayList cast lets the call compile without the element types being checked; at
        // runtime the passed List must really be an ArrayList or a ClassCastException is thrown.
        bundle.putParcelableArrayList("answers", (ArrayList) answers);
        PushIntentUtils.startActivityWithBundle(context, AddNoteLearningActivity.class, bundle);
    }

    /**
     * Edit entry for a note tip with no category: it delegates with a null categoryId and position
     * -1, so the editor receives both keys with those values.
     */
    public static void openAddNoteTipsForResult(Context context, ActivityResultLauncher<Intent> resultLauncher, String tipsId, String tips) {
        openAddNoteTipsWithCategory(context, resultLauncher, tipsId, tips, null, -1);
    }

    /**
     * Takes a raw ActivityResultLauncher, so any launcher type is accepted at compile time. It
     * launches through the launcher and not through startActivity, so the edited result goes to
     * the callback the caller registered.
     */
    public static void openAddNoteTipsWithCategory(Context context, ActivityResultLauncher resultLauncher, String tipsId, String tips, String categoryId, int position) {
        Intent intent = new Intent(context, AddNoteTipsActivity.class);
        Bundle bundle = new Bundle();
        // The "action" value separates editing from adding: this method sends TYPE_EDIT, while the
        // question and analysis variants below send TYPE_ADD.
        bundle.putInt("action", AddNoteTipsView.TYPE_EDIT);
        bundle.putString("id", tipsId);
        bundle.putString("tips", tips);
        bundle.putString("categoryId", categoryId);
        bundle.putInt("position", position);
        // The extras have to be attached before launch, because the launcher sends the Intent as
        // it is at that call.
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * Add mode tied to a question: only "action" and "questionId" are set, so the id, tips and
     * category keys used in edit mode are absent.
     */
    public static void openAddNoteTipsForQuestion(Context context, ActivityResultLauncher<Intent> resultLauncher, String questionId) {
        Intent intent = new Intent(context, AddNoteTipsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("action", AddNoteTipsView.TYPE_ADD);
        bundle.putString("questionId", questionId);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * Like openAddNoteTipsForQuestion, and also passes fromId and dataAnalysisId so the new tip is
     * linked to an analysis entry as well as its question.
     */
    public static void openAddNoteTipsForAnalysis(Context context, ActivityResultLauncher<Intent> resultLauncher, String questionId, String fromId, String dataAnalysisId) {
        Intent intent = new Intent(context, AddNoteTipsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("action", AddNoteTipsView.TYPE_ADD);
        bundle.putString("questionId", questionId);
        bundle.putString("fromId", fromId);
        bundle.putString("dataAnalysisId", dataAnalysisId);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    public static void openAddWrongReason(Context context) {
        PushIntentUtils.startActivity(context, AddWrongReasonActivity.class);
    }

    /**
     * Also the target of the push.more link in dispatchPushUri.
     */
    public static void openAllMoreTab(Context context) {
        PushIntentUtils.startActivity(context, AllMoreTabActivity.class);
    }

    /**
     * Hands over the answers already loaded together with the paging state (pageNum, totalCount,
     * sortType) and realPosition, the tapped item. openDocumentAnswer and openGeneralizationAnswer
     * send the same key set to their own screens, so a key change must be made in all three.
     */
    public static void openAnswerList(Context context, String questionId, ArrayList<AnswerBean> answers, int realPosition, int totalCount, int pageNum, int sortType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", questionId);
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("sortType", sortType);
        bundle.putInt("realPosition", realPosition);
        bundle.putParcelableArrayList("answers", answers);
        PushIntentUtils.startActivityWithBundle(context, AnswerActivity.class, bundle);
    }

    /**
     * The purchase state goes as the boolean "isBuy"; the screen gets no other extras.
     */
    public static void openAshoreCourseUpdate(Context context, boolean isBuy) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBuy", isBuy);
        PushIntentUtils.startActivityWithBundle(context, AshoreCourseUpdateActivity.class, bundle);
    }

    /**
     * The whole message row goes as one Parcelable under "rowsBean", which compiles only because
     * HistoryMessageList is Parcelable.
     */
    public static void openBannerDetail(Context context, HistoryMessageList rowsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rowsBean", rowsBean);
        PushIntentUtils.startActivityWithBundle(context, BannerDetailActivity1.class, bundle);
    }

    /**
     * The cover URL parameter is stored under the key "image", not under a name matching the
     * parameter.
     */
    public static void openBannerImageDetail(Context context, String coverUrl, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("image", coverUrl);
        bundle.putString("title", title);
        PushIntentUtils.startActivityWithBundle(context, BannerImageDetailActivity.class, bundle);
    }

    /**
     * Sends a fixed title string under "content" so the home screen shows a set heading. The
     * push.basicAbility link in dispatchPushUri also lands here.
     */
    public static void openBasicAbilityTraining(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("content", "\u516c\u8003\u57fa\u7840\u80fd\u529b\u8bad\u7ec3");
        PushIntentUtils.startActivityWithBundle(context, CxeBasisTrainingHomeActivity.class, bundle);
    }

    public static void openChooseProvince(Context context) {
        PushIntentUtils.startActivity(context, ChooseProvinceActivity.class);
    }

    public static void openClassRanking(Context context) {
        PushIntentUtils.startActivity(context, ClassRankingActivity.class);
    }

    /**
     * The long duration is narrowed to int before it is stored, so values beyond the int range
     * wrap around; for example 2,147,483,648 becomes -2,147,483,648.
     */
    public static void openClock(Context context, long duration) {
        Bundle bundle = new Bundle();
        bundle.putInt("duration", (int) duration);
        PushIntentUtils.startActivityWithBundle(context, ClockActivity.class, bundle);
    }

    public static void openClockList(Context context) {
        PushIntentUtils.startActivity(context, ClockListActivity.class);
    }

    /**
     * Also the last step of reLogin, which clears the stored login first.
     */
    public static void openCodeLogin(Context context) {
        PushIntentUtils.startActivity(context, CodeLoginActivity.class);
    }

    /**
     * Passes a display title and goodsId; the combined-goods screen gets no other extras.
     */
    public static void openCombinedGoods(Context context, String title, String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("goodsId", goodsId);
        PushIntentUtils.startActivityWithBundle(context, CombinedGoodsActivity.class, bundle);
    }

    /**
     * Wraps one product into a one-element cart list (commodity id, type id, quantity) and hands
     * it to ConfirmOrderActivity1.startWithOrderType, so a direct purchase goes through the same
     * confirm path as a cart checkout. For example num 2 gives one DataBean with number 2.
     */
    public static void openConfirmOrderWithCart(Context context, String courseId, String commodityTypeId, int num, String shoppingCartId, int goodsType) {
        List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
        ShoppingCartBean.DataBean cart = new ShoppingCartBean.DataBean();
        cart.setCommodity_id_(courseId);
        cart.setCommodity_type_id_(commodityTypeId);
        cart.setNumber_(num);
        carts.add(cart);
        ConfirmOrderActivity1.startWithOrderType(context, carts, shoppingCartId, goodsType);
    }

    /**
     * The exam paper to show goes under "examPaperId", the same key openEssayAnswer and
     * openReviewPage use.
     */
    public static void openCorrectDetail(Context context, String examPaperId) {
        Bundle bundle = new Bundle();
        bundle.putString("examPaperId", examPaperId);
        PushIntentUtils.startActivityWithBundle(context, CorrectDetailActivity.class, bundle);
    }

    /**
     * CouponActivity and the CouponPageActivity opened by openCouponPage are different screens,
     * and neither gets extras.
     */
    public static void openCoupon(Context context) {
        PushIntentUtils.startActivity(context, CouponActivity.class);
    }

    public static void openCouponPage(Context context) {
        PushIntentUtils.startActivity(context, CouponPageActivity.class);
    }

    /**
     * The course title is stored under "title", not under a key named after the parameter.
     */
    public static void openCourseEmpty(Context context, String courseTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("title", courseTitle);
        PushIntentUtils.startActivityWithBundle(context, CourseEmptyActivity.class, bundle);
    }

    /**
     * All three values are strings. The push.courses case of dispatchPushUri reads them from its
     * Bundle under the same three names and forwards them here.
     */
    public static void openCourseList(Context context, String title, String type, String courseType) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putString("courseType", courseType);
        PushIntentUtils.startActivityWithBundle(context, CourseListActivity.class, bundle);
    }

    /**
     * The class status travels under the key "type", as in openCoreMethodSchedule.
     */
    public static void openCoreMethodDetails(Context context, String coreMethodClassId, int classStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("coreMethodClassId", coreMethodClassId);
        bundle.putInt("type", classStatus);
        PushIntentUtils.startActivityWithBundle(context, CoreMethodDetailsActivity.class, bundle);
    }

    public static void openCoreMethodList(Context context) {
        PushIntentUtils.startActivity(context, CoreMethodListActivity.class);
    }

    /**
     * Sends the same class-status "type" key as openCoreMethodDetails, plus title and courseId.
     */
    public static void openCoreMethodSchedule(Context context, String title, String courseId, int classStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("courseId", courseId);
        bundle.putInt("type", classStatus);
        PushIntentUtils.startActivityWithBundle(context, CoreMethodScheduleActivity.class, bundle);
    }

    /**
     * Plain start of the training splash. openCxeBasisTrainingSplashForResult sends the identical
     * five extras through a launcher when the caller needs the result.
     */
    public static void openCxeBasisTrainingSplash(Context context, String examId, String recordId, String type, boolean isMyTraining, boolean isContinue) {
        Bundle bundle = new Bundle();
        bundle.putString("exam_id", examId);
        bundle.putString("record_id", recordId);
        bundle.putString("type", type);
        bundle.putBoolean("isMyTraining", isMyTraining);
        bundle.putBoolean("isContinue", isContinue);
        PushIntentUtils.startActivityWithBundle(context, CxeBasisTrainingSplashActivity1.class, bundle);
    }

    /**
     * Same keys as openCxeBasisTrainingSplash, but launched through signUpLaunch so the caller's
     * registered callback receives the result.
     */
    public static void openCxeBasisTrainingSplashForResult(Context context, String examId, String recordId, String type, boolean isMyTraining, boolean isContinue, ActivityResultLauncher<Intent> signUpLaunch) {
        Intent intent = new Intent(context, CxeBasisTrainingSplashActivity1.class);
        Bundle bundle = new Bundle();
        bundle.putString("exam_id", examId);
        bundle.putString("record_id", recordId);
        bundle.putString("type", type);
        bundle.putBoolean("isMyTraining", isMyTraining);
        bundle.putBoolean("isContinue", isContinue);
        intent.putExtras(bundle);
        signUpLaunch.launch(intent);
    }

    /**
     * Five-training flavour of the splash: it sends no "exam_id" and adds the isFiveTraining and
     * isModuleTest flags. Note that the launcher is the second-to-last parameter, before
     * isModuleTest.
     */
    public static void openFiveTrainingSplashForResult(Context context, String recordId, String type, boolean isMyTraining, boolean isContinue, boolean isFiveTraining, ActivityResultLauncher<Intent> resultLauncher, boolean isModuleTest) {
        Intent intent = new Intent(context, CxeBasisTrainingSplashActivity1.class);
        Bundle bundle = new Bundle();
        bundle.putString("record_id", recordId);
        bundle.putString("type", type);
        bundle.putBoolean("isMyTraining", isMyTraining);
        bundle.putBoolean("isContinue", isContinue);
        bundle.putBoolean("isFiveTraining", isFiveTraining);
        bundle.putBoolean("isModuleTest", isModuleTest);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * Starts the splash for a result with no extras at all, so every key the other splash helpers
     * set is absent.
     */
    public static void openCxeBasisTrainingSplashLaunch(Context context, ActivityResultLauncher<Intent> resultLauncher) {
        resultLauncher.launch(new Intent(context, CxeBasisTrainingSplashActivity1.class));
    }

    /**
     * Delegates with null name, id and question lists. Bundle accepts null values, so the keys are
     * present but map to null.
     */
    public static void openAddNoteExam(Context context, int type) {
        openAddNoteExam(context, type, null, null, null, null);
    }

    /**
     * The wildcard list types let either question list hold any Parcelable subclass. Both lists go
     * in unchanged under "oneQuestions" and "twoQuestions".
     */
    public static void openAddNoteExam(Context context, int type, String name, String id, ArrayList<? extends Parcelable> oneQuestions, ArrayList<? extends Parcelable> twoQuestions) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putParcelableArrayList("oneQuestions", oneQuestions);
        bundle.putParcelableArrayList("twoQuestions", twoQuestions);
        PushIntentUtils.startActivityWithBundle(context, AddNoteExamActivity.class, bundle);
    }

    /**
     * Analysis view starting at the first question: it delegates with startPosition 0.
     */
    public static void openDoTopicAnalysis(Context context, String taskId, int analysisType, boolean isShowWrongQuestionBusterDialog) {
        openDoTopicWithAnalysis(context, taskId, analysisType, 0, isShowWrongQuestionBusterDialog);
    }

    /**
     * Sends only "taskId"; the dialog flag is absent, so DoTopicActivity applies its own default.
     * openDoTopicNoDialog sets that flag to false explicitly.
     */
    public static void openDoTopicByTask(Context context, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        PushIntentUtils.startActivityWithBundle(context, DoTopicActivity.class, bundle);
    }

    /**
     * Same single "taskId" extra as openDoTopicByTask, but launched through the given launcher so
     * the caller receives the result.
     */
    public static void openDoTopicForResult(Context context, String taskId, ActivityResultLauncher<Intent> wrongQuestionLaunch) {
        Intent intent = new Intent(context, DoTopicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        intent.putExtras(bundle);
        wrongQuestionLaunch.launch(intent);
    }

    /**
     * Differs from openDoTopicByTask only by setting isShowWrongQuestionBusterDialog to false
     * explicitly.
     */
    public static void openDoTopicNoDialog(Context context, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putBoolean("isShowWrongQuestionBusterDialog", false);
        PushIntentUtils.startActivityWithBundle(context, DoTopicActivity.class, bundle);
    }

    /**
     * Analysis mode driven by a list of question ids, not by a task: "analysisType" is fixed at 3
     * and no taskId is sent. The Boolean isWrongSubject is unboxed by putBoolean, so passing null
     * throws NullPointerException.
     */
    public static void openDoTopicWithAddWrong(Context context, ArrayList<String> questionIds, Boolean isWrongSubject) {
        Bundle bundle = new Bundle();
        bundle.putInt("analysisType", 3);
        bundle.putStringArrayList("questionIds", questionIds);
        bundle.putBoolean("isAnalysis", true);
        bundle.putBoolean("isShowWrongQuestionBusterDialog", false);
        bundle.putBoolean("isShowAddWrong", isWrongSubject);
        PushIntentUtils.startActivityWithBundle(context, DoTopicActivity.class, bundle);
    }

    /**
     * Central analysis entry: isAnalysis is always true, and startPosition picks the question
     * shown first. openDoTopicAnalysis calls it with 0.
     */
    public static void openDoTopicWithAnalysis(Context context, String taskId, int analysisType, int startPosition, boolean isShowWrongQuestionBusterDialog) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putInt("analysisType", analysisType);
        bundle.putBoolean("isAnalysis", true);
        bundle.putInt("startPosition", startPosition);
        bundle.putBoolean("isShowWrongQuestionBusterDialog", isShowWrongQuestionBusterDialog);
        PushIntentUtils.startActivityWithBundle(context, DoTopicActivity.class, bundle);
    }

    /**
     * Starts the wrong-question-buster flow for a task with its dialog turned off; the
     * "wrongQuestionBuster" flag is what tells it apart from openDoTopicByTask.
     */
    public static void openDoTopicWrongQuestionBuster(Context context, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putBoolean("wrongQuestionBuster", true);
        bundle.putBoolean("isShowWrongQuestionBusterDialog", false);
        PushIntentUtils.startActivityWithBundle(context, DoTopicActivity.class, bundle);
    }

    /**
     * Hands the bean to PushIntentUtils.startActivityWithParcelable instead of building a Bundle,
     * so the key it is stored under is decided there.
     */
    public static void openDocumentAllContent(Context context, ThinkingTopicBean mockTestInfo) {
        PushIntentUtils.startActivityWithParcelable(context, DocumentAllContentActivity.class, mockTestInfo);
    }

    /**
     * Same key set as openAnswerList and openGeneralizationAnswer; only the target activity
     * differs.
     */
    public static void openDocumentAnswer(Context context, String topicId, ArrayList<AnswerBean> answers, int realPosition, int totalCount, int pageNum, int sortType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", topicId);
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("sortType", sortType);
        bundle.putInt("realPosition", realPosition);
        bundle.putParcelableArrayList("answers", answers);
        PushIntentUtils.startActivityWithBundle(context, DocumentAnswerActivity.class, bundle);
    }

    /**
     * Also the target of the push.essayMarking link.
     */
    public static void openDtCorrectRecode(Context context) {
        PushIntentUtils.startActivity(context, DtCorrectRecodeActivity.class);
    }

    /**
     * Sends the same two ids as openReplayCourseNote, but to the editing screen and not the query
     * screen.
     */
    public static void openEditReplayCourseNote(Context context, String learningTaskId, String reviewId) {
        Bundle bundle = new Bundle();
        bundle.putString("learningTaskId", learningTaskId);
        bundle.putString("reviewId", reviewId);
        PushIntentUtils.startActivityWithBundle(context, EditReplayLearningCourseNoteActivity.class, bundle);
    }

    /**
     * Pairs an integer "type" with the learning task id; the essay-note editor gets no review id.
     */
    public static void openEditReplayEssayNote(Context context, int type, String learningTaskId) {
        Bundle bundle = new Bundle();
        bundle.putString("learningTaskId", learningTaskId);
        bundle.putInt("type", type);
        PushIntentUtils.startActivityWithBundle(context, EditReplayLearningEssayNoteActivity.class, bundle);
    }

    /**
     * The isShowMyAnswer boolean goes through unchanged next to the issue and paper ids.
     */
    public static void openEssayAnswer(Context context, String issueId, String examPaperId, boolean isShowMyAnswer) {
        Bundle bundle = new Bundle();
        bundle.putString("issueId", issueId);
        bundle.putString("examPaperId", examPaperId);
        bundle.putBoolean("isShowMyAnswer", isShowMyAnswer);
        PushIntentUtils.startActivityWithBundle(context, EssayAnswerActivity.class, bundle);
    }

    /**
     * Keys match the parameter names one to one, though they are written in a different order;
     * from, learningTaskId, taskContentType and canEdit are the same four extras openReviewPage
     * sends.
     */
    public static void openEssayWrite(Context context, String issueId, String questionId, String userAnswer, String examPaperId, String learningTaskId, int taskContentType, int from, boolean canEdit) {
        Bundle bundle = new Bundle();
        bundle.putString("issueId", issueId);
        bundle.putString("questionId", questionId);
        bundle.putString("userAnswer", userAnswer);
        bundle.putString("examPaperId", examPaperId);
        bundle.putBoolean("canEdit", canEdit);
        bundle.putInt("from", from);
        bundle.putString("learningTaskId", learningTaskId);
        bundle.putInt("taskContentType", taskContentType);
        PushIntentUtils.startActivityWithBundle(context, EssayWriteActivity.class, bundle);
    }

    /**
     * Opens the report for a task, with the buster dialog flag set by the caller; openTaskRecord
     * passes false.
     */
    public static void openExamReport(Context context, String taskId, boolean isShowWrongQuestionBusterDialog) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putBoolean("isShowWrongQuestionBusterDialog", isShowWrongQuestionBusterDialog);
        PushIntentUtils.startActivityWithBundle(context, ExamReportActivity.class, bundle);
    }

    /**
     * Both values go under "note_" keys: the name under "note_name" and the id under "note_id",
     * the same id key openExcerptSearch uses.
     */
    public static void openExcerptBookDetailList(Context context, String excerptName, String excerptId) {
        Bundle bundle = new Bundle();
        bundle.putString("note_name", excerptName);
        bundle.putString("note_id", excerptId);
        PushIntentUtils.startActivityWithBundle(context, ExcerptBookDetailListActivity.class, bundle);
    }

    /**
     * Starts the same activity with the same (empty) extras as openExcerptBookListFromNotes.
     */
    public static void openExcerptBookList(Context context) {
        PushIntentUtils.startActivity(context, ExcerptBookListActivity.class);
    }

    /**
     * Entry used by the push.notes link; its behaviour is the same as openExcerptBookList.
     */
    public static void openExcerptBookListFromNotes(Context context) {
        PushIntentUtils.startActivity(context, ExcerptBookListActivity.class);
    }

    /**
     * The excerpt book id goes under "note_id" so the search is limited to that book.
     */
    public static void openExcerptSearch(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("note_id", id);
        PushIntentUtils.startActivityWithBundle(context, ExcerptSearchActivity1.class, bundle);
    }

    /**
     * The points balance goes under "integral", the same key openIntegralExchangeDetail uses for
     * its screen.
     */
    public static void openExchangeCoupon(Context context, int integral) {
        Bundle bundle = new Bundle();
        bundle.putInt("integral", integral);
        PushIntentUtils.startActivityWithBundle(context, ExchangeCouponActivity.class, bundle);
    }

    /**
     * Reached directly and also through openGoodTopic and the push.goodTopic link.
     */
    public static void openFeatureBookDetailList(Context context) {
        PushIntentUtils.startActivity(context, FeatureBookDetailListActivity.class);
    }

    /**
     * Passes an empty Bundle and not the extras-free startActivity call, so the activity is
     * started through the Bundle path with no keys in it.
     */
    public static void openFeaturedSearch(Context context) {
        PushIntentUtils.startActivityWithBundle(context, FeaturedSearchActivity.class, new Bundle());
    }

    public static void openFirst(Context context) {
        PushIntentUtils.startActivity(context, FirstActivity.class);
    }

    public static void openForgetPassword(Context context) {
        PushIntentUtils.startActivity(context, ForgetPasswordActivity.class);
    }

    /**
     * Same screen as openForgetPassword, with the phone number added under "phone" so it can be
     * shown on arrival.
     */
    public static void openForgetPasswordWithPhone(Context context, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        PushIntentUtils.startActivityWithBundle(context, ForgetPasswordActivity.class, bundle);
    }

    /**
     * Carries the video source plus the ids it belongs to; isSaveProgress and learningTaskId are
     * passed on as they are for the player to use.
     */
    public static void openFullScreenPlayVideo(Context context, String curriculumId, String courseId, String videoUrl, String videoName, boolean isSaveProgress, String learningTaskId) {
        Bundle bundle = new Bundle();
        bundle.putString("curriculumId", curriculumId);
        bundle.putString("courseId", courseId);
        bundle.putString("videoUrl", videoUrl);
        bundle.putString("videoName", videoName);
        bundle.putBoolean("isSaveProgress", isSaveProgress);
        bundle.putString("learningTaskId", learningTaskId);
        PushIntentUtils.startActivityWithBundle(context, FullScreenPlayVideoActivity.class, bundle);
    }

    /**
     * Passes the single id string through startActivityWithString, so the key is chosen inside
     * PushIntentUtils.
     */
    public static void openGeneralCourses(Context context, String id) {
        PushIntentUtils.startActivityWithString(context, GeneralCoursesActivity.class, id);
    }

    public static void openGeneralization(Context context) {
        PushIntentUtils.startActivity(context, GeneralizationActivity.class);
    }

    /**
     * The topic bean is handed over whole as a Parcelable, as openDocumentAllContent does for its
     * screen.
     */
    public static void openGeneralizationAllContent(Context context, ThinkingTopicBean thinkingTopicBean) {
        PushIntentUtils.startActivityWithParcelable(context, GeneralizationAllContentActivity.class, thinkingTopicBean);
    }

    /**
     * Same answer-list key set as openAnswerList and openDocumentAnswer.
     */
    public static void openGeneralizationAnswer(Context context, String topicId, ArrayList<AnswerBean> answers, int realPosition, int totalCount, int pageNum, int sortType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", topicId);
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("sortType", sortType);
        bundle.putInt("realPosition", realPosition);
        bundle.putParcelableArrayList("answers", answers);
        PushIntentUtils.startActivityWithBundle(context, GeneralizationAnswerActivity.class, bundle);
    }

    /**
     * Key names differ from the parameters: the cue material id goes under "id" and the origin
     * code under "pageType".
     */
    public static void openGeneralizationHistory(Context context, int from, String cueMaterial) {
        Bundle bundle = new Bundle();
        bundle.putString("id", cueMaterial);
        bundle.putInt("pageType", from);
        PushIntentUtils.startActivityWithBundle(context, GeneralizationHistoryActivity.class, bundle);
    }

    /**
     * The resource list is stored under the key "resourses", spelled as written, which the target
     * must read under the same spelling.
     */
    public static void openGeneralizationMaterial(Context context, ArrayList<ResourseBean> newQuestionType) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("resourses", newQuestionType);
        PushIntentUtils.startActivityWithBundle(context, GeneralizationMaterialActivity.class, bundle);
    }

    public static void openGoodOrderList(Context context) {
        PushIntentUtils.startActivity(context, GoodOrderListActivity.class);
    }

    /**
     * Only an alias that forwards to openFeatureBookDetailList; the push.goodTopic link comes in
     * through here.
     */
    public static void openGoodTopic(Context context) {
        openFeatureBookDetailList(context);
    }

    /**
     * Renames on the way in: classType is stored as "goodsType" and oid as "groupOriginId".
     */
    public static void openGoodsConfirmOrder(Context context, String goodsId, int classType, String oid) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putInt("goodsType", classType);
        bundle.putString("groupOriginId", oid);
        PushIntentUtils.startActivityWithBundle(context, GoodsConfirmOrderActivity.class, bundle);
    }

    /**
     * Also the target of the push.myTraining link.
     */
    public static void openGrowUpRecode(Context context) {
        PushIntentUtils.startActivity(context, GrowUpRecodeActivity.class);
    }

    /**
     * The group id travels through startActivityWithString, not through a named Bundle key.
     */
    public static void openGroupDetail(Context context, String groupId) {
        PushIntentUtils.startActivityWithString(context, GroupDetailActivity.class, groupId);
    }

    public static void openHighScore(Context context) {
        PushIntentUtils.startActivity(context, HighScoreActivity.class);
    }

    public static void openHomeWork(Context context) {
        PushIntentUtils.startActivity(context, HomeWorkActivity.class);
    }

    /**
     * Target of the push.interview link; push.main.interview goes to openTrainingInterview
     * instead.
     */
    public static void openInterView(Context context) {
        PushIntentUtils.startActivity(context, InterViewActivity.class);
    }

    public static void openInterViewAreaList(Context context) {
        PushIntentUtils.startActivity(context, InterViewAreaListActivity.class);
    }

    /**
     * Note the parameter order: areaId comes before name.
     */
    public static void openInterViewList(Context context, String areaId,  String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("areaId", areaId);
        PushIntentUtils.startActivityWithBundle(context, InterViewListActivity.class, bundle);
    }

    /**
     * Passes the area's id and display name, which the year list receives as "areaId" and
     * "areaName".
     */
    public static void openInterViewYearList(Context context, String areaId, String  areaName) {
        Bundle bundle = new Bundle();
        bundle.putString("areaId", areaId);
        bundle.putString("areaName", areaName);
        PushIntentUtils.startActivityWithBundle(context, InterViewYearListActivity.class, bundle);
    }

    /**
     * Shortcut that always sends isCore false.
     */
    public static void openInterviewCourse(Context context, String interviewClassId) {
        openInterviewCourseById(context, interviewClassId, false);
    }

    /**
     * Opens the interview course by id, and the isCore flag goes through as given.
     */
    public static void openInterviewCourseById(Context context, String interviewClassId, boolean isCore) {
        Bundle bundle = new Bundle();
        bundle.putString("interviewClassId", interviewClassId);
        bundle.putBoolean("isCore", isCore);
        PushIntentUtils.startActivityWithBundle(context, InterviewCourseDetailsActivity.class, bundle);
    }

    /**
     * Same activity as openInterviewCourseById, but it passes the whole course bean as a
     * Parcelable instead of an id and flag.
     */
    public static void openInterviewCourseDetails(Context context, AshoreCourseUpdateBean ashoreCourseUpdateBean) {
        PushIntentUtils.startActivityWithParcelable(context, InterviewCourseDetailsActivity.class, ashoreCourseUpdateBean);
    }

    /**
     * All three values are strings, including "type".
     */
    public static void openInterviewDoTopic(Context context, String id, String type, String sceneName) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        bundle.putString("sceneName", sceneName);
        PushIntentUtils.startActivityWithBundle(context, InterviewDoTopicActivity.class, bundle);
    }

    public static void openIntegralExchange(Context context) {
        PushIntentUtils.startActivity(context, IntegralExchangeActivity.class);
    }

    /**
     * The points balance goes under "integral", as in openExchangeCoupon.
     */
    public static void openIntegralExchangeDetail(Context context, int integral) {
        Bundle bundle = new Bundle();
        bundle.putInt("integral", integral);
        PushIntentUtils.startActivityWithBundle(context, IntegralExchangeDetailActivity.class, bundle);
    }

    public static void openLiveCourse(Context context) {
        PushIntentUtils.startActivity(context, LiveCourseActivity.class);
    }

    /**
     * The first of three routes into LiveCourseDetailActivity: a plain start with only "courseId".
     */
    public static void openLiveCourseDetail(Context context, String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        PushIntentUtils.startActivityWithBundle(context, LiveCourseDetailActivity.class, bundle);
    }

    /**
     * Adds isBuySuccess to the plain route so the detail screen can tell it was opened right after
     * a purchase.
     */
    public static void openLiveCourseDetailAfterBuy(Context context, String courseId, boolean isBuySuccess) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putBoolean("isBuySuccess", isBuySuccess);
        PushIntentUtils.startActivityWithBundle(context, LiveCourseDetailActivity.class, bundle);
    }

    /**
     * Same single "courseId" extra as openLiveCourseDetail, launched through liveLaunch so the
     * caller gets the result back.
     */
    public static void openLiveCourseDetailForResult(Context context, String courseId, ActivityResultLauncher<Intent> liveLaunch) {
        Intent intent = new Intent(context, LiveCourseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        intent.putExtras(bundle);
        liveLaunch.launch(intent);
    }

    public static void openLogoutAccount(Context context) {
        PushIntentUtils.startActivity(context, LogoutAccountActivity.class);
    }

    /**
     * The long course is identified by the generic "id" key.
     */
    public static void openLongCourseDetail(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        PushIntentUtils.startActivityWithBundle(context, LongCourseDetailActivity.class, bundle);
    }

    /**
     * Each MainActivity entry sets exactly one key: this one "message_type", openMainWithPosition
     * "position".
     */
    public static void openMainWithMessageType(Context context, String messageType) {
        Bundle extra = new Bundle();
        extra.putString("message_type", messageType);
        PushIntentUtils.startActivityWithBundle(context, MainActivity.class, extra);
    }

    /**
     * Sets only "position"; no "message_type" is sent.
     */
    public static void openMainWithPosition(Context context, int position) {
        Bundle extra = new Bundle();
        extra.putInt("position", position);
        PushIntentUtils.startActivityWithBundle(context, MainActivity.class, extra);
    }

    /**
     * Exam id, title and time are all passed as strings, "exam_id" being the key the mock and test
     * screens also use.
     */
    public static void openMaterialListUpdate(Context context, String examId, String title, String time) {
        Bundle bundle = new Bundle();
        bundle.putString("exam_id", examId);
        bundle.putString("title", title);
        bundle.putString("time", time);
        PushIntentUtils.startActivityWithBundle(context, MaterialListActivityUpdate.class, bundle);
    }

    public static void openMemberCenter(Context context) {
        PushIntentUtils.startActivity(context, MemberCenterActivity.class);
    }

    /**
     * The task id may be empty or null. openTaskGuide passes null and the push.method.training
     * link passes an empty string; in both cases the key is present.
     */
    public static void openMethodTraining(Context context, String learningTaskId) {
        Bundle bundle = new Bundle();
        bundle.putString("learningTaskId", learningTaskId);
        PushIntentUtils.startActivityWithBundle(context, MethodTrainingActivity.class, bundle);
    }

    public static void openMockAnalysis(Context context, String mockId) {
        Bundle bundle = new Bundle();
        bundle.putString("mockId", mockId);
        PushIntentUtils.startActivityWithBundle(context, MockAnalysisActivity.class, bundle);
    }

    /**
     * The raw cast requires the passed List to be an ArrayList at runtime. select_position is the
     * index of the topic to show first.
     */
    public static void openMockAnswer(Context context, List<BigTopicListBean> bigTopicListBeans, String examId, String examTitle, int selectPosition) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bigTopicListBeans", (ArrayList) bigTopicListBeans);
        bundle.putString("exam_id", examId);
        bundle.putString("exam_title", examTitle);
        bundle.putInt("select_position", selectPosition);
        PushIntentUtils.startActivityWithBundle(context, MockAnswerActivity.class, bundle);
    }

    /**
     * Remaining times arrive in milliseconds and are stored in seconds by integer division, which
     * drops the remainder; for example 5,400,999 ms becomes 5400.
     */
    public static void openMockExam(Context context, String mockId, String examId, String mockTitle, String examTitle, boolean isTest, long remainReviewTime, long remainTestTime) {
        Bundle bundle = new Bundle();
        bundle.putString("mock_id", mockId);
        bundle.putString("exam_id", examId);
        bundle.putString("mock_title", mockTitle);
        bundle.putString("exam_title", examTitle);
        bundle.putBoolean("isTest", isTest);
        bundle.putLong("remain_review_time", remainReviewTime / 1000L);
        bundle.putLong("remain_test_time", remainTestTime / 1000L);
        PushIntentUtils.startActivityWithBundle(context, MockExamActivity.class, bundle);
    }

    public static void openMockLast(Context context) {
        PushIntentUtils.startActivity(context, MockLastActivity.class);
    }

    /**
     * Uses camel-case "examTitle" and "topicListBeans", unlike the "exam_title" and
     * "bigTopicListBeans" keys of openMockAnswer, so each screen reads its own spelling. The list
     * cast needs a runtime ArrayList.
     */
    public static void openMockPracticeResult(Context context, String mockId, String examId, String examTitle, List<BigTopicListBean> bigTopicListBeans) {
        Bundle bundle = new Bundle();
        bundle.putString("mock_id", mockId);
        bundle.putString("exam_id", examId);
        bundle.putString("examTitle", examTitle);
        bundle.putParcelableArrayList("topicListBeans", (ArrayList) bigTopicListBeans);
        PushIntentUtils.startActivityWithBundle(context, MockPracticeResultActivity.class, bundle);
    }

    /**
     * Passes the task id, which the ranking screen receives as "taskId".
     */
    public static void openMockRanking(Context context, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        PushIntentUtils.startActivityWithBundle(context, MockRankingActivity.class, bundle);
    }

    public static void openMockReport(Context context) {
        PushIntentUtils.startActivity(context, MockReportActivity.class);
    }

    /**
     * Carries the report id and the canRetest and isReport flags next to the mock and exam ids;
     * examTitle again uses the camel-case key.
     */
    public static void openMockResult(Context context, String reportId, String mockId, String examId, boolean canRetest, String examTitle, boolean isReport) {
        Bundle bundle = new Bundle();
        bundle.putString("report_id", reportId);
        bundle.putString("mock_id", mockId);
        bundle.putString("exam_id", examId);
        bundle.putString("examTitle", examTitle);
        bundle.putBoolean("canRetest", canRetest);
        bundle.putBoolean("isReport", isReport);
        PushIntentUtils.startActivityWithBundle(context, MockResultActivity.class, bundle);
    }

    /**
     * The push.mockexam link calls this with isSignUp false.
     */
    public static void openMockSignUp(Context context, boolean isSignUp) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSignUp", isSignUp);
        PushIntentUtils.startActivityWithBundle(context, MockSignUpActivity.class, bundle);
    }

    /**
     * Takes an Activity, not a Context; the title goes under the key "name".
     */
    public static void openMockSignUpSuccess(Activity activity, String title, String time) {
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        bundle.putString("time", time);
        PushIntentUtils.startActivityWithBundle(activity, MockSignUpSuccessActivity.class, bundle);
    }

    public static void openModuleTrainingUpdate(Context context) {
        PushIntentUtils.startActivity(context, ModuleTrainingUpdateActivity.class);
    }

    /**
     * Task-linked variant of openModuleTrainingUpdate; the push.module_training link passes an
     * empty task id.
     */
    public static void openModuleTrainingUpdateWithTask(Context context, String learningTaskId) {
        Bundle bundle = new Bundle();
        bundle.putString("learningTaskId", learningTaskId);
        PushIntentUtils.startActivityWithBundle(context, ModuleTrainingUpdateActivity.class, bundle);
    }

    /**
     * Several keys differ from their parameters: videoAddress becomes "playUrl", end "isLast",
     * isLookAnalysis "showVideo", isRecord "isSuccess" and index "current_order". The topic list
     * must be an ArrayList at runtime because of the raw cast.
     */
    public static void openMoreTurnAnswerSheet(Context context, boolean end, List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicListBeans, String videoAddress, String fiveTrainNodeId, String fiveTrainingId, boolean isLookAnalysis, boolean isRecord, String examId, int index, int examCount, String title, String time) {
        Bundle bundle = new Bundle();
        bundle.putString("playUrl", videoAddress);
        bundle.putBoolean("isLast", end);
        bundle.putParcelableArrayList("topicListBeanList", (ArrayList) topicListBeans);
        bundle.putString("fiveTrainNodeId", fiveTrainNodeId);
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putBoolean("showVideo", isLookAnalysis);
        bundle.putBoolean("isSuccess", isRecord);
        bundle.putString("exam_id", examId);
        bundle.putInt("current_order", index);
        bundle.putInt("exam_count", examCount);
        bundle.putString("title", title);
        bundle.putString("time", time);
        PushIntentUtils.startActivityWithBundle(context, MoreTurnAnswerSheetActivity.class, bundle);
    }

    /**
     * "showVideo" is always false here, position is stored as "order", and the list cast needs a
     * runtime ArrayList.
     */
    public static void openMoreTurnTest(Context ctx, String recordId, String examId, List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> bigTopicListBeans, int position, int continuePosition) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bigTopicListBeans", (ArrayList) bigTopicListBeans);
        bundle.putString("record_id", recordId);
        bundle.putString("examId", examId);
        bundle.putInt("order", position);
        bundle.putBoolean("showVideo", false);
        bundle.putInt("continue_position", continuePosition);
        PushIntentUtils.startActivityWithBundle(ctx, MoreTurnTestActivity1.class, bundle);
    }

    public static void openMyCorrect(Context context) {
        PushIntentUtils.startActivity(context, MyCorrectActivity.class);
    }

    public static void openMyCorrectContent(Context context, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        PushIntentUtils.startActivityWithBundle(context, MyCorrectContentActivity.class, bundle);
    }

    public static void openMyCourse(Context context) {
        PushIntentUtils.startActivity(context, MyCourseActivity.class);
    }

    public static void openMyCourseByCalendar(Context context) {
        PushIntentUtils.startActivity(context, MyCourseByCalendarActivity.class);
    }

    /**
     * The curriculum id travels through startActivityWithString, not through a named key.
     */
    public static void openMyCourseDetail(Context context, String curriculumId) {
        PushIntentUtils.startActivityWithString(context, MyCourseDetailActivity.class, curriculumId);
    }

    public static void openMyLive(Context context) {
        PushIntentUtils.startActivity(context, MyLiveActivity.class);
    }

    public static void openMyProblemSolitaireList(Context context) {
        PushIntentUtils.startActivity(context, MyProblemSolitaireListActivity.class);
    }

    /**
     * The cue material id is the single string passed through startActivityWithString.
     */
    public static void openPublishGeneralizationAnswer(Context context, String cueMaterialId) {
        PushIntentUtils.startActivityWithString(context, PublishGeneralizationAnswerActivity.class, cueMaterialId);
    }

    /**
     * Also the target of the push.newbie link.
     */
    public static void openNewBieTraining(Context context) {
        PushIntentUtils.startActivity(context, NewBieTrainingActivity.class);
    }

    public static void openNewMyCorrect(Context context) {
        PushIntentUtils.startActivity(context, NewMyCorrectActivity.class);
    }

    /**
     * Also the target of the push.conclusion link.
     */
    public static void openNote(Context context) {
        PushIntentUtils.startActivity(context, NoteActivity.class);
    }

    /**
     * Also the target of the push.notebook link.
     */
    public static void openNoteBook(Context context) {
        PushIntentUtils.startActivity(context, NoteBookActivity.class);
    }

    /**
     * The exam note is identified by the generic "id" key, as in openNoteLearningDetail.
     */
    public static void openNoteExamDetail(Context context, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", itemId);
        PushIntentUtils.startActivityWithBundle(context, NoteExamDetailActivity.class, bundle);
    }

    public static void openNoteLearningDetail(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        PushIntentUtils.startActivityWithBundle(context, NoteLearningDetailActivity.class, bundle);
    }

    public static void openOpinionFeedback(Context context) {
        PushIntentUtils.startActivity(context, OpinionFeedbackActivity.class);
    }

    /**
     * Also the target of the push.optional_evaluation link.
     */
    public static void openOptionalEvaluationUpdate(Context context) {
        PushIntentUtils.startActivity(context, OptionalEvaluationUpdateActivity1.class);
    }

    /**
     * The order id goes under "orderId".
     */
    public static void openOrderDetail(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        PushIntentUtils.startActivityWithBundle(context, OrderDetailActivity.class, bundle);
    }

    public static void openPasswordLogin(Context context) {
        PushIntentUtils.startActivity(context, PasswordLoginActivity.class);
    }

    /**
     * The push.prepare_method link does not come through here; dispatchPushUri calls
     * PrepareWorkActivity.start directly.
     */
    public static void openPrepareWork(Context context) {
        PushIntentUtils.startActivity(context, PrepareWorkActivity.class);
    }

    public static void openProblemSolitaire(Context context) {
        PushIntentUtils.startActivity(context, ProblemSolitaireActivity.class);
    }

    /**
     * The thread to show goes under the generic "id" key.
     */
    public static void openProblemSolitaireDetail(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        PushIntentUtils.startActivityWithBundle(context, ProblemSolitaireDetailActivity.class, bundle);
    }

    /**
     * actualType picks the list flavour: the push.xingce link sends 1 and push.shenlun sends 2.
     */
    public static void openProvinceList(Context context, int actualType) {
        Bundle bundle = new Bundle();
        bundle.putInt("actualType", actualType);
        PushIntentUtils.startActivityWithBundle(context, ProvinceListActivity.class, bundle);
    }

    /**
     * The topic id is the single string passed through startActivityWithString, as in
     * openPublishDocumentAnswer.
     */
    public static void openPublishAnswer(Context context, String topicId) {
        PushIntentUtils.startActivityWithString(context, PublishAnswerActivity.class, topicId);
    }

    public static void openPublishDocumentAnswer(Context context, String topicId) {
        PushIntentUtils.startActivityWithString(context, PublishDocumentAnswerActivity.class, topicId);
    }

    public static void openPublishProblemSolitaire(Context context) {
        PushIntentUtils.startActivity(context, PublishProblemSolitaireActivity.class);
    }

    /**
     * Passes only the question id, under "questionId".
     */
    public static void openRecommendNote(Context context, String questionId) {
        Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        PushIntentUtils.startActivityWithBundle(context, RecommendNoteActivity.class, bundle);
    }

    /**
     * The recommended tip is passed whole as a Parcelable under "tips".
     */
    public static void openRecommendTipsComment(Context context, RecommendTipsBean tipsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("tips", tipsBean);
        PushIntentUtils.startActivityWithBundle(context, RecommendTipsCommentActivity.class, bundle);
    }

    public static void openRegist(Context context) {
        PushIntentUtils.startActivity(context, RegistActivity.class);
    }

    /**
     * The exam id key is "exam_id_" with a trailing underscore, unlike the "exam_id" key other
     * exam screens use.
     */
    public static void openReferenceAnswer(Context context, String examId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("exam_id_", examId);
        bundle.putString("title", title);
        PushIntentUtils.startActivityWithBundle(context, ReferenceAnswerActivity.class, bundle);
    }

    /**
     * Same two ids as openEditReplayCourseNote, but sent to the read-only query screen.
     */
    public static void openReplayCourseNote(Context context, String learningTaskId, String reviewId) {
        Bundle bundle = new Bundle();
        bundle.putString("learningTaskId", learningTaskId);
        bundle.putString("reviewId", reviewId);
        PushIntentUtils.startActivityWithBundle(context, QueryMyReplayLearningCourseNoteActivity.class, bundle);
    }

    /**
     * Needs only the review id; no learning task id is sent.
     */
    public static void openReplayFineNote(Context context, String reviewId) {
        Bundle bundle = new Bundle();
        bundle.putString("reviewId", reviewId);
        PushIntentUtils.startActivityWithBundle(context, QueryMyReplayLearningCourseFineNoteActivity.class, bundle);
    }

    public static void openReplayLearning(Context context) {
        PushIntentUtils.startActivity(context, ReplayLearningActivity.class);
    }

    public static void openReplayLearningStatistics(Context context) {
        PushIntentUtils.startActivity(context, ReplayLearningStatisticsActivity.class);
    }

    /**
     * The task-count bean is stored as a Parcelable under the key "type", next to the isCustom
     * flag.
     */
    public static void openReplayLearningTaskDetail(Context context, LearningTaskCountByType learningTaskCountByType, boolean isCustom) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("type", learningTaskCountByType);
        bundle.putBoolean("isCustom", isCustom);
        PushIntentUtils.startActivityWithBundle(context, ReplayLearningTaskDetailActivity.class, bundle);
    }

    public static void openResultsStatistical(Context context) {
        PushIntentUtils.startActivity(context, ResultsStatisticalActivity.class);
    }

    /**
     * The paper id goes under "examPaperId". The other four extras match the keys openEssayWrite
     * sends.
     */
    public static void openReviewPage(Context context, String paperId, int from, boolean canEdit, String learningTaskId, int taskContentType) {
        Bundle bundle = new Bundle();
        bundle.putString("examPaperId", paperId);
        bundle.putInt("from", from);
        bundle.putBoolean("canEdit", canEdit);
        bundle.putString("learningTaskId", learningTaskId);
        bundle.putInt("taskContentType", taskContentType);
        PushIntentUtils.startActivityWithBundle(context, ReviewPageActivity.class, bundle);
    }

    /**
     * Interview class id plus a display title.
     */
    public static void openScheduleUpdate(Context context, String interviewClassId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("interviewClassId", interviewClassId);
        bundle.putString("title", title);
        PushIntentUtils.startActivityWithBundle(context, ScheduleUpdateActivity.class, bundle);
    }

    public static void openSearch(Context context) {
        PushIntentUtils.startActivity(context, SearchActivity.class);
    }

    /**
     * The integer search type goes under "type".
     */
    public static void openSearchCourse(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PushIntentUtils.startActivityWithBundle(context, SearchCourseActivity.class, bundle);
    }

    public static void openAddTask(Context context) {
        PushIntentUtils.startActivity(context, AddTaskActivity.class);
    }

    public static void openSearchProblemSolitaire(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PushIntentUtils.startActivityWithBundle(context, SearchProblemSolitaireActivity.class, bundle);
    }

    /**
     * Same SearchActivity as openSearch, with an integer "type" added.
     */
    public static void openSearchWithType(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PushIntentUtils.startActivityWithBundle(context, SearchActivity.class, bundle);
    }

    /**
     * The current coupon goes as a Parcelable, and group-goods status is an int flag, not a
     * boolean.
     */
    public static void openSelectCoupon(Context context, String goodsId, CouponBean mCurrentCoupon, int isGroupGoods) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putParcelable("coupon", mCurrentCoupon);
        bundle.putInt("isGroupGoods", isGroupGoods);
        PushIntentUtils.startActivityWithBundle(context, SelectCouponActivity.class, bundle);
    }


    /**
     * Carries only the phone number into the set-password screen.
     */
    public static void openSetPassword(Context context, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        PushIntentUtils.startActivityWithBundle(context, SetPasswordActivity.class, bundle);
    }

    /**
     * Passes phone and an integer status, the only two extras the profile screen gets.
     */
    public static void openSetUserInfo(Context context, String phone, int status) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putInt("status", status);
        PushIntentUtils.startActivityWithBundle(context, SetUserInfoActivity.class, bundle);
    }

    public static void openSitcom(Context context) {
        PushIntentUtils.startActivity(context, SitcomActivity.class);
    }

    /**
     * The sitcom id is stored under "courseId"; the push.sitcom.detail link forwards that same key
     * from its Bundle.
     */
    public static void openSitcomDetail(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", id);
        PushIntentUtils.startActivityWithBundle(context, SitcomDetailActivity.class, bundle);
    }

    /**
     * Sends a fixed heading under "content", like openBasicAbilityTraining, and is the target of
     * the push.solutionApproach link.
     */
    public static void openSolveTrainingHome(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("content", "\u516c\u8003\u89e3\u9898\u65b9\u6cd5\u8bad\u7ec3");
        PushIntentUtils.startActivityWithBundle(context, CxeSolveTrainingHomeActivity.class, bundle);
    }

    public static void openStatusFirst(Context context) {
        PushIntentUtils.startActivity(context, StatusFirstActivity.class);
    }

    public static void openStatusSecond(Context context) {
        PushIntentUtils.startActivity(context, StatusSecondActivity.class);
    }

    public static void openStatusThird(Context context) {
        PushIntentUtils.startActivity(context, StatusThirdActivity.class);
    }

    public static void openStudentTraining(Context context) {
        PushIntentUtils.startActivity(context, StudentTrainingActivity.class);
    }

    public static void openSubmitCorrect(Context context) {
        PushIntentUtils.startActivity(context, SubmitCorrectActivity.class);
    }

    public static void openTask(Context context) {
        PushIntentUtils.startActivity(context, TaskActivity.class);
    }

    /**
     * Teacher name and id are sent together.
     */
    public static void openTeacherOnSale(Context context, String teacherName, String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("teacherName", teacherName);
        bundle.putString("teacherId", teacherId);
        PushIntentUtils.startActivityWithBundle(context, TeacherOnSaleActivity.class, bundle);
    }

    public static void openThinkingHistoryTopic(Context context, String topicId) {
        PushIntentUtils.startActivityWithString(context, ThinkingHistoryTopicActivity.class, topicId);
    }

    public static void openThinkingTraining(Context context) {
        PushIntentUtils.startActivity(context, ThinkingTrainingActivity.class);
    }

    public static void openTrainingShenlun(Context context) {
        PushIntentUtils.startActivity(context, TrainingShenlunActivity.class);
    }

    /**
     * Always sets returnCourseFirst to true next to the training id.
     */
    public static void openTrainingSecond(Context context, String trainingId) {
        Bundle bundle = new Bundle();
        bundle.putString("fiveTrainingId", trainingId);
        bundle.putBoolean("returnCourseFirst", true);
        PushIntentUtils.startActivityWithBundle(context, TrainingSecondActivity.class, bundle);
    }

    /**
     * Starts through the Bundle path with an empty Bundle, so no keys are set.
     */
    public static void openTrainingTab(Context context) {
        PushIntentUtils.startActivityWithBundle(context, TrainingTabActivity.class, new Bundle());
    }

    public static void openTrainingInterview(Context context) {
        PushIntentUtils.startActivity(context, TrainingInterviewActivity.class);
    }

    /**
     * Area id and learning task id both go through as strings.
     */
    public static void openTrueXingce(Context context, String areaId, String learningTaskId) {
        Bundle bundle = new Bundle();
        bundle.putString("areaId", areaId);
        bundle.putString("learningTaskId", learningTaskId);
        PushIntentUtils.startActivityWithBundle(context, TrueXingceActivity.class, bundle);
    }

    /**
     * Delegates with a null Bundle, so this entry point carries no extras for the dispatch cases.
     */
    public static void openUri(Context context, String uri) {
        dispatchPushUri(context, uri, null);
    }

    public static void openWelcome(Context context) {
        PushIntentUtils.startActivity(context, WelcomeActivity.class);
    }

    public static void openWrongExercise(Context context) {
        PushIntentUtils.startActivity(context, WrongExerciseActivity.class);
    }

    /**
     * The list index is stored under the key "position".
     */
    public static void openWrongQuestionBookDetailUpdate(Context context, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        PushIntentUtils.startActivityWithBundle(context, WrongQuestionBookDetailUpdateActivity.class, bundle);
    }

    /**
     * Sends an origin marker under "from"; the push.ai_training link passes "ai".
     * openWrongQuestionBusterByTask targets the same screen with "taskId".
     */
    public static void openWrongQuestionBuster(Context context, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("from", value);
        PushIntentUtils.startActivityWithBundle(context, WrongQuestionBusterActivity.class, bundle);
    }

    /**
     * Same activity as openWrongQuestionBuster, but the value goes under "taskId", not "from".
     */
    public static void openWrongQuestionBusterByTask(Context context, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", value);
        PushIntentUtils.startActivityWithBundle(context, WrongQuestionBusterActivity.class, bundle);
    }

    /**
     * The question id is stored under "testQuestionId".
     */
    public static void openWrongQuestionFeedback(Context context, String questionId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("testQuestionId", questionId);
        bundle.putInt("type", type);
        PushIntentUtils.startActivityWithBundle(context, WrongQuestionFeedbackActivity.class, bundle);
    }

    /**
     * Title, integer type and string value go through together to filter the list.
     */
    public static void openWrongQuestionList(Context context, String title, int type, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        bundle.putString("value", value);
        PushIntentUtils.startActivityWithBundle(context, WrongQuestionListActivity.class, bundle);
    }

    /**
     * The type parameter is stored as "continue_position" and isShowAnalysis as "showSelect". The
     * list cast needs a runtime ArrayList.
     */
    public static void openXinCeTestDetail(Context context, String recordId, String examId, String title, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, boolean isShowAnalysis, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("record_id", recordId);
        bundle.putString("exam_id", examId);
        bundle.putString("test_name", title);
        bundle.putParcelableArrayList("bigTopicListBeans", (ArrayList) bigTopicListBeans);
        bundle.putBoolean("showSelect", isShowAnalysis);
        bundle.putInt("continue_position", type);
        PushIntentUtils.startActivityWithBundle(context, XinCeTestDetailActivity.class, bundle);
    }

    /**
     * Unlike openXinCeTestDetail, continuePosition has its own parameter, while type is stored as
     * "totalNumber" and topicType as "examType".
     */
    public static void openXinCeTestDetailWithType(Context context, String recordId, String examId, String title, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, boolean isShowAnalysis, int continuePosition, String topicType, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("record_id", recordId);
        bundle.putString("exam_id", examId);
        bundle.putString("test_name", title);
        bundle.putParcelableArrayList("bigTopicListBeans", (ArrayList) bigTopicListBeans);
        bundle.putBoolean("showSelect", isShowAnalysis);
        bundle.putInt("continue_position", continuePosition);
        bundle.putString("examType", topicType);
        bundle.putInt("totalNumber", type);
        PushIntentUtils.startActivityWithBundle(context, XinCeTestDetailActivity.class, bundle);
    }

    /**
     * The push.alltrue link calls this with an empty task id.
     */
    public static void openXingCeAllTrue(Context context, String learningTaskId) {
        Bundle bundle = new Bundle();
        bundle.putString("learningTaskId", learningTaskId);
        PushIntentUtils.startActivityWithBundle(context, XingCeAllTrueActivity.class, bundle);
    }

    public static void openAdministrativeDocuments(Context context) {
        PushIntentUtils.startActivity(context, AdministrativeDocumentsActivity.class);
    }

    /**
     * The id goes through startActivityWithString, not through a named Bundle key.
     */
    public static void openAdministrativeDocumentsHistory(Context context, String id) {
        PushIntentUtils.startActivityWithString(context, AdministrativeDocumentsHistoryActivity.class, id);
    }

    // Routes a push deep link to its screen; unknown links are ignored.
    /**
     * A method task's guide: the method training list with no learning task attached.
     */
    public static void openTaskGuide(Context context) {
        // Bundle stores the null, so the method training screen finds the "learningTaskId" key
        // present with a null value.
        openMethodTraining(context, null);
    }

    /**
     * A finished task's record is its report.
     */
    public static void openTaskRecord(Context context, String taskId) {
        // The report opens with the wrong-question-buster dialog turned off.
        openExamReport(context, taskId, false);
    }

    /**
     * A module-topic task opens its questions by the content id.
     */
    public static void openContentById(Context context, String contentId) {
        // The content id is sent as the "taskId" extra of the question screen.
        openDoTopicByTask(context, contentId);
    }

    /**
     * Logs in to the live room first; the live screen opens only once login succeeds.
     */
    public static void toLiveRoom(Context context, String roomId, boolean callback) {
        // The two lambdas are the success and failure callbacks of a Kotlin function type
        // returning Unit, so each has to return Unit.INSTANCE when written in Java.
        LiveRouter.INSTANCE.pushLive(roomId, null, () -> {
            // Casts the Context to Activity, so calling this with a non-Activity Context throws
            // ClassCastException once login succeeds.
            LivePlayActivity.start((Activity) context, callback, "", "", "");
            return Unit.INSTANCE;
        }, () -> {
            // The failure callback only shows a long toast with a fixed message, and no screen is
            // opened.
            ToastUtils.showLongToast("\u76f4\u64ad\u767b\u5f55\u5931\u8d25");
            return Unit.INSTANCE;
        });
    }

    /**
     * Drops the stored login and opens the login screen.
     */
    public static void reLogin(Context context) {
        // The stored login is cleared before the login screen is requested.
        AppPrefs.logout();
        openCodeLogin(context);
    }

    /**
     * Maps push URI strings to screens. Only the push.sitcom.detail and push.courses cases read
     * the Bundle, and every other case ignores it.
     */
    public static void dispatchPushUri(Context context, String uri, Bundle bundle) {
        // A String switch compares with equals, so matching is exact and case-sensitive: a URI
        // with query parameters or different case matches no case. A null uri throws
        // NullPointerException here.
        switch (uri) {
            case "shangan://push.notes":
                openExcerptBookListFromNotes(context);
                break;
            case "shangan://push.main.shenlun":
                openTrainingShenlun(context);
                break;
            case "shangan://push.myCourse":
                openMyCourseByCalendar(context);
                break;
            case "shangan://push.myTraining":
                openGrowUpRecode(context);
                break;
            case "shangan://push.sitcom.detail":
                // Reads "courseId" from the given Bundle, so this case needs a non-null Bundle.
                openSitcomDetail(context, bundle.getString("courseId"));
                break;
            case "shangan://push.more":
                openAllMoreTab(context);
                break;
            case "shangan://push.alltrue":
                // Passes an empty learning task id.
                openXingCeAllTrue(context, "");
                break;
            case "shangan://push.mockexam":
                openMockSignUp(context, false);
                break;
            case "shangan://push.prepare_method":
                // Calls the activity's own start helper, not openPrepareWork.
                PrepareWorkActivity.start(context);
                break;
            case "shangan://push.conclusion":
                openNote(context);
                break;
            case "shangan://push.bigshenlun":
                // The big and small essay links open the same list screen and differ only in the
                // argument: 1 here, 0 for push.smallshenlun.
                ShenlunExamListActivity.start(context, 1);
                break;
            case "shangan://push.optional_evaluation":
                openOptionalEvaluationUpdate(context);
                break;
            case "shangan://push.newbie":
                openNewBieTraining(context);
                break;
            case "shangan://push.solutionApproach":
                openSolveTrainingHome(context);
                break;
            case "shangan://push.sitcom":
                openSitcom(context);
                break;
            case "shangan://push.xingce":
                // The same province list serves push.shenlun too, which passes 2.
                openProvinceList(context, 1);
                break;
            case "shangan://push.thinking_training":
                openThinkingTraining(context);
                break;
            case "shangan://push.basicAbility":
                openBasicAbilityTraining(context);
                break;
            case "shangan://push.smallshenlun":
                ShenlunExamListActivity.start(context, 0);
                break;
            case "shangan://push.courses":
                // Forwards three Bundle strings to openCourseList under matching names. A missing
                // key yields null, and a null Bundle throws NullPointerException.
                openCourseList(context, bundle.getString("title"), bundle.getString("type"), bundle.getString("courseType"));
                break;
            case "shangan://push.module_training":
                openModuleTrainingUpdateWithTask(context, "");
                break;
            case "shangan://push.notebook":
                openNoteBook(context);
                break;
            case "shangan://push.ai_training":
                openWrongQuestionBuster(context, "ai");
                break;
            case "shangan://push.wrongTopic":
                openWrongExercise(context);
                break;
            case "shangan://push.interview":
                openInterView(context);
                break;
            case "shangan://push.main.interview":
                openTrainingInterview(context);
                break;
            case "shangan://push.essayMarking":
                openDtCorrectRecode(context);
                break;
            case "shangan://push.method.training":
                openMethodTraining(context, "");
                break;
            case "shangan://push.student_training":
                openStudentTraining(context);
                break;
            case "shangan://push.shenlun":
                openProvinceList(context, 2);
                break;
            case "shangan://push.goodTopic":
                openGoodTopic(context);
                break;
            // Any other URI falls here and opens nothing.
            default:
                break;
        }
    }
}
