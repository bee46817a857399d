package app.common.json.ext.gson

import com.google.gson.Gson

private val gson = Gson()

/**
 * This object as JSON, written by Gson; null gives "null".
 */
fun Any?.toJson(): String = gson.toJson(this)
