/*
 * Runtime marker read by SingleClickAspect: clickIntervals is the minimum gap in milliseconds, and
 * ignoreView lists view ids that bypass the interval check.
 */
package com.solnovik.exampletest.click;

import androidx.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//通用按钮 防快速点击标记
@Target({ElementType.METHOD})             // 只做用在方法上
@Retention(RetentionPolicy.RUNTIME)     // 运行时生效
public @interface SingleClick {
    long clickIntervals() default 2000;
    @IdRes int[] ignoreView() default {-1};
}
