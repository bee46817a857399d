package com.solnovik.exampletest.base.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads this JSON array text (as written by toJson) back into a list of [T]; null for empty text.
 */
inline fun <reified T> String.fromJsonToList(): MutableList<T>? =
    Gson().fromJson(this, TypeToken.getParameterized(MutableList::class.java, T::class.java).type)
