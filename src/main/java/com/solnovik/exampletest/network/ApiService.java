/*
 * Declares every HTTP call the app makes to its backend as a Retrofit method. Each method binds
 * one request to a path and to a type the reply is parsed into, and Retrofit builds the
 * implementation when the interface is handed to it. Most calls are POSTs. Their JSON body is a
 * ready RequestBody, a Gson JsonObject or a parameter bean serialized by the configured converter,
 * and each returns an RxJava 2 Observable or Flowable that emits the parsed reply. Many methods
 * share one path template and differ only in return type: the action string picks the server
 * operation, and the declared type picks how the reply is read, so callers must pair them.
 */
package com.solnovik.exampletest.network;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.ashore.AshoreCourseBean;
import com.solnovik.exampletest.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.CommentsBean;
import com.solnovik.exampletest.bean.ashore.ExercisesBean;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;
import com.solnovik.exampletest.bean.banner.BannerDetailBean;
import com.solnovik.exampletest.bean.banner.MessageHistoryBean;
import com.solnovik.exampletest.bean.calendar.CalendarCountDown;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.ClassCourseBean;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.CoreMethodClassBean;
import com.solnovik.exampletest.bean.common.CoreMethodDetailBean;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBean;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBoxBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseHomeInfoBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.common.CourseInfoBean;
import com.solnovik.exampletest.bean.common.ExamBean;
import com.solnovik.exampletest.bean.common.ExamModulePaperBean;
import com.solnovik.exampletest.bean.common.FileBean;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBoxBean;
import com.solnovik.exampletest.bean.common.LiveTagBean;
import com.solnovik.exampletest.bean.common.MethodExamBean;
import com.solnovik.exampletest.bean.common.MineGrowthBean;
import com.solnovik.exampletest.bean.common.ModuleExamBean;
import com.solnovik.exampletest.bean.common.MyCourseSeriesBoxBean;
import com.solnovik.exampletest.bean.common.NoteLearningBean;
import com.solnovik.exampletest.bean.common.NoteLearningBoxBean;
import com.solnovik.exampletest.bean.common.NoviceExamBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationExamBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.bean.common.TraineeBean;
import com.solnovik.exampletest.bean.common.VideoBean;
import com.solnovik.exampletest.bean.correct.CorrectFreeCount;
import com.solnovik.exampletest.bean.correct.CorrectPayType;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.bean.correct.CorrectWaitePeople;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.coupon.CouponBean;
import com.solnovik.exampletest.bean.coupon.CouponFirstBean;
import com.solnovik.exampletest.bean.coupon.CouponList;
import com.solnovik.exampletest.bean.course.Assistant;
import com.solnovik.exampletest.bean.course.ClassIntroductionBean;
import com.solnovik.exampletest.bean.course.ClassTempleteBean;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.InterviewCourseBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.course.LiveCourseStatus;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.bean.course.TrainingCourseList;
import com.solnovik.exampletest.bean.course.UserCourseList;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.bean.easechat.GroupMemberBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptSearchResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;
import com.solnovik.exampletest.bean.excerpt.SearchHistoryBean;
import com.solnovik.exampletest.bean.explain.CollectInterviewBean;
import com.solnovik.exampletest.bean.explain.ExplainInterviewBean;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;
import com.solnovik.exampletest.bean.grow.Eight;
import com.solnovik.exampletest.bean.grow.First;
import com.solnovik.exampletest.bean.grow.Five;
import com.solnovik.exampletest.bean.grow.Fourth;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;
import com.solnovik.exampletest.bean.grow.GrowChatBean;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.bean.grow.GrowDateBean;
import com.solnovik.exampletest.bean.grow.GrowDetailBean;
import com.solnovik.exampletest.bean.grow.GrowIndexBean;
import com.solnovik.exampletest.bean.grow.GrowMonthBean;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.bean.grow.Second;
import com.solnovik.exampletest.bean.grow.Seven;
import com.solnovik.exampletest.bean.grow.Six;
import com.solnovik.exampletest.bean.grow.Third;
import com.solnovik.exampletest.bean.index.IndexBean;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.HuanxingToken;
import com.solnovik.exampletest.bean.login.LoginBean;
import com.solnovik.exampletest.bean.login.RemarkBean;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.SplashBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.bean.main.DayTask;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.bean.membercenter.MemberAliPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberChoose;
import com.solnovik.exampletest.bean.membercenter.MemberIntroduce;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.bean.membercenter.MemberWechatPayUrl;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.bean.message.MessageCount;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSendResultBean;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.bean.postparam.AnswerListParam;
import com.solnovik.exampletest.bean.postparam.BasePageParam;
import com.solnovik.exampletest.bean.postparam.ChildCommentParam;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.bean.postparam.CourseInfoParam;
import com.solnovik.exampletest.bean.postparam.CourseListParam;
import com.solnovik.exampletest.bean.postparam.CoursesParam;
import com.solnovik.exampletest.bean.postparam.InterviewTimeTableParam;
import com.solnovik.exampletest.bean.postparam.LiveCourseParam;
import com.solnovik.exampletest.bean.postparam.MethodTrainingParams;
import com.solnovik.exampletest.bean.postparam.OptionalTestParam;
import com.solnovik.exampletest.bean.postparam.OutTopicParam;
import com.solnovik.exampletest.bean.postparam.ParentCommentParam;
import com.solnovik.exampletest.bean.postparam.TestPaperParam;
import com.solnovik.exampletest.bean.prepare.RegisterFirst;
import com.solnovik.exampletest.bean.prepare.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.bean.preparework.PrepareBean;
import com.solnovik.exampletest.bean.preparework.PrepareDetailBean;
import com.solnovik.exampletest.bean.preparework.PrepareItemBean;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.bean.search.SendTopicType;
import com.solnovik.exampletest.bean.sharefriend.ShareCode;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;
import com.solnovik.exampletest.bean.shenlun.ShenlunTitle;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenLunStep;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.bean.shopping.MemberBean;
import com.solnovik.exampletest.bean.specialtraining.Special_training_bean;
import com.solnovik.exampletest.bean.specialtraining.Special_training_tag_bean;
import com.solnovik.exampletest.bean.studenthelp.StudentHelpBean;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.bean.training.MainTrainingBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.bean.training.ProvinceBean;
import com.solnovik.exampletest.bean.training.ShenlunTraingBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;
import com.solnovik.exampletest.bean.training.bigshenlun.D_CompleteAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ReferenceText;
import com.solnovik.exampletest.bean.training.bigshenlun.D_Video;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyChengjie;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyDuiCe;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyEnd;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyYinYan;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteTopic;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;
import com.solnovik.exampletest.bean.update.UpdateBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.solnovik.exampletest.bean.xingce.alltrue.TestPaperBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Methods are abstract and carry no state, so one Retrofit-built instance can serve every caller.
 * The request is sent when a returned stream is subscribed, and each new subscription sends it
 * again.
 */
public interface ApiService {
    /**
     * Implicitly public static final, like every interface field. It has no path of its own, so
     * when it is the base URL a relative path such as "app_user/x" and an absolute one such as
     * "/app_user/x" resolve to the same address under the host.
     */
    String BASE_URL = "https://api.example";


    /**
     * Same paged live list as findLiveCourseListV2 but on the v1.7.3 path and with a raw
     * RequestBody, so the caller builds the JSON and its media type itself. The reply is read as a
     * NetResult envelope whose data is a BasePageBean page of LiveCourseList rows.
     */
    @POST("/app_user/v1.7.3/course/home/find_live_list")
    Observable<NetResult<BasePageBean<LiveCourseList>>> findLiveCourseList(@Body RequestBody body);


    /**
     * Has no body parameter, so Retrofit sends this POST with an empty body. Anything the server
     * needs must travel in headers or the URL rather than in the body.
     */
    @POST("/app_user/v1.7.5/user_course/series_class_list")
    Observable<NetResult<MyCourseSeriesBoxBean>>findSeriesClassList();


    /**
     * Parses into FiveChildCourseBean, the same type findFiveCourseNoteList reads from the
     * user_course_five path, so one handler can consume either reply.
     */
    @POST("/app_user/2/course/user_course/find_note_list")
    Observable<FiveChildCourseBean>findCourseNoteList(@Body RequestBody body);


    /**
     * First of the many methods on "/app_user/ass/{action}". The action value is percent-encoded,
     * including any "/" or "%", before it replaces the placeholder, so it can fill only one path
     * segment. A null action makes Retrofit throw IllegalArgumentException while building the
     * call, and no request is sent.
     */
    @POST("/app_user/ass/{action}")
    Observable<ShoppingAddressBean>postShoppingAddress(@Path("action")String action,@Body RequestBody body);

    /**
     * Shares the exact path template of postShoppingAddress. Only the declared FriendCircleBean
     * decides how the reply is parsed, so the action passed must name an operation whose reply has
     * that shape.
     */
    @POST("/app_user/ass/{action}")
    Observable<FriendCircleBean>postFriendCircle(@Path("action")String action,@Body RequestBody body);

    /**
     * First method on "/app_user/course/five_training/{action}". The methods on this template
     * differ only in the bean they parse into, such as ShenlunIntroduceBean here and
     * TrainingIndexBean or ShenlunIdol elsewhere. The v1.7.5-prefixed variants,
     * postFiveTrainingXingce and postFiveTrainingIndexChild, reach a different path tree.
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunIntroduceBean>postShenlunIntroduce(@Path("action")String action,@Body RequestBody body);


    @POST("/app_user/ass/{action}")
    Observable<L_ShenlunData>postShenlunData(@Path("action")String action,@Body RequestBody body);


    /**
     * The MockSendResultBean is serialized by the configured converter, so its field names become
     * the JSON keys. A null bean throws before any request is made. The MockIdBean comes back
     * inside a NetResult envelope that can be checked before its data is used.
     */
    @POST("/app_user/2/mock/insert_mock_report")
    Observable<NetResult<MockIdBean>> insertMockReport(@Body MockSendResultBean bean);

    /**
     * Pairs with findGrowChoiceModuleTime on the growth_travel tree. Both take the caller's JSON
     * body and differ in path and in the count bean they parse into.
     */
    @POST("/app_user/2/growth_travel/find_choice_module")
    Observable<GrowAllCountBean>findGrowChoiceModule(@Body RequestBody body);



    /**
     * Same five_training template as postShenlunIntroduce. The ShenlunRecommendTopic return type
     * is what makes this read differ.
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunRecommendTopic>postShenlunRecommendTopic(@Path("action")String action,@Body RequestBody body);

    /**
     * Same path as findFiveAnswer, which reads the reply into FiveAnswerBean. Both methods hit one
     * endpoint, and the bean chosen decides which fields of the reply the caller gets.
     */
    @POST("/app_user/v1.7.5/training/find_answer_record_content")
    Observable<XinCeTestDetailListBean>findXinCeAnswerRecordContent(@Body RequestBody body);
    /**
     * 朋友圈获取
     * @param body
     * @return
     */
    @POST("/app_user/ass/find_moment")
    Observable<FriendCircleDetailBean>findFriendMoment(@Body RequestBody body);

