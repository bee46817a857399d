package com.solnovik.exampletest.click;

import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect  // 切面
public class SingleClickAspect {

    //定义切点
    @Pointcut("execution(@ com.solnovik.exampletest.aop.singleClick.SingleClick * *(..))")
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
        // Without a View the annotated method does not run at all.
        if(view==null){
            return;
        }

        String lengthInfo = "singleClick.length="+singleClick.ignoreView().length;
        if(singleClick.ignoreView().length>0){
            for(int ignoreID:singleClick.ignoreView()){
                // Id -1 never matches, so views without an id fall through to throttling.
                if(view.getId()==ignoreID&&view.getId()!=-1){

                    joinPoint.proceed();
                    return;
                }
            }
        }

        // Rejected clicks skip the method silently; allowed ones record the time on the view.
        if (ClickUtils.isClickAllowed(view,singleClick.clickIntervals())) {
            joinPoint.proceed();
        }
    }

    private static Throwable initException;

    //单例
    public static SingleClickAspect INSTANCE;
    static {
        try {
            SingleClickAspect.createInstance();
        } catch (Throwable e) {
            initException = e;
        }
    }
    private static void createInstance() {
        INSTANCE = new SingleClickAspect();
    }
    public static SingleClickAspect aspectOf() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.solnovik.exampletest.aop.singleClick.SingleClickAspect", initException);
        }
        return INSTANCE;
    }
    public static boolean hasAspect() {
        return INSTANCE != null;
    }
}
