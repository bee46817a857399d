/*
 * Scratch main that prints a float comparison and walks a HashMap with Integer keys. Credentials
 * is a plain username/password holder that main does not use.
 */
package com.solnovik.exampletest.demo;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Set;

public class MapDemo {
    public static class Credentials {
        String sample = "12&&xxxx";
        private String username;
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void main(String[] args) {
        // 16.5f / 24.0F is 0.6875. The float is widened to double for the >= 0.6 test, which
        // passes, so "1" is printed.
        System.out.println("aaaaa" + 16.5f/24.0F);
        float s = 16.5f/24.0F;
        if (s >= 0.6) {
            System.out.println("1");
        } else {
            System.out.println("2");
        }
        
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(1, "张无忌");
        hashMap.put(2, "李斯特");
        hashMap.put(5, "米老鼠");
        // put添加方法，如果相同的key值，则覆盖原来的，且返回原来的值
        hashMap.put(3, "斗战胜佛");
        hashMap.put(4, "唐老鸭");
        System.out.println("aaa " + hashMap.get(1));
        // keySet is a live view of the map. HashMap promises no iteration order, so the printed
        // order need not follow insertion order.
        Set<Integer> keys = hashMap.keySet();

        for (Integer key :keys) {
            System.out.println(key + " " + hashMap.get(key));
        }
    }
}
