/*
 * Wraps each method annotated with SingleClick, outside the excluded classes, in around advice
 * that decides whether the method body runs. The advice finds the clicked View among the call's
 * arguments. It lets exempt view ids through at once, and otherwise asks ClickUtils whether enough
 * time has passed since that view's last accepted click. A refused call just returns without
 * running the body. One aspect instance is created in a static block and handed out by aspectOf.
 */
package com.solnovik.exampletest.click;

import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect  // 切面
public class SingleClickAspect {

    //定义切点; the classes named after it carry this advice written out in their own code, and are not woven twice
    @Pointcut("execution(@com.solnovik.exampletest.click.SingleClick * *(..)) && !within("
            + "com.solnovik.exampletest.ui.thinkingTraining.dialog.InputDialog || com.solnovik.exampletest.ui.documents.dialog.InputDialog"
            + " || com.solnovik.exampletest.ui.thinkingTraining.fragment.PhotoClickListener || com.solnovik.exampletest.ui.thinkingTraining.fragment.CommentItemClickListener"
            + " || com.solnovik.exampletest.ui.training.fragment.ShenlunBannerClickHandler || com.solnovik.exampletest.ui.training.fragment.NewTrainingBannerClickHandler"
            + " || com.solnovik.exampletest.ui.training.fragment.NewTrainingRecommendClickHandler || com.solnovik.exampletest.ui.training.fragment.TaskClickListener"
            + " || com.solnovik.exampletest.ui.training.fragment.BannerPageClickListener || com.solnovik.exampletest.ui.longclass.LongCourseDetailActivity"
            + " || com.solnovik.exampletest.ui.course.activity.LiveCourseDetailActivity || com.solnovik.exampletest.ui.documents.fragment.PictureClickListener"
            + " || com.solnovik.exampletest.ui.documents.fragment.CommentItemClickListener || com.solnovik.exampletest.ui.documents.adapter.CommentAdapter.*"
            + " || com.solnovik.exampletest.ui.generalization.fragment.ItemChildClickListener || com.solnovik.exampletest.ui.generalization.fragment.ItemClickListener"
            + " || com.solnovik.exampletest.ui.generalization.adapter.CommentItemClickListener || com.solnovik.exampletest.ui.generalization.adapter.CommentPraiseClickListener"
            + " || com.solnovik.exampletest.adapter.shopping.DeleteClickListener || com.solnovik.exampletest.adapter.shopping.ContentClickListener"
            + " || com.solnovik.exampletest.adapter.shopping.DefaultClickListener || com.solnovik.exampletest.adapter.mockexam.ReportClickListener"
            + " || com.solnovik.exampletest.ui.training.fragment.CalendarClickListener || com.solnovik.exampletest.ui.training.fragment.ModuleClickListener || com.solnovik.exampletest.ui.training.fragment.SearchClickListener"
            + " || com.solnovik.exampletest.widget.dialog.VerticalSingleDialog)")
    public void methodAnnotated() {
    }

    //忽略的 View 直接执行，其余按点击间隔过滤
    @Around("methodAnnotated() && @annotation(singleClick)")
    public void aroundSingleClick(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        View view=null;
        // If several elements of getArgs() are Views, the last one is used.
        for(int i=0;i<joinPoint.getArgs().length;i++){
            if(joinPoint.getArgs()[i] instanceof  View){
                view=(View)joinPoint.getArgs()[i];
            }
        }
        // With no View argument the method body is skipped entirely; it is not run unthrottled.
        if(view==null){
            return;
        }

        String lengthInfo = "singleClick.length="+singleClick.ignoreView().length;
        if(singleClick.ignoreView().length>0){
            for(int ignoreID:singleClick.ignoreView()){
                // The id check keeps views with no id (-1) from matching the default ignore list
                // {-1}. A match runs the method without consulting or updating the stored click
                // time.
                if(view.getId()==ignoreID&&view.getId()!=-1){

                    joinPoint.proceed();
                    return;
                }
            }
        }

        // Otherwise the call runs only if ClickUtils accepts it. For example, with the default
        // 2000 ms, a second tap 500 ms after the first is dropped.
        if (ClickUtils.isClickAllowed(view,singleClick.clickIntervals())) {
            joinPoint.proceed();
        }
    }

    /**
     * Holds any failure from creating the instance so that aspectOf can report it as the cause.
     */
    private static Throwable initException;

    //单例
    public static SingleClickAspect INSTANCE;
    static {
        // Eager creation at class load follows the AspectJ singleton convention, in which woven
        // code obtains the aspect through aspectOf.
        try {
            SingleClickAspect.createInstance();
        } catch (Throwable e) {
            initException = e;
        }
    }
    private static void createInstance() {
        INSTANCE = new SingleClickAspect();
    }
    /**
     * Throws NoAspectBoundException, carrying the stored cause, when creation failed; otherwise
     * returns the one shared instance.
     */
    public static SingleClickAspect aspectOf() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.solnovik.exampletest.aop.singleClick.SingleClickAspect", initException);
        }
        return INSTANCE;
    }
    /**
     * Reports whether the static initializer produced an instance.
     */
    public static boolean hasAspect() {
        return INSTANCE != null;
    }
}
