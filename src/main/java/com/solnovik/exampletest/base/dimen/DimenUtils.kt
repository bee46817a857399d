/*
 * Extension functions on Context that convert between dp, sp and pixels using the current display
 * metrics and report the screen size. They also read the status bar height by reflecting on the
 * platform's internal dimen class, and compute a height that keeps an aspect ratio at full screen
 * width.
 */
package com.solnovik.exampletest.base.dimen

import android.content.Context
import android.util.TypedValue
import java.lang.reflect.Field

/** 单位转换 */
fun Context.dp2px(value: Float): Float = value * this.resources.displayMetrics.density

/**
 * Adds 0.5 before truncating so positive results round to the nearest pixel: 10dp at density 2.75
 * gives 27.5 + 0.5 = 28.
 */
fun Context.dp2px(value: Int): Int =
    (value * this.resources.displayMetrics.density + 0.5F).toInt()

fun Context.sp2px(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, this.resources.displayMetrics)

/**
 * Divides by scaledDensity, which includes the user's font scale, and rounds the same way as
 * dp2px.
 */
fun Context.px2sp(value: Int): Int =
    (value / this.resources.displayMetrics.scaledDensity + 0.5).toInt()

/** 屏幕宽度 */
fun Context.screenWidth(): Int = this.resources.displayMetrics.widthPixels

/** 屏幕高度 */
fun Context.screenHeight(): Int = this.resources.displayMetrics.heightPixels

/** 状态栏高度 */
@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchFieldException::class
)
/**
 * The result is in pixels; any failure to find or instantiate the internal class or field is
 * thrown to the caller.
 */
fun Context.getStatusHeight(): Int {
    //class 表示要操作的类
//  必须获取class类对象后再通过类的对象生成实例对象
    val aClass: Class<*> = Class.forName("com.android.internal.R\$dimen")

    //使用类实例获取对象，object是对应的是R.dimen
    val obj: Any = aClass.newInstance()

    // getField("status_bar_height")是获取反射R.dimen内部所定义的一个名为status_bar_height的字段
    // 获取到它在R.dimen中定义的id
    val field: Field = aClass.getField("status_bar_height")
    val id: Int = field.getInt(obj)
    //getDimensionPixelSize(id)是Resources类中的一个函数，从资源ID中检索尺寸，转换为像素大小
    return resources.getDimensionPixelSize(id)
}

/** 控件高度: */
fun Context.getViewHeight(width: Int, height: Int): Int {
    // Multiplies before dividing so integer math keeps precision, e.g. 1080 * 9 / 16 = 607; a
    // width of zero throws ArithmeticException.
    return this.screenWidth() * height / width
}