    /**
     * One of many identical signatures, postAssAction2 through postAssAction36 among them, that
     * post to "/app_user/ass/{action}" and read only the BaseResult envelope. At the HTTP level
     * they are interchangeable, so the action string alone decides what the server does.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssBase(@Path("action")String action,@Body RequestBody body);

    /**
     * Parses into ExcerptTag. The excerpt reads postExcerptSearch, postExcerptItemDetail,
     * postExcerptDetail and postExcerptList share this template and differ only in their bean.
     */
    @POST("/app_user/ass/{action}")
    Observable<ExcerptTag> postExcerptTag(@Path("action")String action,@Body RequestBody body);

    /**
     * Reads the average score for a mock exam inside a NetResult envelope. The body is a raw
     * RequestBody whose keys the caller must build to match the server.
     */
    @POST("/app_user/v1.6.2/mock/find_avg_store")
    Observable<NetResult<MockAverageBean>> findMockAverageStore(@Body RequestBody body);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than the host root. With a base whose path is just "/", both forms reach the same
     * address. Its reply type, ExamModulePaperBean, is shared with findTopicListBrush.
     */
    @POST("app_user/v1.6.0/core_method_class/curriculum/topic_list")
    Observable<NetResult<ExamModulePaperBean>>findCoreMethodTopicList(@Body CoreMethodContentParam body);

    /**
     * BaseResult-only post on the "/app_user/training/{action}" template. The same action sent to
     * the ass template would reach a different endpoint.
     */
    @POST("/app_user/training/{action}")
    Observable<BaseResult> postTrainingBase(@Path("action")String action,@Body RequestBody body);

    /**
     * Identical in path and type to postAssBase; kept as a separate method only by name.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction2(@Path("action")String action,@Body RequestBody body);

    /**
     * Identical to postAssAction2. The action string is the only thing that distinguishes the
     * requests.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction3(@Path("action")String action,@Body RequestBody body);

    /**
     * Identical to postAssAction2 and postAssAction3.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction4(@Path("action")String action,@Body RequestBody body);

    /**
     * The action is inserted after "user/", so the same string sent here and to the
     * "/app_user/ass/{action}" methods reaches two different endpoints.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> postUserAction(@Path("action")String action,@Body RequestBody body);


    /**
     * Records a download on the server and reads only the BaseResult envelope. The caller's body
     * must name what was downloaded.
     */
    @POST("/app_user/2/user_download/insert_download")
    Observable<BaseResult> insertDownload(@Body RequestBody body);

    /**
     * BaseResult-only post on "/app_user/course/{action}". postCourseAction2 through
     * postCourseAction6 share this exact signature.
     */
    @POST("/app_user/course/{action}")
    Observable<BaseResult> postCourseAction(@Path("action")String action,@Body RequestBody body);

    /**
     * One of three methods on this path, with findTemplateTopics and findPairPracticeTopics. Each
     * parses the same endpoint's reply into a different bean, so the body sent must ask for the
     * variant the chosen bean expects.
     */
    @POST("/app_user/2/interview_v14_course/find_course_topic_list")
    Observable<SuitePairPracticeBean>findSuitePairPracticeTopics(@Body RequestBody body);

