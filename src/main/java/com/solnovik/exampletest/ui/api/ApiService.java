/*
 * Declares, as Retrofit annotations, the HTTP contract the app uses to reach its backend. Every
 * method is a POST, and most build their path from a fixed prefix plus an action segment supplied
 * by the caller. The caller also builds the request body. Retrofit generates the implementation at
 * runtime. Each method returns a cold RxJava 2 Observable: nothing is sent until it is subscribed,
 * and each subscription sends the request again. The Retrofit instance's converter decodes each
 * reply into the bean type named in the signature. Two string constants hold the server origin and
 * its bare host.
 */
package com.solnovik.exampletest.ui.api;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.banner.bean.BannerDetailBean;
import com.solnovik.exampletest.banner.bean.BannerTongzhi;
import com.solnovik.exampletest.bean.banner.MessageHistoryBean;
import com.solnovik.exampletest.bean.calendar.CalendarCountDown;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.bean.coupon.CouponBean;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.grow.bean.GrowChatBean;
import com.solnovik.exampletest.membercenter.bean.MemberPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.bean.sharefriend.ShareCode;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenLunStep;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.bean.shopping.MemberBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingPayBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.specialtraining.bean.Special_training_bean;
import com.solnovik.exampletest.bean.specialtraining.Special_training_tag_bean;
import com.solnovik.exampletest.bean.studenthelp.StudentHelpBean;
import com.solnovik.exampletest.bean.update.UpdateBean;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.HuanxingToken;
import com.solnovik.exampletest.bean.login.RemarkBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;
import com.solnovik.exampletest.ui.fragment.friend.bean.WeiHouBean;
import com.solnovik.exampletest.ui.fragment.index.bean.IndexBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptSearchResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;
import com.solnovik.exampletest.bean.excerpt.SearchHistoryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryBean111;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongNumberBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.bean.login.LoginBean;
import com.solnovik.exampletest.ui.preparework.bean.PrepareBean;
import com.solnovik.exampletest.ui.preparework.bean.PrepareItemBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunTitle;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit.create turns this interface into a proxy, and each call builds a request from the
 * annotations alone. No method has a default body. Many methods share one template, such as
 * /app_user/ass/{action}, so the server operation is chosen only by the action string passed in.
 * The Java method just fixes which bean the reply is decoded into. Nothing here checks that the
 * action and the method match. Templates that start with a slash replace the base URL's path and
 * keep only its scheme, host and port.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public, static and final, so this is a compile-time constant
     * shared by every user of the interface. It is a full origin: https scheme, host and explicit
     * port, with no path. Because its path is empty, a Retrofit instance built on it treats the
     * root as the base. The slash-prefixed templates below then resolve to origin plus template.
     * For example, action x on the /app_user/ass/{action} template becomes origin followed by
     * /app_user/ass/x.
     */
    String BaseURL = "https://203.0.113.10:9092";
    /**
     * Holds the same host as BaseURL, without the scheme or port, and is also an implicit public
     * static final constant. As a bare host it is not a usable URL, so anything that needs the
     * full origin has to use BaseURL. The two values are separate literals, so changing the server
     * host means editing both.
     */
    String BACKADDRESS = "203.0.113.10";


    /**
     * 发送验证码
     */
    @POST("/{action}")
    Observable<VerificationCode> verify_code(@Path("action") String action, @Body RequestBody params);

    /**
     * 校验验证码
     */
    @POST("/{action}")
    Observable<VerifyResult> verify_register(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示系统分类
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingSortBean> commodity_type_list(@Path("action") String action, @Body RequestBody params);

    /**
     * 分页显示商品信息
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingItemBean> getSearch_commodity(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示首页推荐商品
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingRecommend> getShoppingRecommend(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示新闻推广商品
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingNews> getShoppingNews(@Path("action") String action, @Body RequestBody params);

    /**
     * 查询商品详情信息
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingDetailBean> getShoppingDeatil1(@Path("action") String action, @Body RequestBody params);

    /**
     * 查询商品详情信息
     */
    @POST("/app_user/ass/store/{action}")
    Observable<ShoppingDetailBean> getShoppingDeatil(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示用户收货地址列表
     */
    @POST("/app_user/ass/{action}")
    Observable<ShoppingAddressBean> findShoppingAddress(@Path("action") String action, @Body RequestBody params);

    /**
     * 添加商品到购物车
     */
    @POST("/app_user/ass/store/{action}")
    Observable<BaseResult> addShoppingCart(@Path("action") String action, @Body RequestBody params);

    /**
     * 保存用户购物车
     */
    @POST("/app_user/course/{action}")
    Observable<BaseResult> save_shopping_cart(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据购物车id列表查询商品信息
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingCartBean> getShoppingCartList(@Path("action") String action, @Body RequestBody params);

    /**
     * 通过门户编号获取商品信息
     */
    @POST("/app_user/ass/store/{action}")
    Observable<ShoppingItemBean> getShoppingItemList(@Path("action") String action, @Body RequestBody params);

    /**
     * 删除购物车中的商品
     */
    @POST("/app_user/course/{action}")
    Observable<BaseResult> delete_shopping_cart(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示商城系统分类
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingCategoryBean> find_mall_type_list(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示订单信息
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingOrderBean> show_commodity_order(@Path("action") String action, @Body RequestBody params);

    /**
     * 订单支付后的跳转
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingPayBean> pay_order(@Path("action") String action, @Body RequestBody params);

    /**
     * 保存上课记录
     */
    @POST("/app_user/course/{action}")
    Observable<BaseResult> save_have_class_record(@Path("action") String action, @Body RequestBody params);

    /**
     * 保存用户收货地址
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> saveShoppingAddress(@Path("action") String action, @Body RequestBody params);

    /**
     * 删除用户收货地址
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_receiving_address(@Path("action") String action, @Body RequestBody params);

    /**
     * 修改用户收货地址
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> update_receiving_address(@Path("action") String action, @Body RequestBody params);

    /**
     * 增加用户的观看时间
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<BaseResult> insert_user_mall_use_count(@Path("action") String action, @Body RequestBody params);

    /**
     * 查询用户是否为会员
     */
    @POST("/app_user/ass/user/{action}")
    Observable<MemberBean> is_user_group(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取某个摘抄标签下面的摘抄个数
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryTitle> find_all_choice_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 添加摘抄标签
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_abstract_label(@Path("action") String action, @Body RequestBody params);

    /**
     * 依据评论ID和类型添加点赞
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> comment_like(@Path("action") String action, @Body RequestBody params);

    /**
     * 依据摘抄标签查询摘抄的具体内容
     */
    @POST("/app_user/ass/{action}")
    Observable<ExcerptItemDetailBean> find_abstract(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取摘抄中所有的标签
     */
    @POST("/app_user/ass/{action}")
    Observable<ExcerptTag> find_abstract_label(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据搜索传回来的信息查询摘抄
     */
    @POST("/app_user/ass/{action}")
    Observable<ExcerptSearchResult> find_abstract_list(@Path("action") String action, @Body RequestBody params);

    /**
     * 依据摘抄id获取详情
     */
    @POST("/app_user/ass/{action}")
    Observable<ExcerptDetailBean1> find_abstractdetail(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取官方群组信息
     */
    @POST("/app_user/ass/{action}")
    Observable<OfficialGroupBean> find_hx_group(@Path("action") String action, @Body RequestBody params);

    /**
     * 添加环信号
     */
    @POST("app_user/ass/{action}")
    Observable<BaseResult> addHuanxingNumber(@Path("action") String action, @Body RequestBody params);

    /**
     * 添加摘抄
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_abstract(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据摘抄ID执行删除
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_abstract(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据摘抄ID移动到指定标签
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> move_abstract(@Path("action") String action, @Body RequestBody params);

    /**
     * 查看朋友圈信息
     */
    @POST("/app_user/ass/{action}")
    Observable<FriendCircleBean> find_moments(@Path("action") String action, @Body RequestBody params);

    /**
     * 删除朋友圈信息
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_moments(@Path("action") String action, @Body RequestBody params);

    /**
     * 保存欠款信息
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_poors(@Path("action") String action, @Body RequestBody params);

    /**
     * 修改朋友圈内用户的备注
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> update_friend_describe(@Path("action") String action, @Body RequestBody params);

    /**
     * 查询朋友圈内用户备注
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RemarkBean> find_friend_describe(@Path("action") String action, @Body RequestBody params);

    /**
     * 添加评论
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_comment(@Path("action") String action, @Body RequestBody params);

    /**
     * 添加好词好句
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_good_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取显示好词好句的所有标签
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedBean> find_good_note(@Path("action") String action, @Body RequestBody params);

    /**
     * 删除好词好句的标签信息
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_good_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 查询好词好句
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> find_good_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 移动好词好句到指定标签
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> move_good_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 检验版本号
     */
    @POST("/app_user/ass/{action}")
    Observable<UpdateBean> find_version(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示该用户领取到的优惠券
     */
    @POST("/app_user/ass/user/{action}")
    Observable<CouponBean> find_user_coupon_list(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取当前用户最新的方法点集合
     */
    @POST("/app_user/course/reference_methods/{action}")
    Observable<PrepareBean> get_Prepare_home(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据id获取视频点方法的集合
     */
    @POST("/app_user/course/reference_methods/{action}")
    Observable<PrepareItemBean> getPrepareItemBean(@Path("action") String action, @Body RequestBody params);

    /**
     * 设置个人信息
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> edit_user_message(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示点赞的朋友圈信息
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> relyFriendCircle(@Path("action") String action, @Body RequestBody params);

    /**
     * 好友
     */
    @POST("/app_user/ass/{action}")
    Observable<MyUserBean> find_user_message(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示功能练习方式的摘抄分类
     */
    @POST("/app_user/ass/{action}")
    Observable<ExcerptBean> find_note(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示功能分类的笔记总数
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryBean> find_note_total(@Path("action") String action, @Body RequestBody params);

    /**
     * 修改摘抄笔记标签
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> update_note(@Path("action") String action, @Body RequestBody params);

    /**
     * 删除摘抄笔记标签集合
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_note(@Path("action") String action, @Body RequestBody params);

    /**
     * 删除总结笔记
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_total_note(@Path("action") String action, @Body RequestBody params);

    /**
     * 增加摘抄笔记标签
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_note(@Path("action") String action, @Body RequestBody params);

    /**
     * 添加标签
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_label(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示用户搜索记录
     */
    @POST("/app_user/ass/{action}")
    Observable<SearchHistoryBean> find_note_search_record(@Path("action") String action, @Body RequestBody params);

    /**
     * 增加笔记中笔记名称的搜索列表记录
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_note_search_record(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据小模块ID查询句子方法模块内容
     */
    @POST("/app_user/ass/{action}")
    Observable<NavigationMethod> find_method_all_node(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取错题本中柱状图的数据
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongNumberBean> find_pitfalls_question_total(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据题目id查解析
     */
    @POST("/app_user/ass/real_question_choice/{action}")
    Observable<WrongQuestionParsingList> getWrongQuestionParsingList(@Path("action") String action, @Body RequestBody params);

    /**
     * 系统解析
     */
    @POST("/app_user/ass/real_question_choice/{action}")
    Observable<AnswerParsingBean> parsing_question_choice(@Path("action") String action, @Body RequestBody params);

    /**
     * 查询错题本中收集的题
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongPracticeList> find_pitfalls_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 删除用户错题本中收集的题
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_pitfalls_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 增加用户错题本收集的题
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_pitfalls_question(@Path("action") String action, @Body RequestBody params);

    /**
     * 修改错题收集题的标签类型
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> update_pitfalls_type(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取错题标签
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionLabel> getWrongQuestionLabel(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取错题标记
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTag> getWrongQuestionTag(@Path("action") String action, @Body RequestBody params);

    /**
     * 把系统解析后的答案存放于对应的题目中
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> real_question_user_answer(@Path("action") String action, @Body RequestBody params);

    /**
     * 提交考试记录
     */
    @POST("/app_user/ass/question/{action}")
    Observable<BaseResult> insert_submit_exam_record(@Path("action") String action, @Body RequestBody params);

    /**
     * 提交用户做题记录
     */
    @POST("/app_user/ass/question/{action}")
    Observable<BaseResult> insert_user_topic_record(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取错题详情
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> getWrongQuestionDetail(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取错题列表
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> getWrongQuestionTopicList(@Path("action") String action, @Body RequestBody params);

    /**
     * 用户收集列表题
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionList> getWrongQuestionContent(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取该用户所选区域的数量
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RegisterFirst> find_current_state_list(@Path("action") String action, @Body RequestBody params);

    /**
     * 保存用户当前状态
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> insert_current_state(@Path("action") String action, @Body RequestBody params);

    /**
     * 用户第一次进入统计自己的考试计划选择(实现备考倒计时功能)
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> insert_plan_test(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示其他竞争者的考试列表
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RegisterSecond> find_plan_test_list(@Path("action") String action, @Body RequestBody params);

    /**
     * 详细地址标签
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RegisterThird> find_refer_province_list(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取和保存详细地址
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> insert_refer_province(@Path("action") String action, @Body RequestBody params);

    /**
     * 显示用户近期的倒计时
     */
    @POST("/app_user/ass/{action}")
    Observable<CalendarCountDown> find_countdown(@Path("action") String action, @Body RequestBody params);

    /**
     * Posts under /app_user/ass/, like most methods here, and decodes the reply into
     * PickPointBean. This method, insertPickPoint and deletePickPoint share one template, so on
     * the wire the three differ only by the action and body the caller supplies. A null action is
     * rejected by Retrofit with an IllegalArgumentException when the call is built, so no request
     * goes out.
     */
    @POST("/app_user/ass/{action}")
    Observable<PickPointBean> getPickPointList(@Path("action") String action, @Body RequestBody params);

    /**
     * Returns only the shared BaseResult envelope, so the caller learns whether the insert
     * succeeded but gets no created record back. Retrofit URL-encodes the action as a single path
     * segment by default. An action such as a/b is therefore sent as a%2Fb, not as two segments.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insertPickPoint(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> deletePickPoint(@Path("action") String action, @Body RequestBody params);

    /**
     * Also posts to /app_user/ass/{action} but decodes into ShenlunTraingBean, which comes from
     * the same package as PickPointBean. The path is shared with the three calls above, so getting
     * this reply shape depends entirely on the caller passing the matching action.
     */
    @POST("/app_user/ass/{action}")
    Observable<ShenlunTraingBean> find_XingceTraingBean(@Path("action") String action, @Body RequestBody params);

    /**
     * 判断群组是否存在
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RoomExist> find_room_number_is(@Path("action") String action, @Body RequestBody params);

    /**
     * 退出颜值测评
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> exit_tool_face_face_group(@Path("action") String action, @Body RequestBody params);

    /**
     * 加入颜值测评
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> insert_tool_face_face_group(@Path("action") String action, @Body RequestBody params);

    /**
     * 颜值测评人标识
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_user_prick(@Path("action") String action, @Body RequestBody params);

    /**
     * 表决议程
     */
    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> insert_user_vote_record(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取订单列表
     */
    @POST("/app_user/ass/user/{action}")
    Observable<OrderBean> getOrderBeanList(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取订单详情
     */
    @POST("/app_user/ass/user/{action}")
    Observable<OrderDetailBean> find_user_mall_order_details(@Path("action") String action, @Body RequestBody params);

    /**
     * 检验用户
     */
    @POST("/{action}")
    Observable<CheckUser> checkUser(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取邀请码
     */
    @POST("/app_user/ass/{action}")
    Observable<ShareCode> find_invite_code(@Path("action") String action, @Body RequestBody params);

    /**
     * 根据sort_id查会员列表
     */
    @POST("/app_user/ass/user/{action}")
    Observable<MemberSearchBean> getMemberDetail(@Path("action") String action, @Body RequestBody params);

    /**
     * 点击立即续费或者购买
     */
    @POST("/app_user/ass/user/{action}")
    Observable<MemberPayUrl> getMemberPayUrl(@Path("action") String action, @Body RequestBody params);

    /**
     * 系统消息通知
     */
    @POST("/app_user/ass/{action}")
    Observable<MessageHistoryBean> find_push_record(@Path("action") String action, @Body RequestBody params);

    /**
     * 哭穷
     */
    @POST("/app_user/ass/{action}")
    Observable<StudentHelpBean> find_poors_auth(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取成长路径
     */
    @POST("/app_user/ass/{action}")
    Observable<GrowChatBean> find_growth_path(@Path("action") String action, @Body RequestBody params);

    /**
     * 推荐考区
     */
    @POST("/app_user/training/{action}")
    Observable<RecommendBean> find_recommend_exam(@Path("action") String action, @Body RequestBody params);

    /**
     * 推荐考区
     */
    @POST("/app_user/training/{action}")
    Observable<RecommendBean1> find_recommend_exam1(@Path("action") String action, @Body RequestBody params);

    /**
     * 标准答案
     */
    @POST("/app_user/ass/{action}")
    Observable<AllmaterialAnswer_bean> real_question_essay_answer(@Path("action") String action, @Body RequestBody params);

    /**
     * 真题详情
     */
    @POST("/app_user/ass/{action}")
    Observable<TopicDetail> real_question_choice_detail(@Path("action") String action, @Body RequestBody params);

    /**
     * 专项训练详情页-答案试题信息
     */
    @POST("/app_user/ass/{action}")
    Observable<Allmaterial_bean> getAllmaterial_beanList(@Path("action") String action, @Body RequestBody params);

    /**
     * 专项训练详情页-标准答案信息
     */
    @POST("/app_user/ass/{action}")
    Observable<AllmaterialAnswer_bean> getAllmaterialAnswer_beanList(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取首页相关数据
     */
    @POST("/app_user/training/{action}")
    Observable<IndexBean> getIndex_bean(@Path("action") String action, @Body RequestBody params);

    /**
     * 获取拍照搜题试卷列表
     */
    @POST("/app_user/training/{action}")
    Observable<SearchTopicBean> getSearchBean(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取试题集
     */
    @POST("/app_user/training/{action}")
    Observable<SearchTestBean> getSearchTestBean(@Path("action") String action, @Body RequestBody params);
    /**
     * 修改专项练习题目的类型
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> update_user_error_label(@Path("action") String action, @Body RequestBody params);
    /**
     * 普通正确错误
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_user_error_label(@Path("action") String action, @Body RequestBody params);
    /**
     * 删除专项练习题目的类型
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_user_error_label(@Path("action") String action, @Body RequestBody params);
    /**
     * 登录
     */
    @POST("/{action}")
    Observable<LoginBean> login(@Path("action") String action, @Body RequestBody params);
    /**
     * 设置密码
     */
    @POST("app_user/ass/user/{action}")
    Observable<BaseResult> setPassword(@Path("action") String action, @Body RequestBody params);
    /**
     * 退出登录
     */
    @POST("/app_user/{action}")
    Observable<BaseResult> logout(@Path("action") String action, @Body RequestBody params);
    /**
     * 上传图片
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> upload_picture(@Path("action") String action, @Body RequestBody params);
    /**
     * 增加晶莲评价
     */
    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<BaseResult> insert_jinglian_comment(@Path("action") String action, @Body RequestBody params);
    /**
     * 删除晶莲点评
     */
    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<BaseResult> delete_jinlian_comment(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取广告信息和评价详情和该用户的进炼列表
     */
    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<JinLianUpdateDetailBean> find_details_new(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取晶莲详情列表
     */
    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<JinLianDetailBean> find_jinlaindetaillist(@Path("action") String action, @Body RequestBody params);
    /**
     * 花样进炼中获取晶莲列表
     */
    @POST("/app_user/training/sum_com_from_app/{action}")
    Observable<JinLianList> find_jinlainlist(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取省的列表
     */
    @POST("/app_user/ass/{action}")
    Observable<ProvinceListBean> getProvince_List(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取试卷详情
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<XingceTestBean> find_exam_details(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取消息列表
     */
    @POST("/app_user/training/{action}")
    Observable<BannerTongzhi> find_message_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取该登录用户的所有优惠券
     */
    @POST("/app_user/ass/{action}")
    Observable<LoginBean> getBillList1(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取该登录用户的所有优惠券
     */
    @POST("/utils/{action}")
    Observable<LoginBean> getBillList(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取该时间段下的真题列表(课程模块)
     */
    @POST("/app_user/training/{action}")
    Observable<PaperListBean> find_exam_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取该真题的详情
     */
    @POST("/app_user/training/{action}")
    Observable<PaperParsingBean> getPaperParsingBean(@Path("action") String action, @Body RequestBody params);
    /**
     * 返回该题目的标准答案
     */
    @POST("/app_user/training/{action}")
    Observable<PaperAnswerListBean> find_answer_paper(@Path("action") String action, @Body RequestBody params);
    /**
     * 查询所有该题目的纠错内容
     */
    @POST("/app_user/training/{action}")
    Observable<CorrectReCodeBean> find_app_correcting_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 修改该纠错的状态
     */
    @POST("/app_user/training/{action}")
    Observable<BaseResult> insert_custom_correcting(@Path("action") String action, @Body RequestBody params);
    /**
     * 增加纠错内容
     */
    @POST("/app_user/training/{action}")
    Observable<InsertCorrectBean> insert_correcting(@Path("action") String action, @Body RequestBody params);
    /**
     * 查询纠错存在吗
     */
    @POST("/app_user/training/{action}")
    Observable<SearchListBean> find_correcting_conditions(@Path("action") String action, @Body RequestBody params);
    @POST("user/register")
    Observable<WeiHouBean> registerWeiHou(@Body RequestBody params);
    /**
     * Posts to the relative path token and decodes the reply into HuanxingToken. As with the
     * register call, the final URL depends on the base URL of the Retrofit instance that creates
     * this proxy. Each subscription sends a fresh request, so a caller that needs the token more
     * than once should keep the decoded value rather than subscribe again.
     */
    @POST("token")
    Observable<HuanxingToken> getHuanXingToken(@Body RequestBody params);
    /**
     * Decodes into WeiHouBean, the same reply type as registerWeiHou. The update content is
     * carried entirely in the caller's body. The relative path user/update resolves by the same
     * rule as user/register.
     */
    @POST("user/update")
    Observable<WeiHouBean> update(@Body RequestBody params);
    /**
     * 删除用户收藏的题
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete_user_question_catch(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据摘抄id获取详情
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryTipsDetailBean> find_total_detail(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据总结的id获取测一测列表
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryTestDetailBean> find_total_detail1(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据总结的id获取进阶训练列表
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryTrainingDetailBean> find_total_detail2(@Path("action") String action, @Body RequestBody params);

    /**
     * Has the same template as the find_total_detail methods around it, so only the action
     * argument picks the server endpoint. This method differs only in decoding the reply into
     * SummaryBean111. Calling it with a sibling's action would send the same kind of request but
     * map the answer into the wrong bean, and nothing here prevents that.
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryBean111> find_total_detail11(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据总结的标题分类获取内容
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryTrainingBean> find_total_detail3(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据试题id获取试题详情
     */
    @POST("/app_user/ass/{action}")
    Observable<SummaryTrainingDetailBean1> find_total_detail4(@Path("action") String action, @Body RequestBody params);
    /**
     * 添加总结技巧
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_tips_total(@Path("action") String action, @Body RequestBody params);
    /**
     * 添加总结试题
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_exam_total(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取课程标签列表
     */
    @POST("/app_user/course/{action}")
    Observable<CourseTagBean> find_course_lable_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据考试二级分类以及标签获取课程信息
     */
    @POST("/app_user/course/{action}")
    Observable<MoreTrainingBean> find_course_training_list_page(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据用户id 获取最近正在学习的课程
     */
    @POST("/app_user/course/{action}")
    Observable<MoreCourseBean> find_latest_course_list_page(@Path("action") String action, @Body RequestBody params);
    /**
     * 根据标签id查询大大模块
     */
    @POST("/app_user/course/{action}")
    Observable<XingceIndexBean> find_five_training(@Path("action") String action, @Body RequestBody params);
    /**
     * 通过二级分类的id获取二级分类下的列表
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<TrainingIndexBean> find_five_training_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 通过一级节点标签的id获取分类
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<TrainingChildBean> find_five_training_node_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 通过三级节点标签的id获取分类的详细内容
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<TrainingThirdBean> find_five_training_node_list_current(@Path("action") String action, @Body RequestBody params);
    /**
     * 得到大模块中关于申论的数据录播课
     */
    @POST("/app_user/course/{action}")
    Observable<ShenlunVideoListBean> find_five_training_shenlun(@Path("action") String action, @Body RequestBody params);
    /**
     * 得到大模块中关于申论的数据偶像介绍
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunIdol> find_idol(@Path("action") String action, @Body RequestBody params);
    /**
     * 得到大模块中关于申论的数据解读资料
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunIntroduceBean> find_interpretation_data(@Path("action") String action, @Body RequestBody params);
    /**
     * 得到大模块中关于申论的数据逻辑树图
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunLogicPicture> find_logical_tree_diagram(@Path("action") String action, @Body RequestBody params);
    /**
     * 得到大模块中关于申论的数据推荐主题
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunRecommendTopic> find_demonstration_title(@Path("action") String action, @Body RequestBody params);
    /**
     * 得到大模块中关于申论的数据申论素材
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<S_MaterialBean> find_material_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 开始第一节
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<ShenlunFirstBean> find_first_step(@Path("action") String action, @Body RequestBody params);
    /**
     * 增加用户论述题的答案
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> insert_essay_answer(@Path("action") String action, @Body RequestBody params);
    /**
     * Posts under /app_user/course/, the prefix shared with getCourseMain and getMyCourse below,
     * and decodes the reply into CourseBean. Like every call here it returns a cold Observable, so
     * building it sends nothing. The request goes out only on subscription. This interface sets no
     * scheduler, so threading is left to the caller and the registered call adapter.
     */
    @POST("/app_user/course/{action}")
    Observable<CourseBean> getCourseIndex(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取课程主页数据
     */
    @POST("/app_user/course/{action}")
    Observable<CourseMainBean> getCourseMain(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取我的课程
     */
    @POST("/app_user/course/{action}")
    Observable<MyCourseBean> getMyCourse(@Path("action") String action, @Body RequestBody params);
    /**
     * 发布朋友圈(附带图片)
     */
    @Multipart
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> publishFriendCircle(@Path("action") String action, @Part List<MultipartBody.Part> partList);
    /**
     * 获取最新课程列表
     */
    @POST("/app_user/course/{action}")
    Observable<CourseFilter> find_user_course_list_status(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取行测训练题目列表
     */
    @POST("/app_user/training/{action}")
    Observable<XcTrainingTopicList> getXcTrainingTopicList(@Path("action") String action, @Body RequestBody params);
    /**
     * 课程模块中长训班的相关数据
     */
    @POST("/app_user/course/{action}")
    Observable<LongClassBean> getLongClassCourse(@Path("action") String action, @Body RequestBody params);
    /**
     * 课程模块中长训班的资料下载模块
     */
    @POST("/app_user/course/{action}")
    Observable<LongCourseUpdate> getLongClassCourseUpdate(@Path("action") String action, @Body RequestBody params);
    /**
     * 课程模块中申论的相关数据
     */
    @POST("/app_user/ass/{action}")
    Observable<ShenlunTitle> find_essay_title(@Path("action") String action, @Body RequestBody params);
    /**
     * 课程模块中申论的相关数据的作答方式
     */
    @POST("/app_user/ass/{action}")
    Observable<ShenlunAnswer> find_essay_means(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取申论专项训练的分类标签
     */
    @POST("/app_user/ass/{action}")
    Observable<Special_training_tag_bean> find_essay_classification_label(@Path("action") String action,
            @Body RequestBody params);
    /**
     * 获取申论专项训练
     */
    @POST("/app_user/ass/{action}")
    Observable<Special_training_bean> find_essay_special(@Path("action") String action, @Body RequestBody params);
    /**
     * 在线答题的题目提交的评论获取
     */
    @POST("/app_user/ass/{action}")
    Observable<XinCe_Comment> getXinceComment(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取精选金句
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> getFeaturedDetailBeanList(@Path("action") String action, @Body RequestBody params);
    /**
     * 点击真题答案列表中的topic后判断的接口
     */
    @POST("/app_user/ass/{action}")
    Observable<CorrectAnswerResult> getReal_question_choice(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取行测基础题目
     */
    @POST("/app_user/training/{action}")
    Observable<XinCeTestDetailListBean> getXinCeBasicTopicModel(@Path("action") String action, @Body RequestBody params);
    /**
     * 答题时选择题的数量
     */
    @POST("/app_user/ass/{action}")
    Observable<XinCeTestListBean> getAutil_List(@Path("action") String action, @Body RequestBody params);
    /**
     * 查询所有的选修的标签
     */
    @POST("/app_user/training/{action}")
    Observable<OptionalBean> optional_settings(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取自选题列表
     */
    @POST("/app_user/training/{action}")
    Observable<OptionTestBean> optional_choice_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取申论头部信息
     */
    @POST("/app_user/ass/{action}")
    Observable<Exposition_Exam> request_Exposition(@Path("action") String action, @Body RequestBody params);
    /**
     * 大申论模块第一节部分三级节点的内容获取
     */
    @POST("/app_user/ass/{action}")
    Observable<L_ShenLunStep> find_big_essay_detail(@Path("action") String action, @Body RequestBody params);
    /**
     * 大申论模块第一节部分介绍部分
     */
    @POST("/app_user/ass/{action}")
    Observable<L_ShenlunData> find_big_essay_introduction(@Path("action") String action, @Body RequestBody params);
    /**
     * 大申论模块第一节部分标题部分
     */
    @POST("/app_user/ass/{action}")
    Observable<L_Shenlun_Title_Bean> find_big_essay_title(@Path("action") String action, @Body RequestBody params);
    /**
     * 小申论模块第1，2，3节部分标题部分
     */
    @POST("/app_user/ass/{action}")
    Observable<S_QuestionTopicBean> find_small_essay_judgment(@Path("action") String action, @Body RequestBody params);
    /**
     * 小申论模块第1，2，3节部分材料部分
     */
    @POST("/app_user/ass/{action}")
    Observable<S_MaterialBean> find_small_essay_material(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取选择题列表
     */
    @POST("/app_user/course/five_training/{action}")
    Observable<XingceIndexChildBean> find_choice_list(@Path("action") String action, @Body RequestBody params);
    /**
     * 训练模块里面主题推荐的列表获取
     */
    @POST("/app_user/ass/{action}")
    Observable<SendTopic> find_sendtopiclist(@Path("action") String action, @Body RequestBody params);
    /**
     * 查询错题本中收集的题
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongPracticeList1> find_pitfalls_question1(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取轮播图链接页面
     */
    @POST("/app_user/ass/{action}")
    Observable<BannerDetailBean> find_app_link_page(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取好词好句
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> find_times_good_question(@Path("action") String action, @Body RequestBody params);
    /**
     * 获取错题
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> find_times_pitfalls_question(@Path("action") String action, @Body RequestBody params);
    /**
     * 按难度获取好词好句
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> find_degree_good_question(@Path("action") String action, @Body RequestBody params);
    /**
     * 按难度获取错题
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> find_degree_pitfalls_question(@Path("action") String action, @Body RequestBody params);
    /**
     * 按方法获取好词好句
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> find_method_good_question(@Path("action") String action, @Body RequestBody params);
    /**
     * 按方法获取错题
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> find_method_pitfalls_question(@Path("action") String action, @Body RequestBody params);
    /**
     * 按模块获取好词好句
     */
    @POST("/app_user/ass/{action}")
    Observable<FeaturedDetailBean> find_model_good_question(@Path("action") String action, @Body RequestBody params);
    /**
     * 按模块获取错题
     */
    @POST("/app_user/ass/{action}")
    Observable<WrongQuestionTopicList> find_model_pitfalls_question(@Path("action") String action, @Body RequestBody params);
}
