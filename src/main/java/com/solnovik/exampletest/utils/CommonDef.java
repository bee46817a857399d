/*
 * Holds the int codes shared across the app for document sections, area levels, map settings,
 * checkpoint pages, training kinds, modules, reward lists, refunds and order states, grouped by
 * @IntDef annotations. Every annotation has SOURCE retention, so it only lets Android lint flag an
 * annotated int that falls outside its group's set; nothing is checked at runtime. Numbers are
 * reused between groups, e.g. PROVINCE, ANALYSIS and CHECK_POINT_PERFORMANCE are all 0, so lint
 * cannot tell codes from different groups apart when they share a value.
 */
package com.solnovik.exampletest.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 公共代码
 */
public class CommonDef {
    //数据结构
    public static final int ANALYSIS = 0;    //分析
    public static final int SUMMERIZE = 1;   //总结
    public static final int STRATEGY = 2;    //改善

    //省市区
    public static final int PROVINCE = 0;    //省
    public static final int CITY = 1;        //市
    public static final int COUNTY = 2;      //区

    //地图设置
    public static final int ACTUAL_BASIS_SUBJECT = 1;     //新增/编辑案例库基质根因
    /**
     * These two codes start at 1, so 0 is outside the ActualType set.
     */
    public static final int ACTUAL_DT = 2;                //新增/编辑案例库DT

    //长文专业建议
    public static final int LONG_DISSERTATION = 1;          //长文长篇版
    public static final int LONG_DISSERTATION_STAND = 2;    //长文方案版
    public static final int LONG_DISSERTATION_SIMPLE = 3;   //长文简洁版

    //长文页面结构
    public static final int SHORT_DISSERTATION = 0;

    //控制点页面结构
    public static final int CHECK_POINT_PERFORMANCE = 0;  //存在了的变异表现以及异常偏离大小
    public static final int CHECK_POINT_EFFECT = 1;       //控制点对客户的影响以及严重性
    public static final int CHECK_POINT_REASON = 2;       //造成控制点对客户影响的原因
    public static final int CHECK_POINT_COUNTERMEASURES = 3; //造成原因对应的对策（处置及纠正）
    public static final int CHECK_POINT_BACKGROUND = 4;   //对策制定的数据依据

    //人力资源中心CJ查询
    public static final int ORDER_TO_RECEIVE_GOODS = 3;    //待收货
    public static final int ORDER_BE_EVALUATED = 4;   //待评价

    //采购中心C采购查询
    public static final int ORDER_CLOSED = 0;   //已关闭
    public static final int ORDER_PENDING_PAYMENT = 1;    //待付款
    public static final int ORDER_TO_BE_DELIVERED = 2;    //待发货
    public static final int ORDER_TO_BE_DELIVERED_CLOSED = 5;    //待发货(关闭取消)

    @IntDef(value = {
            ANALYSIS,
            SUMMERIZE,
            STRATEGY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DissertationType {}

    @IntDef(value = {
            CHECK_POINT_PERFORMANCE,
            CHECK_POINT_EFFECT,
            CHECK_POINT_REASON,
            CHECK_POINT_COUNTERMEASURES,
            CHECK_POINT_BACKGROUND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckPointType {}

    @IntDef(value = {
            ACTUAL_BASIS_SUBJECT,  //新增/编辑案例库基质根因
            ACTUAL_DT,            //新增/编辑案例库DT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActualType {}




    @IntDef(value = {
            PROVINCE,
            CITY,
            COUNTY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AreaGrade {}


    @IntDef(value = {
            LONG_DISSERTATION,
            LONG_DISSERTATION_STAND,
            LONG_DISSERTATION_SIMPLE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LongDissertationType {}

    /**
     * Adapter mixes codes from two groups, SHORT_DISSERTATION (0) and LONG_DISSERTATION (1), so it
     * accepts only 0 and 1; the long-text codes 2 and 3 fall outside it.
     */
    @IntDef(value = {
            SHORT_DISSERTATION,
            LONG_DISSERTATION
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Adapter {}

    /**
     * The constants listed here are declared below the annotation, which Java allows because they
     * are compile-time constants.
     */
    @IntDef(value = {
            TRAINING_BASIS,  //基础
            TRAINING_SOLVE,   //解决
            TRAINING_ACTUAL,   //实战
            TRAINING_REWORD,   //悬赏
            TRAINING_OPTIONAL   //自选

    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrainingType {}
    public static final int TRAINING_BASIS = 0;  //基础
    public static final int TRAINING_SOLVE = 1;   //解决
    public static final int TRAINING_ACTUAL = 2;   //实战
    public static final int TRAINING_REWORD = 3;   //悬赏
    public static final int TRAINING_OPTIONAL = 4;   //自选

    @IntDef(value = {
            MODULE_SOLVE_TRAINING,  //解决项训练
            MODULE_COURSE_TRAINING,   //课程式训练
            MODULE_FRIEND_TRAINING,    //朋友圈
            MODULE_MY_TRAINING    //我的训练
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModuleType {}
    /**
     * Module codes skip 1, so a ModuleType value of 1 is flagged by lint.
     */
    public static final int MODULE_SOLVE_TRAINING = 0;  //解决项训练
    public static final int MODULE_COURSE_TRAINING = 2;   //课程式训练
    public static final int MODULE_FRIEND_TRAINING = 3;    //朋友圈
    public static final int MODULE_MY_TRAINING = 4;    //我的训练



    @IntDef(value = {
            MINE_REWORD_TYPE_INITIATED,
            MINE_REWORD_TYPE_CONCERNED,
            MINE_REWORD_TYPE_ANSWERED,
            MINE_REWORD_TYPE_INVITED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MineRewordType {}
    /**
     * Codes follow the list order 0 to 3, matching their position in the MineRewordType set.
     */
    public static final int MINE_REWORD_TYPE_INITIATED = 0;  //我发起的
    public static final int MINE_REWORD_TYPE_CONCERNED = 1;   //我关注的
    public static final int MINE_REWORD_TYPE_ANSWERED = 2;    //我抢答的
    public static final int MINE_REWORD_TYPE_INVITED= 3;    //受邀的


    /**
     * Refund codes sit in the 90s, apart from the order states 0 to 5, so a RefundType value never
     * equals an OrderType value.
     */
    public static final int ORDER_REFUND_ALL = 91;//全部退款
    public static final int ORDER_REFUND_PARTIAL = 92;//部分退款
    public static final int ORDER_REFUNDING = 93;//退款中
    public static final int ORDER_REFUND_SUCCESS = 94;//退款成功
    public static final int ORDER_REFUND_FAILED = 95;//退款失败
    /**
     * ORDER_REFUND_HIDE is the lowest refund code, 90, although it is declared last.
     */
    public static final int ORDER_REFUND_HIDE = 90;

    @IntDef(value = {
            ORDER_REFUND_ALL,
            ORDER_REFUND_PARTIAL,
            ORDER_REFUNDING,
            ORDER_REFUND_SUCCESS,
            ORDER_REFUND_FAILED,
            ORDER_REFUND_HIDE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RefundType {}

    /**
     * OrderType combines the purchasing and receiving groups, so every value from 0 to 5 is valid;
     * 5 is the closed or cancelled variant of to-be-delivered (2).
     */
    @IntDef(value = {
            ORDER_CLOSED,
            ORDER_TO_BE_DELIVERED_CLOSED,
            ORDER_PENDING_PAYMENT,
            ORDER_TO_BE_DELIVERED,
            ORDER_TO_RECEIVE_GOODS,
            ORDER_BE_EVALUATED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {}


}
