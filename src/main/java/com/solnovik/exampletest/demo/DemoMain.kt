/*
 * Prints a formatted percentage and then the entries of a small Int-keyed HashMap to standard
 * output. The nested record class holds two constructor strings plus a fixed code string.
 */
package com.solnovik.exampletest.demo

import android.os.Build
import androidx.annotation.RequiresApi

object DemoMain {

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @JvmStatic
    fun main(args: Array<String>) {
        val i = 1;
        // With i = 1 this is 1 * 3.0 / 10 * 100 = 30.0, which "%.1f" formats as "30.0".
        System.out.println("aaauuuuu ${String.format("%.1f", (i * 3.0 / 10 * 100))}%")
        val studentMap = HashMap<Int, String>()
        studentMap[1] = "张无忌"
        studentMap[2] = "李斯特"
        studentMap[5] = "米老鼠"
        studentMap[3] = "斗战胜佛"
        studentMap[4] = "唐老鸭"
        println("aaa ${studentMap.get(1)}")
        // Iteration follows HashMap order, which is not guaranteed to match insertion order.
        for (key in studentMap.keys) {
            println("$key ${studentMap[key]}")
        }
    }

    internal class SerialRecord constructor(number: String, serialNumber: String) {

        var number: String = number
        var serialNumber: String = serialNumber
        var code: String = "12&&xxxx"

    }
}
