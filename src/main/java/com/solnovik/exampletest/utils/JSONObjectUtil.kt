/*
 * Builds a flat JSON object string from one to four key/value pairs passed as separate arguments.
 * Each variant creates a fresh JSONObject, puts the pairs in argument order and serializes it, and
 * none of them share state.
 */
package com.solnovik.exampletest.utils

import org.json.JSONException
import org.json.JSONObject

class JSONObjectUtil {
    companion object{
        //返回JSONObject的字符串
        fun getJSONObject(key:String,value:String):String{
            val jsonObject = JSONObject()
            try {
                // Any JSONException is only printed, so the method still returns the object built
                // so far rather than failing.
                jsonObject.put(key,value)
            }catch (e:JSONException){
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        fun getJSONObject1(key:String,value:String,key1:String,value1:String):String{
            val jsonObject = JSONObject()
            try {
                jsonObject.put(key,value)
                // Putting an existing key replaces its value: getJSONObject1("a","1","a","2")
                // yields {"a":"2"}, not two entries.
                jsonObject.put(key1,value1)
            }catch (e:JSONException){
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        fun getJSONObject2(key:String,value:String,key1:String,value1:String,key2:String,value2:String):String{
            val jsonObject = JSONObject()
            try {
                jsonObject.put(key,value)
                jsonObject.put(key1,value1)
                jsonObject.put(key2,value2)
            }catch (e:JSONException){
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        fun getJSONObject3(key:String,value:String,key1:String,value1:String,key2:String,value2:String,
        key3:String,value3:String):String{
            val jsonObject = JSONObject()
            try {
                jsonObject.put(key,value)
                jsonObject.put(key1,value1)
                jsonObject.put(key2,value2)
                jsonObject.put(key3,value3)
            }catch (e:JSONException){
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

    }
}