    /**
     * One of three methods that read a WechatPayBean; the others are postWechatPayCourse on the
     * v1.7.3 course tree and postCourseNewWechatAction on the course tree. The path decides which
     * server flow prepares the payment.
     */
    @POST("/app_user/training/{action}")
    Observable<WechatPayBean>postWechatPayAction(@Path("action")String action,@Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<BaseResult> postCourseAction2(@Path("action")String action,@Body RequestBody body);

    /**
     * Sends an empty POST body. The List element type stays in the method's generic signature,
     * which Retrofit hands to the converter, so each array element is parsed as
     * OptionalEvaluationModuleBean rather than a generic map.
     */
    @POST("/app_user/training/optional_evaluation/module_list")
    Observable<NetResult<List<OptionalEvaluationModuleBean>>> findOptionalEvaluationModules();

    /**
     * Reads InterviewCourseBean directly, without a NetResult envelope, so success must be judged
     * from the bean's own fields.
     */
    @POST("/app_user/2/interview/show_interview")
    Observable<InterviewCourseBean>showInterview(@Body RequestBody body);

    @POST("/app_user/training/{action}")
    Observable<SearchTestBeanUpdate> postSearchTestUpdateAction(@Path("action")String action,@Body RequestBody body);

    /**
     * Same user_course tree as findCourseNoteList, but this one reads live-course notes into
     * LiveCourseBean.
     */
    @POST("/app_user/2/course/user_course/find_live_course_note_list")
    Observable<LiveCourseBean>findLiveCourseNoteList(@Body RequestBody body);


    /**
     * Same path as insertFileCommentResult. This variant reads BaseResult, while that one reads
     * NetResult with an Object data field, so callers pick the envelope their handling expects.
     */
    @POST("/app_user/ass/insert_file_comment")
    Observable<BaseResult>insertFileComment(@Body RequestBody body);


    /**
     * Reads the summing-up view of a question into X_SummaryTraining. findMyAnswerSumup reads the
     * user's own answer for the same kind of step into MyAnswer.
     */
    @POST("/app_user/2/question_training/essay/find_question_training_sumup")
    Observable<X_SummaryTraining>findQuestionTrainingSumup(@Body RequestBody body);

    @POST("/app_user/ass/user/find_friend_describe")
    Observable<RemarkBean>findFriendDescribe(@Body RequestBody body);

    /**
     * S_MaterialBean is also returned by postAssSMaterial on the ass template. Both methods parse
     * into one bean while hitting different path trees.
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<S_MaterialBean>postFiveTrainingMaterial(@Path("action")String action,@Body RequestBody body);



    @POST("/app_user/course/{action}")
    Observable<CourseMainBean>postCourseMain(@Path("action")String action,@Body RequestBody body);


    /**
     * The final "1_15" segment is fixed in the path and no body is sent. findTrainingIndexPage
     * posts a body to the same path without that segment and reads IndexBean instead.
     */
    @POST("/app_user/2/training/find_page_info/1_15")
    Observable<NetResult<MainTrainingBean>>findMainTrainingPageInfo();

    /**
     * Uses "/ass/{action}" without the "app_user" prefix that every other ass method carries, so
     * the same action string lands in a different path tree here.
     */
    @POST("/ass/{action}")
    Observable<SplashBean>postSplash(@Path("action")String action,@Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<BaseResult>postCourseAction3(@Path("action")String action,@Body RequestBody body);

    /**
     * Toggles or records an interview collection and reads CollectInterviewBean directly rather
     * than a bare envelope.
     */
    @POST("/app_user/2/interview/collect_interview")
    Observable<CollectInterviewBean>collectInterview(@Body RequestBody body);


    /**
     * One of three marking calls: this custom submission, submitCorrecting and
     * submitCorrectingCount. They differ in path and reply type, and only submitCorrectingCount
     * reads a bean other than BaseResult.
     */
    @POST("/app_user/2/question_training/marking/submit_custom_correcting")
    Observable<BaseResult>submitCustomCorrecting(@Body RequestBody body);

    /**
     * S_QuestionTopicBean read from the ass template; the action must name an operation whose
     * reply has that shape.
     */
    @POST("/app_user/ass/{action}")
    Observable<S_QuestionTopicBean>postAssQuestionTopic(@Path("action")String action,@Body RequestBody body);

    /**
     * Reads the user's stored answer into X_RecommendAnswer from the essay question tree.
     */
    @POST("/app_user/2/question_training/essay/find_my_answer")
    Observable<X_RecommendAnswer>findMyAnswer(@Body RequestBody body);

    /**
     * PickPointBean comes from a ui package rather than the bean tree, but it is parsed the same
     * way as any other return type.
     */
    @POST("/app_user/ass/{action}")
    Observable<PickPointBean>postPickPoint(@Path("action")String action,@Body RequestBody body);
    /**
     * 申论课程详情中，附加内容（音视频）
     * @param body
     * @return
     */
    @POST("app_user/v1.6.2/core_method_class/find_course_content")
    Observable<NetResult<VideoBean>>findCourseContent(@Body JsonObject body);

    /**
     * Another BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction5(@Path("action")String action,@Body RequestBody body);

    /**
     * ShoppingOrderBean lives in the shopping.mall.bean package, and it is parsed from the course
     * template like the other course beans.
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingOrderBean>postCourseOrder(@Path("action")String action,@Body RequestBody body);

    /**
     * 获取错题列表
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList>postWrongQuestionTopics(@Path("action")String action,@Body RequestBody body);


    /**
     * 获取所有的标签
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionLabel>postWrongQuestionLabel(@Path("action")String action,@Body RequestBody body);

    /**
     * Same five_training template; TrainingChildBean is the parse target.
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<TrainingChildBean>postFiveTrainingChild(@Path("action")String action,@Body RequestBody body);

    /**
     * 搜索用户手机号
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/ass/user/{action}")
    Observable<MemberSearchBean>postUserMemberSearch(@Path("action")String action,@Body RequestBody body);

    /**
     * 模拟判卷提交真题答案
     * @param body
     * @return
     */
    @POST("/app_user/v1.7.5/answer_record/submit")
    Observable<NetResult>submitAnswerRecord(@Body RequestBody body);

    /**
     * 真题提交答案——提交全部答案
     * @param body
     * @return
     */
    @POST("/app_user/v1.7.5/answer_record/submitAll")
    Observable<NetResult>submitAnswerRecordAll(@Body RequestBody body);


    /**
     * Here the operation name comes first and the caller's value is appended after it. The value
     * narrows find_dict_list rather than naming the operation, as it does in the other templates.
     */
    @POST("/app_user/ass/find_dict_list/{action}")
    Observable<SendTopicType>postDictList(@Path("action")String action,@Body RequestBody body);

    /**
     * ShoppingDetailBean is also read by postStoreAction2 from the store path, so both endpoints
     * must reply in the same shape.
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingDetailBean>postCourseDetail(@Path("action")String action,@Body RequestBody body);

    /**
     * First of postAssFeaturedDetail and postAssFeaturedDetail2 through 7, all identical in path
     * template and return type. Any of them gives the same request for the same action and body.
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean>postAssFeaturedDetail(@Path("action")String action,@Body RequestBody body);

    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction6(@Path("action")String action,@Body RequestBody body);

    /**
     * postUserRoom2 has the same signature; either sends the same request for the same arguments.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> postUserRoom(@Path("action")String action,@Body RequestBody body);

    /**
     * Identical to postAssFeaturedDetail.
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean>postAssFeaturedDetail2(@Path("action")String action,@Body RequestBody body);

    /**
     * Posts to the v1.7.5 training template. postTrueTopicDetailAction shares the template but
     * reads XinCeTestDetailListBean instead of XcTrainingTopicList.
     */
    @POST("/app_user/v1.7.5/training/{action}")
    Observable<XcTrainingTopicList>postTrueTopicAction(@Path("action")String action,@Body RequestBody body);

    /**
     * BaseResult-only post on the five_training template, unlike the other five_training methods,
     * which read full beans.
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<BaseResult>postCourseAction4(@Path("action")String action, @Body RequestBody body);

    /**
     * OptionalTestParam is serialized by the configured converter. The self-selected exam list
     * returns inside a NetResult envelope.
     */
    @POST("/app_user/v1.7.5/training/optional_evaluation/self_selected_list")
    Observable<NetResult<OptionalEvaluationExamBean>> findSelfSelectedList(@Body OptionalTestParam param);

    /**
     * The whole path is the caller's value, placed directly under the host. Because "/" is
     * percent-encoded in a path value, the action can only name a single top-level segment; "a/b"
     * would be sent as "a%2Fb".
     */
    @POST("/{action}")
    Observable<LoginBean> postLogin(@Path("action") String action, @Body RequestBody body);

    /**
     * Coupon list on a fixed "user/new/user_coupon" path. postUserCoupon reads CouponBean from the
     * user template instead.
     */
    @POST("/app_user/ass/user/new/user_coupon")
    Observable<NetResult<CouponList>> findUserCoupon(@Body RequestBody body);

    /**
     * The only GET with a fixed path and the only method read into DataResult rather than
     * NetResult or a bare bean. As a GET it carries no body.
     */
    @GET("/bacon-bank/v2/mock/application/status")
    Observable<DataResult<MockIsSign>> getMockApplicationStatus();

    /**
     * The reference_methods segment sits between course and the action, so actions here form their
     * own group below the course tree.
     */
    @POST("/app_user/course/reference_methods/{action}")
    Observable<PrepareItemBean> postReferenceMethods(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads CorrectPayType. findMarkingInfo reads CorrectFreeCount from the sibling
     * essay_marking_info path.
     */
    @POST("/app_user/2/question_training/marking/essay_marking_list")
    Observable<CorrectPayType> findMarkingList(@Body RequestBody body);

    /**
     * The JsonObject is written as the request JSON by the configured converter, so its keys must
     * match the server's fields. The raw NetResult gives the data field no target type.
     */
    @POST("/app_user/ass/delete_total_note")
    Observable<NetResult> deleteTotalNote(@Body JsonObject body);

    /**
     * Same as postUserAction; a separate method only by name.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> postUserAction2(@Path("action") String action, @Body RequestBody body);

    /**
     * Returns a Flowable rather than an Observable, like findNoviceBrushTopicList,
     * findMethodTrainingList and findBrushModuleList. It still emits a single parsed reply.
     * BasePageParam is also the body of findCoreMethodClassList.
     */
    @POST("/app_user/2/practice_maintenance/popular_training/find_list")
    Flowable<NetResult<BasePageBean<ExamBean>>> findPopularTrainingList(@Body BasePageParam param);

    /**
     * Empty POST body. The live status comes back in a NetResult envelope.
     */
    @POST("/app_user/v1.7.4/course/home/live")
    Observable<NetResult<LiveCourseStatus>> findHomeLiveStatus();

    /**
     * Opens the "/app_user/2/question_training/essay/find_*" reads; each posts the caller's JSON
     * and parses into its own bean. The find_write_* and find_modify_* paths come in pairs that
     * share a bean: analysis as D_WriteModifyFenXi, quote as D_WriteModifyYinYan, strategy as
     * D_WriteModifyDuiCe, segment as D_WriteModifyChengjie and end as D_WriteModifyEnd.
     */
    @POST("/app_user/2/question_training/essay/find_write_title")
    Observable<D_WriteTopic> findWriteTitle(@Body RequestBody body);

    /**
     * Reads comments on a file into CommentsBean. insertFileComment and insertFileCommentResult
     * write to the sibling path.
     */
    @POST("/app_user/ass/find_file_comment")
    Observable<CommentsBean> findFileComment(@Body RequestBody body);

    /**
     * Part of the user_clock_daily tree, alongside findDailyDetail, findDailyAppList,
     * findDailyCompleteProportion and the three increase_count posts.
     */
    @POST("/app_user/2/user/user_clock_daily/find_history_list")
    Observable<DailyHistoryCard> findDailyHistoryList(@Body RequestBody body);

    /**
     * 朋友圈点赞或者取消点赞
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postLikeFriendCircle(@Path("action")String action, @Body RequestBody body);

    /**
     * Reads BaseResult only, so the action here must be one whose outcome lies in the envelope
     * alone.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssMyAnswerAction(@Path("action")String action,@Body RequestBody body);

    /**
     * Uses the v1.7.5 prefix on the five_training tree, a path separate from the unversioned
     * "/app_user/course/five_training/{action}" methods.
     */
    @POST("/app_user/v1.7.5/course/five_training/{action}")
    Observable<XingceTestBean>postFiveTrainingXingce(@Path("action")String action,@Body RequestBody body );

    /**
     * Every find_select_* read except find_select_title_list parses into D_ModelBean.
     * findSelectStrategy, findSelectEnd, findSelectAnalysis, findSelectQuote and findSelectSegment
     * can therefore share one handler.
     */
    @POST("/app_user/2/question_training/essay/find_select_strategy")
    Observable<D_ModelBean> findSelectStrategy(@Body RequestBody body);

    /**
     * Flowable with a raw RequestBody, unlike findPopularTrainingList, which takes the typed
     * BasePageParam; the page fields must be built into the JSON by hand.
     */
    @POST("/app_user/2/practice_maintenance/novice_brush_topic/find_list")
    Flowable<NetResult<BasePageBean<NoviceExamBean>>> findNoviceBrushTopicList(@Body RequestBody body);

    /**
     * Province list from the ass template as a bare ProvinceListBean. findProvinceList reads a
     * typed List of ProvinceBean in a NetResult from its own v1.7.3 path.
     */
    @POST("/app_user/ass/{action}")
    Observable<ProvinceListBean> postProvinceList(@Path("action") String action, @Body RequestBody body);

    /**
     * The data field is typed Object, so no bean shape is imposed on it. The caller learns the
     * outcome only from the NetResult envelope.
     */
    @POST("/app_user/2/practice_maintenance/brush_module_problem/out_topic")
    Observable<NetResult<Object>> outTopic(@Body OutTopicParam param);

    /**
     * Same path as findSuitePairPracticeTopics and findPairPracticeTopics; only the TemplateBean
     * return type differs.
     */
    @POST("/app_user/2/interview_v14_course/find_course_topic_list")
    Observable<TemplateBean> findTemplateTopics(@Body RequestBody body);

    /**
     * The element type LiveTagBean is kept in the generic signature so that the converter parses
     * each array entry into it.
     */
    @POST("/app_user/v1.7.6/course/find_course_live_list")
    Observable<NetResult<List<LiveTagBean>>> findCourseLiveList(@Body JsonObject body);

    /**
     * Message history read from the ass template. findMessageList reads a paged history from the
     * training tree instead.
     */
    @POST("/app_user/ass/{action}")
    Observable<MessageHistoryBean> postMessageHistory(@Path("action") String action, @Body RequestBody body);

    /**
     * XinCeTestDetailListBean is also read by findXinCeAnswerRecordContent and
     * findTrueTopicDetails, so all three endpoints must reply in that shape.
     */
    @POST("/app_user/v1.7.5/training/{action}")
    Observable<XinCeTestDetailListBean> postTrueTopicDetailAction(@Path("action") String action, @Body RequestBody body);

    /**
     * LongClassBean from the course template. postCourseLongUpdate reads LongCourseUpdate from the
     * same template.
     */
    @POST("/app_user/course/{action}")
    Observable<LongClassBean> postLongClass(@Path("action") String action, @Body RequestBody body);

    /**
     * Same bean as findCourseNoteList but on the user_course_five path.
     */
    @POST("/app_user/2/course/user_course_five/find_note_list")
    Observable<FiveChildCourseBean> findFiveCourseNoteList(@Body RequestBody body);

    /**
     * Same path as findInterviewAssociatedDetail. This form posts a JsonObject and reads a
     * NetResult, so the envelope can be checked before the data is used. The other parses the top
     * level of the reply straight into a bean.
     */
    @POST("/app_user/2/interview_class/find_interview_associated")
    Observable<NetResult<ClassIntroductionBean>> findInterviewAssociated(@Body JsonObject body);

    /**
     * Raw NetResult reply: only the envelope carries meaning for the caller.
     */
    @POST("/app_user/v1.6.0/user_information_record")
    Observable<NetResult> insertUserInformationRecord(@Body RequestBody body);

    /**
     * The list element type ProvinceBean is kept in the signature so the converter parses each
     * entry.
     */
    @POST("/app_user/v1.7.3/find_province")
    Observable<NetResult<List<ProvinceBean>>> findProvinceList(@Body JsonObject body);

    /**
     * No leading slash, so the path resolves against the base URL's own path. AnswerListParam
     * carries the paging and filter fields, and the reply is a paged list of AnswerBean.
     */
    @POST("app_user/v1.6.0/topics/find_answer_list")
    Observable<NetResult<BasePageBean<AnswerBean>>> findAnswerList(@Body AnswerListParam param);

    /**
     * Same CoursesParam and reply type as findNewHomeCourseList, which uses the v1.8.0 path. A
     * caller can switch versions without changing its parameters or parsing.
     */
    @POST("/app_user/v1.6.5/course/home/find_list")
    Observable<NetResult<BasePageBean<CourseDetailBean>>> findHomeCourseList(@Body CoursesParam param);

    /**
     * UserCourseList from the course template. The action string names the list operation.
     */
    @POST("/app_user/course/{action}")
    Observable<UserCourseList> postUserCourseList(@Path("action") String action, @Body RequestBody body);

    /**
     * Opens the "/app_user/training/sum_com_from_app/{action}" group: postSumComList,
     * postSumComAction, postSumComAction2, postSumComUpdateDetail and postSumComDetail. Each
     * differs only in reply type.
     */
    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<JinLianList> postSumComList(@Path("action") String action, @Body RequestBody body);

    /**
     * Note totals group: findNoteTotal lists, this reads one detail, and deleteTotalNote removes.
     * All three take a JsonObject body.
     */
    @POST("/app_user/ass/find_total_detail")
    Observable<NetResult<NoteLearningBoxBean>> findTotalDetail(@Body JsonObject body);

    /**
     * Modify-step analysis; shares D_WriteModifyFenXi with findWriteAnalysis.
     */
    @POST("/app_user/2/question_training/essay/find_modify_analysis")
    Observable<D_WriteModifyFenXi> findModifyAnalysis(@Body RequestBody body);

    /**
     * One of three increase_count posts on the daily tree, each under its own segment: choice,
     * essay and course.
     */
    @POST("/app_user/2/user/user_clock_daily/choice/increase_count")
    Observable<BaseResult> increaseChoiceCount(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<ShenlunTitle> postShenlunTitle(@Path("action") String action, @Body RequestBody body);

    /**
     * Same path and reply type as saveProblemEssay, so the two send identical requests for
     * identical bodies.
     */
    @POST("/app_user/2/problem_training/essay/save")
    Observable<SaveResult> saveEssayAnswer(@Body RequestBody body);

    /**
     * PaperAnswerListBean from the training template.
     */
    @POST("/app_user/training/{action}")
    Observable<PaperAnswerListBean> postPaperAnswerList(@Path("action") String action, @Body RequestBody body);

    /**
     * Top-level comments use ParentCommentParam. findSubCommentList reads replies with
     * ChildCommentParam, and both return pages of the same Comment type.
     */
    @POST("app_user/v1.6.0/topics/find_answer_comment_list")
    Observable<NetResult<BasePageBean<Comment>>> findAnswerCommentList(@Body ParentCommentParam param);

    /**
     * postWrongQuestionTopics and its numbered copies 2 to 5 share path template and return type.
     * findWrongQuestionPage reads the same bean type paged inside a NetResult from
     * "/note/v1/wrongQuestion".
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> postWrongQuestionTopics2(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads the picking points into SortPoint. findMiningPointList reads the mining-point list
     * into CollectPoint from a sibling path.
     */
    @POST("/app_user/2/question_training/essay/find_question_picking_points")
    Observable<SortPoint> findPickingPoints(@Body RequestBody body);

    /**
     * The v1.6.5 common curriculum as a List of CoreMethodScheduleBean. findCurriculum reads a
     * List of CoreMethodScheduleBoxBean from the v1.6.2 path.
     */
    @POST("/app_user/v1.6.5/core_method_class/find_common_curriculum")
    Observable<NetResult<List<CoreMethodScheduleBean>>> findCommonCurriculum(@Body JsonObject body);

    /**
     * Takes the same LiveCourseParam as findLiveCourseListV2 but returns the user's own live
     * courses from the user_course tree.
     */
    @POST("/app_user/v1.7.4/user_course/live_course_list")
    Observable<NetResult<BasePageBean<LiveCourseList>>> findUserLiveCourseList(@Body LiveCourseParam param);

    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction21(@Path("action") String action, @Body RequestBody body);

    /**
     * TrainingThirdBean from the five_training template.
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<TrainingThirdBean> postFiveTrainingThird(@Path("action") String action, @Body RequestBody body);

    /**
     * One of three methods reading AliPayBean; the others are postCourseAliPay on the v1.7.3
     * course tree and postTrainingAliPay on the training tree.
     */
    @POST("/app_user/course/{action}")
    Observable<AliPayBean> postCourseAliPayAction(@Path("action") String action, @Body RequestBody body);

    /**
     * Unlike findOptionalEvaluationModules, this posts a JsonObject body. The element type in the
     * signature drives the per-entry parse.
     */
    @POST("/app_user/training/optional_evaluation/method_list")
    Observable<NetResult<List<OptionalEvaluationMethodBean>>> findOptionalEvaluationMethods(@Body JsonObject body);

    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction23(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/statistical/students_always_do_questions_app")
    Observable<First> findStudentsQuestionStatistics(@Body RequestBody body);

    /**
     * Modify-step quote; shares D_WriteModifyYinYan with findWriteQuote.
     */
    @POST("/app_user/2/question_training/essay/find_modify_quote")
    Observable<D_WriteModifyYinYan> findModifyQuote(@Body RequestBody body);

    /**
     * The element type NoteLearningBean is kept in the signature so that each list entry is parsed
     * into it.
     */
    @POST("/app_user/ass/find_note_total")
    Observable<NetResult<List<NoteLearningBean>>> findNoteTotal(@Body JsonObject body);

    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<BaseResult> postSumComAction(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> postAssFeaturedDetail6(@Path("action") String action, @Body RequestBody body);

    /**
     * One of the growth_travel reads, each posting a raw body and reading its own bean.
     */
    @POST("/app_user/2/growth_travel/find_method_record")
    Observable<GrowDetailBean> findGrowMethodRecord(@Body RequestBody body);

    /**
     * postSpecialTrainingTag reads the tag list from the same template into
     * Special_training_tag_bean.
     */
    @POST("/app_user/ass/{action}")
    Observable<Special_training_bean> postSpecialTraining(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/2/growth_travel/insert_user_exam_record")
    Observable<BaseResult> insertUserExamRecord(@Body RequestBody body);

    /**
     * ShoppingItemBean is also read by postStoreItem from the store template, so both endpoints
     * must reply in the same shape.
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingItemBean> postCourseShoppingItem(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunLogicPicture> postFiveTrainingLogicPicture(@Path("action") String action, @Body RequestBody body);

    /**
     * No leading slash. Same path as purchaseMembershipAliPay; only the reply type differs, so the
     * body must ask for the payment channel whose reply matches MemberWechatPayUrl.
     */
    @POST("app_user/2/vip/member/purchase_membership")
    Observable<MemberWechatPayUrl> purchaseMembershipWechat(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> postAssFeaturedDetail7(@Path("action") String action, @Body RequestBody body);

    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction30(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction31(@Path("action") String action, @Body RequestBody body);

    /**
     * BaseResult-only clone on the user template.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> postUserAction3(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction32(@Path("action") String action, @Body RequestBody body);

    /**
     * The registration steps use postUserRegisterFirst, postUserRegisterSecond and
     * postUserRegisterThird, all on the user template. Each parses into its own step bean.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RegisterSecond> postUserRegisterSecond(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads the reference full writing into D_CompleteAnswer. findMyCompleteWriting reads the
     * user's own version into D_MyAnswer.
     */
    @POST("/app_user/2/question_training/essay/find_complete_writing")
    Observable<D_CompleteAnswer> findCompleteWriting(@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_logical_tree_diagram")
    Observable<D_LogicTreeMap> findLogicalTreeDiagram(@Body RequestBody body);

    /**
     * OptionalBean from the training template. postTrainingOptionTest reads OptionTestBean from
     * the same template.
     */
    @POST("/app_user/training/{action}")
    Observable<OptionalBean> postTrainingOptional(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<ShoppingCartBean> postShoppingCart(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<StudentHelpBean> postStudentHelp(@Path("action") String action, @Body RequestBody body);

    /**
     * Another find_select_* read that parses into D_ModelBean.
     */
    @POST("/app_user/2/question_training/essay/find_select_end")
    Observable<D_ModelBean> findSelectEnd(@Body RequestBody body);

    @POST("/app_user/training/{action}")
    Observable<SearchListBean> postTrainingSearchList(@Path("action") String action, @Body RequestBody body);

    /**
     * SearchTestBean is read by this method, postAssSearchTest2 and postTrainingSearchTest. The
     * ass and training templates must reply in the same shape for the bean to fill.
     */
    @POST("/app_user/ass/{action}")
    Observable<SearchTestBean> postAssSearchTest(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<JinLianUpdateDetailBean> postSumComUpdateDetail(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<BaseResult> postCourseAction5(@Path("action") String action, @Body RequestBody body);

    /**
     * The one find_select_* path that parses into D_ChooseTopic rather than D_ModelBean.
     */
    @POST("/app_user/2/question_training/essay/find_select_title_list")
    Observable<D_ChooseTopic> findSelectTitleList(@Body RequestBody body);

    /**
     * Same CoursesParam and paged CourseDetailBean reply as findHomeCourseList, on the v1.8.0
     * path.
     */
    @POST("/app_user/v1.8.0/course/home/find_list")
    Observable<NetResult<BasePageBean<CourseDetailBean>>> findNewHomeCourseList(@Body CoursesParam param);

    @POST("/app_user/ass/{action}")
    Observable<ShareCode> postShareCode(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<L_Shenlun_Title_Bean> postShenlunTitleBean(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads DayTask from the daily tree; the body must identify the day or user the proportion is
     * computed for.
     */
    @POST("/app_user/2/user/user_clock_daily/complete_proportion")
    Observable<DayTask> findDailyCompleteProportion(@Body RequestBody body);

    @POST("/app_user/2/interview/find_interview_topic")
    Observable<ExplainInterviewBean> findInterviewTopic(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<FeaturedBean> postFeatured(@Path("action") String action, @Body RequestBody body);

    /**
     * Reply pages use the same Comment type as findAnswerCommentList. The ChildCommentParam body
     * selects the replies under one comment.
     */
    @POST("app_user/v1.6.0/topics/find_sub_comment_list")
    Observable<NetResult<BasePageBean<Comment>>> findSubCommentList(@Body ChildCommentParam param);

    /**
     * Plain marking submission; reads only the BaseResult envelope.
     */
    @POST("/app_user/2/question_training/marking/submit_correcting")
    Observable<BaseResult> submitCorrecting(@Body RequestBody body);

    /**
     * Third reader of find_course_topic_list; only PairPracticeBean distinguishes it.
     */
    @POST("/app_user/2/interview_v14_course/find_course_topic_list")
    Observable<PairPracticeBean> findPairPracticeTopics(@Body RequestBody body);

    /**
     * The note group sits under v1.6.0 with its own action template and reads BaseResult only.
     */
    @POST("/app_user/v1.6.0/note/{action}")
    Observable<BaseResult> postNoteAction(@Path("action") String action, @Body RequestBody body);

    /**
     * The path extends find_live_list with "new/find", so it is a distinct endpoint from the list
     * reads despite the shared prefix.
     */
    @POST("/app_user/v1.8.0/course/home/find_live_list/new/find")
    Observable<NetResult<LiveCourseDetail>> findLiveCourseDetail(@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_select_analysis")
    Observable<D_ModelBean> findSelectAnalysis(@Body RequestBody body);

    /**
     * Root template like postLogin. The action can name only one top-level segment because "/" in
     * it is percent-encoded.
     */
    @POST("/{action}")
    Observable<CheckUser> postCheckUser(@Path("action") String action, @Body RequestBody body);

    /**
     * Flowable with the typed MethodTrainingParams body; emits one paged reply of MethodExamBean.
     */
    @POST("/app_user/2/practice_maintenance/methods_specially_trained/find_list")
    Flowable<NetResult<BasePageBean<MethodExamBean>>> findMethodTrainingList(@Body MethodTrainingParams params);

    @POST("/app_user/2/user/user_clock_daily/find_app")
    Observable<DailyDetailBean> findDailyDetail(@Body RequestBody body);

    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<BaseResult> postSumComAction2(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads IsMember directly, with no NetResult envelope around it.
     */
    @POST("/app_user/2/vip/member/is_open")
    Observable<IsMember> findMemberIsOpen(@Body RequestBody body);

    @POST("/app_user/statistical/average_of_the_users")
    Observable<Third> findUsersAverage(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction33(@Path("action") String action, @Body RequestBody body);

    /**
     * SearchLableList from the training template; postTrainingSearchTopic and
     * postTrainingSearchList share this template.
     */
    @POST("/app_user/training/{action}")
    Observable<SearchLableList> postTrainingSearchLabels(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<CourseTagBean> postCourseTag(@Path("action") String action, @Body RequestBody body);

    /**
     * Records progress on an interview_class topic. insertCourseRecord writes to the
     * interview_v14_course tree, and both read RecordBean.
     */
    @POST("/app_user/2/interview_class/insert_course_topic_record")
    Observable<RecordBean> insertCourseTopicRecord(@Body RequestBody body);

    @POST("/app_user/training/{action}")
    Observable<SearchTopicBean> postTrainingSearchTopic(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/2/growth_travel/find_choice_week_avg_records")
    Observable<GrowDateBean> findChoiceWeekAvg(@Body RequestBody body);

    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunFirstBean> postFiveTrainingFirst(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<Special_training_tag_bean> postSpecialTrainingTag(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<BaseResult> postCourseAction6(@Path("action") String action, @Body RequestBody body);

    /**
     * 按完整地址流式下载
     * @param url
     * @return
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Statistical read parsed into Eight.
     */
    @POST("/app_user/statistical/velocity_trend_statistics")
    Observable<Eight> findVelocityTrend(@Body RequestBody body);

    /**
     * No leading slash. Same endpoint as findInterviewCourseSchedule, which posts a raw body to
     * the absolute path and reads ScheduleBean. This one sends InterviewTimeTableParam and reads a
     * NetResult list.
     */
    @POST("app_user/2/interview_v14_course/find_interview_course_list")
    Observable<NetResult<List<InterviewTimeTableBoxBean>>> findInterviewTimeTable(@Body InterviewTimeTableParam param);

    /**
     * Store template under "/app_user/ass/store"; postStoreAction2 and postStoreItem share it.
     */
    @POST("/app_user/ass/store/{action}")
    Observable<BaseResult> postStoreAction(@Path("action") String action, @Body RequestBody body);

    /**
     * Answer-record flow: submitAnswerRecord posts one answer, submitAnswerRecordAll posts all of
     * them, and this posts the finish. All three read a raw NetResult.
     */
    @POST("/app_user/v1.7.5/answer_record/finish")
    Observable<NetResult> finishAnswerRecord(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<NavigationMethod> postNavigationMethod(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads the stored mock report in a NetResult envelope. The body must identify the report.
     */
    @POST("/app_user/2/mock/find_mock_report")
    Observable<NetResult<MockResultBean>> findMockReport(@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_write_strategy")
    Observable<D_WriteModifyDuiCe> findWriteStrategy(@Body RequestBody body);

    /**
     * postAssAllmaterialAnswer2 has the same signature and sends the same request for the same
     * arguments.
     */
    @POST("/app_user/ass/{action}")
    Observable<AllmaterialAnswer_bean> postAssAllmaterialAnswer(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction34(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads RecordBean like insertCourseTopicRecord, but on the interview_v14_course tree.
     */
    @POST("/app_user/2/interview_v14_course/insert_course_record")
    Observable<RecordBean> insertCourseRecord(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> postWrongQuestionTopics4(@Path("action") String action, @Body RequestBody body);

    /**
     * Same path as showInterviewClassCourse. This reads a NetResult whose data is ClassCourseBean,
     * while the other parses the top level into CourseInterviewBean.
     */
    @POST("/app_user/2/interview_class/show_interview_class")
    Observable<NetResult<ClassCourseBean>> showInterviewClass(@Body RequestBody body);

    @POST("/app_user/2/interview_class/show_interview_class")
    Observable<CourseInterviewBean> showInterviewClassCourse(@Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<TrainingCourseList> postTrainingCourseList(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<XinCeTestListBean> postXinCeTestList(@Path("action") String action, @Body RequestBody body);

    /**
     * The notify tree has insert, delete, find_notify_total and find_notify_list. Both list
     * readers share one path with different beans.
     */
    @POST("/app_user/2/notify/insert_notify_record")
    Observable<BaseResult> insertNotifyRecord(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction35(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<ShenlunAnswer> postShenlunAnswer(@Path("action") String action, @Body RequestBody body);

    /**
     * Time-based counterpart of findGrowChoiceModule, on its own path.
     */
    @POST("/app_user/2/growth_travel/find_choice_module_time")
    Observable<GrowCountTimeBean> findGrowChoiceModuleTime(@Body RequestBody body);

    /**
     * Raw-body, bare-bean counterpart of findInterviewAssociated on the same path.
     */
    @POST("/app_user/2/interview_class/find_interview_associated")
    Observable<AshoreCourseDetailBean> findInterviewAssociatedDetail(@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_video_analysis")
    Observable<D_Video> findVideoAnalysis(@Body RequestBody body);

    @POST("/app_user/training/{action}")
    Observable<PaperParsingBean> postPaperParsing(@Path("action") String action, @Body RequestBody body);

    /**
     * Same path as insertFileComment, read as a NetResult with an Object data field instead of
     * BaseResult.
     */
    @POST("/app_user/ass/insert_file_comment")
    Observable<NetResult<Object>> insertFileCommentResult(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<Allmaterial_bean> postAssAllmaterial(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/2/notify/delete_notify_record")
    Observable<BaseResult> deleteNotifyRecord(@Body RequestBody body);

    /**
     * Reads BeforeUpgradeBean from show_interview_up_class, next to the show_interview_class pair.
     */
    @POST("/app_user/2/interview_class/show_interview_up_class")
    Observable<BeforeUpgradeBean> showInterviewUpClass(@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_write_analysis")
    Observable<D_WriteModifyFenXi> findWriteAnalysis(@Body RequestBody body);

    @POST("/app_user/2/user/user_clock_daily/essay/increase_count")
    Observable<BaseResult> increaseEssayCount(@Body RequestBody body);

    /**
     * Lies outside the "app_user" tree, like findMockCurrentTime. The NetResult data is FileBean,
     * which describes the stored file.
     */
    @POST("/v1.6.2/file/insert_file")
    Observable<NetResult<FileBean>> insertFile(@Body RequestBody body);

    /**
     * An absolute URL, so Retrofit ignores the base URL and sends this request to that host. The
     * part after "#" is a URL fragment and is not sent in the HTTP request line.
     */
    @POST("https://a1.easemob.com/ORG_NAME/APP_NAME/token#url_ignore")
    Observable<HuanxingToken> findHuanxingToken(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<MyUserBean> postMyUser(@Path("action") String action, @Body RequestBody body);

    /**
     * 一行作文标签提交答案
     * @param body
     * @return
     */
    @POST("/app_user/2/problem_training/essay/save")
    Observable<SaveResult>saveProblemEssay(@Body RequestBody body);

    /**
     * No leading slash. Shares BasePageParam with findPopularTrainingList but returns an
     * Observable of paged CoreMethodClassBean.
     */
    @POST("app_user/v1.6.5/core_method_class/find_list")
    Observable<NetResult<BasePageBean<CoreMethodClassBean>>> findCoreMethodClassList(@Body BasePageParam param);

    /**
     * Store-template reader of ShoppingDetailBean, the bean postCourseDetail also fills.
     */
    @POST("/app_user/ass/store/{action}")
    Observable<ShoppingDetailBean>postStoreAction2(@Path("action")String action,@Body RequestBody body);

    /**
     * No leading slash. Reads the interview in a NetResult envelope whose data is
     * AshoreCourseUpdateBean.
     */
    @POST("app_user/v1.6.0/interview/find_interview")
    Observable<NetResult<AshoreCourseUpdateBean>>findInterview(@Body JsonObject body);

    /**
     * WechatPayBean from the v1.7.3 course template, a separate path tree from the unversioned
     * course methods.
     */
    @POST("/app_user/v1.7.3/course/{action}")
    Observable<WechatPayBean>postWechatPayCourse(@Path("action")String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction7(@Path("action")String action,@Body RequestBody body);

    /**
     * Reads the user's splitting blocks into DepartPiece from the essay question tree.
     */
    @POST("/app_user/2/question_training/essay/find_question_user_splitting_block_list")
    Observable<DepartPiece>findSplittingBlockList(@Body RequestBody body);

    /**
     * Paged message history in a NetResult envelope. deleteHistoryMessage removes single entries
     * on the sibling path.
     */
    @POST("/app_user/training/find_message_list")
    Observable<NetResult<BasePageBean<HistoryMessageList>>>findMessageList(@Body RequestBody body);

    /**
     * The history screen's call for one message (body: its id), named by its model; the path follows find_message_list.
     */
    @POST("/app_user/training/delete_message")
    Observable<NetResult> deleteHistoryMessage(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction8(@Path("action")String action,@Body RequestBody body);

    /**
     * Creates the exam total. updateExamTotal changes it later on the sibling path, and both read
     * a raw NetResult.
     */
    @POST("/app_user/ass/insert_exam_total")
    Observable<NetResult>insertExamTotal(@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_write_quote")
    Observable<D_WriteModifyYinYan>findWriteQuote(@Body RequestBody body);


    /**
     * Mall commodity list read into the same paged CourseDetailBean type as the home course lists,
     * so one adapter can render both.
     */
    @POST("/app_user/2/mall/commodity/find_list_new")
    Observable<NetResult<BasePageBean<CourseDetailBean>>>findMallCommodityList(@Body RequestBody body);


    @POST("/app_user/2/question_training/essay/find_select_quote")
    Observable<D_ModelBean>findSelectQuote(@Body RequestBody body);

    /**
     * The path parameter is named s here, but Retrofit binds it by the "action" annotation value,
     * not by the Java name.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction9(@Path("action") String s, @Body RequestBody body);

    /**
     * No leading slash. The NetResult data is the nested IntroduceAssociatedBean inside
     * LongCourseUpdate, so any change to that nested class also changes this parse.
     */
    @POST("app_user/v1.6.0/course/bishi/find")
    Observable<NetResult<LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean>>findBishiCourseIntroduce(@Body JsonObject jsonObject);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction10(@Path("action") String s, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction11(@Path("action") String s, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction12(@Path("action") String s, @Body RequestBody body);

    /**
     * Store-template reader of ShoppingItemBean, the type postCourseShoppingItem also fills.
     */
    @POST("/app_user/ass/store/{action}")
    Observable<ShoppingItemBean> postStoreItem(@Path("action") String action, @Body RequestBody body);


    /**
     * CouponBean from the user template, separate from the fixed-path findUserCoupon.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<CouponBean> postUserCoupon(@Path("action") String action, @Body RequestBody body);


    @POST("/app_user/2/user/user_clock_daily/course/increase_count")
    Observable<BaseResult>increaseCourseCount(@Body RequestBody body);

    /**
     * Reads CorrectFreeCount; pairs with findMarkingList on the marking tree.
     */
    @POST("/app_user/2/question_training/marking/essay_marking_info")
    Observable<CorrectFreeCount>findMarkingInfo(@Body RequestBody body);

    /**
     * Statistical read parsed into Six.
     */
    @POST("/app_user/statistical/percentage_of_each_module")
    Observable<Six> findModulePercentage(@Body RequestBody body);

    @POST("/app_user/2/notify/find_notify_total")
    Observable<MessageCount> findNotifyTotal(@Body RequestBody body);

    @POST("/app_user/2/course/user_course/insert_course_reference_methods_records")
    Observable<BaseResult> insertReferenceMethodsRecords(@Body RequestBody body);

    @POST("/app_user/ass/user/{action}")
    Observable<RegisterFirst> postUserRegisterFirst(@Path("action") String action, @Body RequestBody body);

    /**
     * XingceIndexBean from the v1.7.5 course template, a tree separate from the unversioned course
     * methods.
     */
    @POST("/app_user/v1.7.5/course/{action}")
    Observable<XingceIndexBean> postXingceIndex(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads the interview topic list into AnswerSheetBean, a type imported from the answersheet
     * package.
     */
    @POST("/app_user/2/interview/find_interview_topic_list")
    Observable<AnswerSheetBean> findInterviewTopicList(@Body RequestBody body);

    /**
     * 单选回答
     *
     * @return
     */
    @POST("app_user/v1.6.5/core_method_class/insert_status")
    Observable<NetResult<Object>> saveAnswers(@Body CoreMethodContentParam param);


    /**
     * ShenlunTraingBean from the ass template; the action must name an operation whose reply has
     * that shape.
     */
    @POST("/app_user/ass/{action}")
    Observable<ShenlunTraingBean>postShenlunTraining(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/statistical/error_problem_collection")
    Observable<Five> findErrorProblemCollection(@Body RequestBody body);

    /**
     * MoreTrainingBean and MoreCourseBean are both read from the course template. Only the action
     * and return type separate them.
     */
    @POST("/app_user/course/{action}")
    Observable<MoreTrainingBean>postCourseMoreTraining(@Path("action") String action,@Body RequestBody body);

    /**
     * The body selects the group. OfficialGroupBean is read directly, with no NetResult envelope.
     */
    @POST("/app_user/ass/find_hx_group")
    Observable<OfficialGroupBean>findHxGroup(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<ExcerptSearchResult>postExcerptSearch(@Path("action") String action,@Body RequestBody body);

    /**
     * Reads the user's own summing-up answer into MyAnswer, alongside findQuestionTrainingSumup.
     */
    @POST("/app_user/2/question_training/essay/find_my_answer_sumup")
    Observable<MyAnswer>findMyAnswerSumup(@Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<ShoppingSortBean>postShoppingSort(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunIdol>postFiveTrainingIdol(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_question_list")
    Observable<S_TopicList>findQuestionList(@Body RequestBody body);

    /**
     * No leading slash. Member page info is read directly into MemberIntroduce.
     */
    @POST("app_user/2/vip/member/page_info")
    Observable<MemberIntroduce>findMemberIntroduce(@Body RequestBody body);

    /**
     * Statistical read parsed into Second.
     */
    @POST("/app_user/statistical/percentage_questions_made_by_line_test_module_app")
    Observable<Second> findLineTestModulePercentage(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<CalendarCountDown>postCalendarCountDown(@Path("action") String action,@Body RequestBody body);

    /**
     * 根据群id查群详情
     * @param body
     * @return
     */
    @POST("/app_user/2/huanxin/find_chatrooms")
    Observable<NetResult<List<GroupMemberBean>>> findChatrooms(@Body JsonObject body);



    /**
     * Same path as findInterviewCommodityPage. This reads AshoreCourseBean directly, while the
     * other reads a paged NetResult of AshoreCourseUpdateBean.
     */
    @POST("/app_user/2/interview_class/find_interview_commodity_list")
    Observable<AshoreCourseBean>findInterviewCommodityList(@Body RequestBody body);

    @POST("/app_user/ass/user/{action}")
    Observable<RegisterThird>postUserRegisterThird(@Path("action") String action,@Body RequestBody body);

    /**
     * JsonObject body; the NetResult data is ClassTempleteBean.
     */
    @POST("/app_user/2/interview_class/find_introduce_associated_id")
    Observable<NetResult<ClassTempleteBean>> findIntroduceAssociatedId(@Body JsonObject body);

    /**
     * Same element type as findUpdateCourseList on the v1.6.5 path, but paged and driven by
     * CourseListParam.
     */
    @POST("/app_user/v1.7.4/user_course/course_list")
    Observable<NetResult<BasePageBean<MyUpdateCourseBean>>> findMyCourseList(@Body CourseListParam body);

    /**
     * WrongPracticeList1 is read by postWrongPracticeList1 from the same template. Pick the type
     * whose shape matches the action's reply.
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongPracticeList>postWrongPracticeList(@Path("action") String action,@Body RequestBody body);

    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction13(@Path("action") String action,@Body RequestBody body);

    /**
     * 获取判卷模块
     * @return
     */
    @POST("/app_user/v1.7.5/brush_module_problem/find_list")
    Flowable<NetResult<List<ModuleExamBean>>>findBrushModuleList();


    /**
     * GrowChatBean from the ass template, separate from the growth_travel tree reads.
     */
    @POST("/app_user/ass/{action}")
    Observable<GrowChatBean>postGrowChat(@Path("action") String action,@Body RequestBody body);

    /**
     * Write-step segment; shares D_WriteModifyChengjie with findModifySegment.
     */
    @POST("/app_user/2/question_training/essay/find_write_segment")
    Observable<D_WriteModifyChengjie> writeSegment(@Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<ShenlunVideoListBean> postCourseVideoList(@Path("action") String action,@Body RequestBody body);


    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction14(@Path("action") String action,@Body RequestBody body);

    /**
     * Order list from the user template. postUserOrderDetail reads one order from the same
     * template.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<OrderBean> postUserOrder(@Path("action") String action,@Body RequestBody body);

    /**
     * postRealQuestionAnswerParsing2 has the same signature on the real_question_choice template
     * and sends the same request for the same arguments.
     */
    @POST("/app_user/ass/real_question_choice/{action}")
    Observable<AnswerParsingBean> postRealQuestionAnswerParsing(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/v1.7.3/course/{action}")
    Observable<AliPayBean> postCourseAliPay(@Path("action") String action,@Body RequestBody body);

    /**
     * PaperListBean from the training template, alongside postPaperAnswerList and
     * postPaperParsing.
     */
    @POST("/app_user/training/{action}")
    Observable<PaperListBean> postTrainingPaperList(@Path("action") String action,@Body RequestBody body);


    /**
     * Same path as findNotifyListPerson. Which bean fits depends on what the body asks for.
     */
    @POST("/app_user/2/notify/find_notify_list")
    Observable<MessageSystemListBean>findNotifyList(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<ExcerptItemDetailBean>postExcerptItemDetail(@Path("action") String action,@Body RequestBody body);

    /**
     * The one marking call that reads a bean, CorrectWaitePeople, instead of BaseResult.
     */
    @POST("/app_user/2/question_training/marking/submit_correcting_count")
    Observable<CorrectWaitePeople>submitCorrectingCount(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction15(@Path("action") String action,@Body RequestBody body);

    /**
     * Modify-step end; shares D_WriteModifyEnd with findWriteEnd.
     */
    @POST("/app_user/2/question_training/essay/find_modify_end")
    Observable<D_WriteModifyEnd> findModifyEnd(@Body RequestBody body);

    @POST("/app_user/2/question_training/essay/find_question_info")
    Observable<X_ChooseBean>findQuestionInfo(@Body RequestBody body);

    @POST("/app_user/training/{action}")
    Observable<SearchTestBean> postTrainingSearchTest(@Path("action") String action,@Body RequestBody body);


    @POST("/app_user/course/{action}")
    Observable<ShoppingNews> postShoppingNews(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction16(@Path("action") String action,@Body RequestBody body);

    /**
     * No leading slash on the user template. SetPwdBean is the parse target.
     */
    @POST("app_user/ass/user/{action}")
    Observable<SetPwdBean> postUserSetPwd(@Path("action") String action, @Body RequestBody body);

    /**
     * Preparation page read. findPreparationDetail reads one set from a longer path under the same
     * find_page_info prefix.
     */
    @POST("/app_user/v1.6.5/course/preparation_method/find_page_info")
    Observable<PrepareBean> findPreparationPage(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<L_ShenLunStep> postShenlunStep(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<MoreCourseBean> postCourseMore(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/user/{action}")
    Observable<MemberChoose> postUserMemberChoose(@Path("action") String action, @Body RequestBody body);

    /**
     * AllmaterialBeanUpdate from the training template. Allmaterial_bean is read from the ass
     * template by postAssAllmaterial.
     */
    @POST("/app_user/training/{action}")
    Observable<AllmaterialBeanUpdate> postTrainingAllmaterialUpdate(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTag>postWrongQuestionTag(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<CourseFilter> postCourseFilter(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction17(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/training/{action}")
    Observable<OptionTestBean> postTrainingOptionTest(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> postUserRoom2(@Path("action") String action,@Body RequestBody body);

    /**
     * TrainingIndexUpdateBean from five_train/find_list, a path separate from the five_training
     * action template.
     */
    @POST("/app_user/2/course/five_train/find_list")
    Observable<TrainingIndexUpdateBean> findFiveTrainList(@Body RequestBody body );

    /**
     * TestPaperParam carries the filters. The reply is a paged list of TestPaperBean in a
     * NetResult.
     */
    @POST("/app_user/v1.7.3/real_question_message")
    Observable<NetResult<BasePageBean<TestPaperBean>>> findRealQuestionMessage(@Body TestPaperParam reqParam);

    /**
     * Monthly counterpart of findChoiceWeekAvg on the growth_travel tree.
     */
    @POST("/app_user/2/growth_travel/find_choice_month_avg_records")
    Observable<GrowMonthBean> findChoiceMonthAvg(@Body RequestBody body );


    @POST("/app_user/ass/user/{action}")
    Observable<RoomExist>postUserRoomExist(@Path("action") String action,@Body RequestBody body);

    /**
     * RoomExist and RoomBean both come from the user template. The action chosen decides which
     * shape the server sends.
     */
    @POST("/app_user/ass/{action}")
    Observable<ExcerptBean> postExcerptList(@Path("action") String action,@Body RequestBody body);/*摘抄*/


    @POST("/app_user/2/course/user_course/insert_course_live_records")
    Observable<BaseResult> insertLiveRecords(@Body RequestBody body );

    /**
     * No body and no "app_user" prefix. The server's time arrives in a NetResult envelope as
     * MockCurrentTimeBean.
     */
    @POST("/v1.6.2/mock/find_current_time")
    Observable<NetResult<MockCurrentTimeBean>> findMockCurrentTime( );


    /**
     * Empty POST body. The trainee status is read in a NetResult envelope.
     */
    @POST("/app_user/v1.7.3/user/is_trainee")
    Observable<NetResult<TraineeBean>> isTrainee( );

    /**
     * Stores a real-question answer and reads only BaseResult.
     */
    @POST("/app_user/ass/insert_real_question_user_answer")
    Observable<BaseResult> insertRealQuestionAnswer(@Body RequestBody body );


    @POST("/app_user/ass/{action}")
    Observable<AllmaterialAnswer_bean> postAssAllmaterialAnswer2(@Path("action") String action,@Body RequestBody body);

    /**
     * Exposition_Exam from the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<Exposition_Exam> postAssExpositionExam(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<JinLianDetailBean> postSumComDetail(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> postWrongQuestionTopics5(@Path("action") String action, @Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction18(@Path("action") String action,@Body RequestBody body);


    /**
     * JsonObject body on the v1.7.5 training tree; one of three readers of
     * XinCeTestDetailListBean.
     */
    @POST("/app_user/v1.7.5/training/find_true_topic_details")
    Observable<XinCeTestDetailListBean> findTrueTopicDetails(@Body JsonObject body );

    /**
     * postTrainingRecommend1 reads RecommendBean1 from the same template, so the action must match
     * the bean's shape.
     */
    @POST("/app_user/training/{action}")
    Observable<RecommendBean>postTrainingRecommend(@Path("action") String action,@Body RequestBody body);



    /**
     * 获取复盘总详情
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/v1.7.5/course/five_training/{action}")
    Observable<XingceIndexChildBean>postFiveTrainingIndexChild(@Path("action") String action,@Body RequestBody body);

    /**
     * No leading slash. CoreMethodDetailBean arrives in a NetResult envelope.
     */
    @POST("app_user/v1.6.5/core_method_class/find")
    Observable<NetResult<CoreMethodDetailBean>>findCoreMethodDetail(@Body JsonObject body);

    /**
     * BaseResult-only clone on the user template.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult>postUserAction5(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction20(@Path("action") String action,@Body RequestBody body);


    /**
     * The detail path extends find_page_info with its own segment, and the reply parses into
     * PrepareDetailBean.
     */
    @POST("/app_user/2/course/preparation_method/find_page_info/course_reference_methods_set_info")
    Observable<PrepareDetailBean>findPreparationDetail(@Body RequestBody body);


    @POST("/app_user/training/{action}")
    Observable<RecommendBean1>postTrainingRecommend1(@Path("action") String action,@Body RequestBody body);

    /**
     * Paged NetResult counterpart of findInterviewCommodityList on the same path.
     */
    @POST("/app_user/2/interview_class/find_interview_commodity_list")
    Observable<NetResult<BasePageBean<AshoreCourseUpdateBean>>> findInterviewCommodityPage(@Body RequestBody body);


    /**
     * Question template under "/app_user/ass/question"; postQuestionAction2 is an identical copy.
     */
    @POST("/app_user/ass/question/{action}")
    Observable<BaseResult>postQuestionAction(@Path("action") String action,@Body RequestBody body);

    /*更改手机号的验证*/
    @POST("/{action}")
    Observable<VerifyResult>postVerify(@Path("action")String action, @Body RequestBody body);
    /*更改手机号*/
    @POST("/{action}")
    Observable<VerificationCode> postVerificationCode(@Path("action") String action, @Body RequestBody body);

    /**
     * Identical in path and type to postQuestionAction.
     */
    @POST("/app_user/ass/question/{action}")
    Observable<BaseResult>postQuestionAction2(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction19(@Path("action") String action,@Body RequestBody body);


    /**
     * TrainingIndexBean from the five_training template, unlike findFiveTrainList, which reads
     * TrainingIndexUpdateBean.
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<TrainingIndexBean>postFiveTrainingIndex(@Path("action") String action,@Body RequestBody body);

    @Multipart
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>uploadMultipart(@Path("action") String action, @Part List<MultipartBody.Part> list);


    /**
     * Write-step end; shares D_WriteModifyEnd with findModifyEnd.
     */
    @POST("/app_user/2/question_training/essay/find_write_end")
    Observable<D_WriteModifyEnd>findWriteEnd(@Body RequestBody body);

    @POST("/app_user/course/{action}")
    Observable<LongCourseUpdate>postCourseLongUpdate(@Path("action")String action,@Body RequestBody body);

    /**
     * Statistical read parsed into Seven.
     */
    @POST("/app_user/statistical/user_accuracy_statistics")
    Observable<Seven> findUserAccuracy(@Body RequestBody body);


    /**
     * No leading slash. The v1.6.2 curriculum reads box beans, while findCommonCurriculum reads
     * schedule beans on the v1.6.5 path.
     */
    @POST("app_user/v1.6.2/core_method_class/find_curriculum")
    Observable<NetResult<List<CoreMethodScheduleBoxBean>>>findCurriculum(@Body JsonObject jsonObject);



    /**
     * TopicDetail comes from a ui fragment package but is parsed like any other return type.
     */
    @POST("/app_user/ass/{action}")
    Observable<TopicDetail> postAssTopicDetail(@Path("action") String action, @Body RequestBody body);

    /**
     * Reads the judgment step into X_FirstBean from the essay question tree.
     */
    @POST("/app_user/2/question_training/essay/find_question_judgment_info")
    Observable<X_FirstBean> findQuestionJudgment(@Body RequestBody body);

    /**
     * ShoppingRecommend comes from the shopping.mall.bean package and is read from the course
     * template.
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingRecommend> postShoppingRecommend(@Path("action") String action,@Body RequestBody body);



    @POST("/app_user/ass/{action}")
    Observable<BannerDetailBean>postBannerDetail(@Path("action") String action,@Body RequestBody body);



    /**
     * 获取课程分类列表
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingCategoryBean> postShoppingCategory(@Path("action") String action,@Body RequestBody body);

    /**
     * Ass-template reader of S_MaterialBean, the type postFiveTrainingMaterial also fills.
     */
    @POST("/app_user/ass/{action}")
    Observable<S_MaterialBean> postAssSMaterial(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/real_question_choice/{action}")
    Observable<AnswerParsingBean> postRealQuestionAnswerParsing2(@Path("action") String action,@Body RequestBody body);

    /**
     * Essay records on the growth_travel tree, read into GrowShenlunRecodeBean.
     */
    @POST("/app_user/2/growth_travel/find_user_essay")
    Observable<GrowShenlunRecodeBean>findGrowShenlunRecord(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction22(@Path("action") String action,@Body RequestBody body);


    @POST("/app_user/course/{action}")
    Observable<MyCourseBean>  postMyCourse(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<ExcerptDetailBean1>postExcerptDetail(@Path("action") String action,@Body RequestBody body);


    /*新练习提交评论*/
    @POST("/app_user/ass/{action}")
    Observable<XinCe_Comment>postXinCeComment(@Path("action") String action,@Body RequestBody body);


    /**
     * Statistical read parsed into Fourth.
     */
    @POST("/app_user/statistical/users_module_training_track")
    Observable<Fourth> findModuleTrainingTrack(@Body RequestBody body);

    /**
     * Mining points read into CollectPoint, next to findPickingPoints.
     */
    @POST("/app_user/2/question_training/essay/find_question_user_mining_point_list")
    Observable<CollectPoint>findMiningPointList(@Body RequestBody body);


    /**
     * Essay exam list read into ExamListBean from the question_training exam tree.
     */
    @POST("/app_user/2/question_training/exam/find_exam_list")
    Observable<ExamListBean>findExamList(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction24(@Path("action") String action,@Body RequestBody body);

    /**
     * CorrectReCodeBean from the training template.
     */
    @POST("/app_user/training/{action}")
    Observable<CorrectReCodeBean>postCorrectReCode(@Path("action") String action,@Body RequestBody body);

    /**
     * Course main page on the 2/course path as a bare bean. findCourseIndexPage reads a NetResult
     * from find_page_info_new with no body.
     */
    @POST("/app_user/2/course/find_page_info")
    Observable<CourseMainUpdateBean>findCourseMainUpdate(@Body RequestBody body);

    /**
     * The user's own full writing; the reference version is read by findCompleteWriting.
     */
    @POST("/app_user/2/question_training/essay/find_my_complete_writing")
    Observable<D_MyAnswer>findMyCompleteWriting(@Body RequestBody body);



    /**
     * Empty POST body. The user's growth summary arrives in a NetResult envelope.
     */
    @POST("/app_user/v1.6.0/growth_travel")
    Observable<NetResult<MineGrowthBean>> findMineGrowth();

    @POST("/app_user/2/interview/find_interview_category_list")
    Observable<PatternCategoryBean>findInterviewCategoryList(@Body RequestBody body);


    /**
     * Growth home page, read directly into GrowIndexBean.
     */
    @POST("/app_user/2/growth_travel/find_home_page")
    Observable<GrowIndexBean>findGrowHomePage(@Body RequestBody body);

    /**
     * 获取真题模块题目的列表
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList>postWrongQuestionTopics3(@Path("action") String action,@Body RequestBody body);


    /**
     * No leading slash. Shares ExamModulePaperBean with findCoreMethodTopicList, so one paper view
     * can show either reply.
     */
    @POST("app_user/v1.7.5/brush_module_problem/find_topic_list")
    Observable<NetResult<ExamModulePaperBean>> findTopicListBrush(@Body JsonObject jsonObject);


    /**
     * SearchHistoryBean from the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<SearchHistoryBean>postSearchHistory(@Path("action") String action,@Body RequestBody body);


    /**
     * Identical to postAssSearchTest.
     */
    @POST("/app_user/ass/{action}")
    Observable<SearchTestBean>postAssSearchTest2(@Path("action") String action,@Body RequestBody body);


    /**
     * Identical to postAssFeaturedDetail.
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean>postAssFeaturedDetail3(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean>postAssFeaturedDetail4(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean>postAssFeaturedDetail5(@Path("action") String action,@Body RequestBody body);


    /**
     * Assistant from the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<Assistant>postAssistant(@Path("action") String action,@Body RequestBody body);


    /**
     * Modify-step segment; shares D_WriteModifyChengjie with writeSegment.
     */
    @POST("/app_user/2/question_training/essay/find_modify_segment")
    Observable<D_WriteModifyChengjie>findModifySegment(@Body RequestBody body);

    /**
     * Records progress on the user_course tree. insertReferenceMethodsRecords and
     * insertLiveRecords write to sibling paths.
     */
    @POST("/app_user/2/course/user_course/insert_course_five_records")
    Observable<BaseResult>insertCourseFiveRecords(@Body RequestBody body );


    /**
     * Raw-body, bare-bean counterpart of findInterviewTimeTable on the same endpoint.
     */
    @POST("/app_user/2/interview_v14_course/find_interview_course_list")
    Observable<ScheduleBean>findInterviewCourseSchedule(@Body RequestBody body);

    /**
     * Course records on the growth_travel tree, read into GrowCountBean.
     */
    @POST("/app_user/2/growth_travel/find_course_records")
    Observable<GrowCountBean>findCourseRecords(@Body RequestBody body);

    /**
     * 每日一贴备考前
     * @param body
     * @return
     */
    @POST("/app_user/2/user/user_clock_daily/find_app_list")
    Observable<DailyIndexBean>findDailyAppList(@Body RequestBody body );

    /**
     * The action is one segment directly under "/app_user", broader than the ass and user
     * templates. A "/" in the value is percent-encoded rather than splitting it.
     */
    @POST("/app_user/{action}")
    Observable<BaseResult>postUserAction6(@Path("action") String action,@Body RequestBody body);

    /**
     * 获取订单详情
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/ass/user/{action}")
    Observable<OrderDetailBean> postUserOrderDetail(@Path("action") String action,@Body RequestBody body);


    /**
     * Model essay read into D_ReferenceText from the essay question tree.
     */
    @POST("/app_user/2/question_training/essay/find_model_essay")
    Observable<D_ReferenceText>findModelEssay(@Body RequestBody body);

    /**
     * The mock exam paper is read in a NetResult envelope as MockTestDetailListBean.
     */
    @POST("/app_user/2/mock/find_exam_android")
    Observable<NetResult<MockTestDetailListBean>> findMockExamAndroid(@Body RequestBody body);

    /**
     * 获取研五答案列表
     * @param body
     * @return
     */
    @POST("/app_user/v1.7.5/training/find_answer_record_content")
    Observable<FiveAnswerBean> findFiveAnswer(@Body RequestBody body);

    /**
     * The answer sheet of a xingce paper, read as the bare envelope.
     */
    @POST("/app_user/v1.7.5/training/find_answer_sheet")
    Observable<BaseResult> getAnswerSheet(@Body RequestBody body);


    /**
     * 获取备考主页信息
     *
     * @param body
     * @return
     */
    @POST("/app_user/2/training/find_page_info")
    Observable<IndexBean> findTrainingIndexPage(@Body RequestBody body);

    /**
     * 查找会员信息
     * @param action
     * @param body
     * @return
     */
    @POST("/app_user/ass/user/{action}")
    Observable<MemberBean> postUserMember(@Path("action") String action,@Body RequestBody body);

    /**
     * Second reader on the same template as postWrongPracticeList, typed WrongPracticeList1.
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongPracticeList1>postWrongPracticeList1(@Path("action") String action,@Body RequestBody body);

    /**
     * CorrectAnswerResult from the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<CorrectAnswerResult>postCorrectAnswerResult(@Path("action") String action,@Body RequestBody body);


    /**
     * Another find_select_* read that parses into D_ModelBean.
     */
    @POST("/app_user/2/question_training/essay/find_select_segment")
    Observable<D_ModelBean> findSelectSegment(@Body RequestBody body);


    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction25(@Path("action") String action,@Body RequestBody body);


    /**
     * Same path as purchaseMembershipWechat; this variant parses the reply as MemberAliPayUrl.
     */
    @POST("app_user/2/vip/member/purchase_membership")
    Observable<MemberAliPayUrl>purchaseMembershipAliPay(@Body RequestBody body);


    /**
     * Modify-step strategy; shares D_WriteModifyDuiCe with findWriteStrategy.
     */
    @POST("/app_user/2/question_training/essay/find_modify_strategy")
    Observable<D_WriteModifyDuiCe>findModifyStrategy(@Body RequestBody body);


    /**
     * Course-template reader of WechatPayBean, next to postWechatPayAction and
     * postWechatPayCourse.
     */
    @POST("/app_user/course/{action}")
    Observable<WechatPayBean>postCourseNewWechatAction(@Path("action") String action,@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction26(@Path("action") String action,@Body RequestBody body);

    /**
     * Fixed path for liking a comment. The body must name the comment, and only BaseResult comes
     * back.
     */
    @POST("/app_user/ass/user_comment_like")
    Observable<BaseResult>likeUserComment(@Body RequestBody body);


    /*获取课程分类轮播图的信息*/
    @POST("app_user/v1.8.0/course/home/find_page_info")
    Observable<NetResult<CourseHomeInfoBean>>postCourseHomeInfo(@Body JsonObject jsonObject);

    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction27(@Path("action") String action,@Body RequestBody body);

    /*获取优惠券的次数*/
    @POST("/app_user/ass/user/login/is_one")
    Observable<NetResult<CouponFirstBean>> findLoginIsOne(@Body RequestBody body);

    /*判卷中获取错题列表*/
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionList>postWrongQuestionList(@Path("action") String action,@Body RequestBody body);

    /**
     * BaseResult-only clone on the user template.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> postUserAction4(@Path("action") String action, @Body RequestBody body);

    /**
     * No leading slash. Shares CourseInfoBean with findNewCourseInfo, which posts the typed
     * CourseInfoParam to find_new.
     */
    @POST("app_user/2/course/user_course/find_new_all")
    Observable<NetResult<CourseInfoBean>> findNewAllCourseInfo(@Body JsonObject body);

    /**
     * Reads CourseBuyBean directly from the user_course path.
     */
    @POST("/app_user/1.7.4/course/user_course/find_order_course_id")
    Observable<CourseBuyBean> findOrderCourseId(@Body RequestBody body);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction36(@Path("action") String action, @Body RequestBody body);

    /**
     * Empty POST body. The course index arrives in a NetResult envelope.
     */
    @POST("/app_user/2/course/find_page_info_new")
    Observable<NetResult<CourseIndexBean>> findCourseIndexPage();

    /**
     * Unpaged list of MyUpdateCourseBean, the same element type as findMyCourseList.
     */
    @POST("/app_user/v1.6.5/course/user/find_course_list")
    Observable<NetResult<List<MyUpdateCourseBean>>> findUpdateCourseList(@Body RequestBody body);


    /**
     * Pairs with insertExamTotal; reads a raw NetResult.
     */
    @POST("/app_user/ass/update_exam_total")
    Observable<NetResult> updateExamTotal(@Body RequestBody body);

    /**
     * No leading slash. The link page target is read as BannerSkipBean in a NetResult.
     */
    @POST("app_user/ass/find_app_link_page")
    Observable<NetResult<BannerSkipBean>>findAppLinkPage(@Body JsonObject jsonObject );

    /**
     * Unlike the other "/app_user/ass/{action}" methods, which read BaseResult or a bare bean,
     * this one parses a NetResult envelope around UpdateBean.
     */
    @POST("/app_user/ass/{action}")
    Observable<NetResult<UpdateBean>>postAssUpdate(@Path("action")String action, @Body RequestBody body);

    /**
     * 获取直播列表
     * @param body
     * @return
     */
    @POST("/app_user/v1.7.4/course/home/find_live_list")
    Observable<NetResult<BasePageBean<LiveCourseList>>> findLiveCourseListV2(@Body LiveCourseParam body);

    /**
     * AliPayBean from the training template, one of its three readers.
     */
    @POST("/app_user/training/{action}")
    Observable<AliPayBean>postTrainingAliPay(@Path("action") String action,@Body RequestBody body);

    /**
     * No leading slash, otherwise the same template as the BaseResult ass clones.
     */
    @POST("app_user/ass/{action}")
    Observable<BaseResult>postAppAssAction(@Path("action") String action,@Body RequestBody body);
    /**
     * 获取课程信息
     * @param body
     * @return
     */
    @POST("app_user/2/course/user_course/find_new")
    Observable<NetResult<CourseInfoBean>> findNewCourseInfo(@Body CourseInfoParam body);

    /**
     * 获取错题列表
     * @param body
     * @return
     */
    @POST("/note/v1/wrongQuestion")
    Observable<NetResult<BasePageBean<WrongQuestionTopicList>>>findWrongQuestionPage(@Body RequestBody body);

    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult>postAssAction28(@Path("action") String action,@Body RequestBody body);


    /**
     * 获取直播课程主页
     * @param body
     * @return
     */
    @POST("/app_user/2/cc_live/find_live_user")
    Observable<LiveCourseUserBean> findLiveUser(@Body RequestBody body);



    /**
     * BaseResult-only clone on the ass template.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssAction29(@Path("action") String action,@Body RequestBody body);

    /**
     * Same path as findNotifyList, parsed into MessagePersonListBean.
     */
    @POST("/app_user/2/notify/find_notify_list")
    Observable<MessagePersonListBean>findNotifyListPerson(@Body RequestBody body);

    /**
     * Course topic list read into ExercisesBean, distinct from the interview_v14_course topic
     * readers.
     */
    @POST("/app_user/2/interview_class/find_interview_course_topic_list")
    Observable<ExercisesBean> findInterviewCourseTopicList(@Body RequestBody body);

    /** The summary screens (SummaryModel): each posts its JSON body to the action that the screen names. */
    @POST("/app_user/ass/{action}")
    Observable<com.solnovik.exampletest.bean.summary.SummaryBean> postSummaryList(@Path("action") String action, @Body RequestBody body);

    /**
     * Summary title read from the ass template into SummaryTitle. The action must match that
     * shape.
     */
    @POST("/app_user/ass/{action}")
    Observable<com.solnovik.exampletest.bean.summary.SummaryTitle> postSummaryTitle(@Path("action") String action, @Body RequestBody body);

    /**
     * Tips detail parsed into SummaryTipsDetailBean on the same template.
     */
    @POST("/app_user/ass/{action}")
    Observable<com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean> postSummaryTipsDetail(@Path("action") String action, @Body RequestBody body);

    /**
     * Test detail parsed into SummaryTestDetailBean on the same template.
     */
    @POST("/app_user/ass/{action}")
    Observable<com.solnovik.exampletest.bean.summary.SummaryTestDetailBean> postSummaryTestDetail(@Path("action") String action, @Body RequestBody body);

    /**
     * Training detail parsed into SummaryTrainingDetailBean. postSummaryTrainingDetail1 reads a
     * sibling type from the same template.
     */
    @POST("/app_user/ass/{action}")
    Observable<com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean> postSummaryTrainingDetail(@Path("action") String action, @Body RequestBody body);

    /**
     * SummaryTrainingBean comes from a ui fragment package but is parsed from the ass template
     * like the others.
     */
    @POST("/app_user/ass/{action}")
    Observable<com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean> postSummaryTrainingList(@Path("action") String action, @Body RequestBody body);

    /**
     * Sibling of postSummaryTrainingDetail typed SummaryTrainingDetailBean1. The action decides
     * which reply shape is sent.
     */
    @POST("/app_user/ass/{action}")
    Observable<com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1> postSummaryTrainingDetail1(@Path("action") String action, @Body RequestBody body);
}
