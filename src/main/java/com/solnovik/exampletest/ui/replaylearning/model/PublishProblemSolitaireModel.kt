/*
 * Turns a problem solitaire title, content and optional URL list into a JSON body and passes it to
 * ktApi.publishProblemSolitaire, returning the Observable unsubscribed.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.replaylearning.contract.PublishProblemSolitaireContract

import io.reactivex.Observable

class PublishProblemSolitaireModel : BaseModel(), PublishProblemSolitaireContract.Model {
    override fun publishProblemSolitaire(
        title: String,
        content: String,
        urls: MutableList<String>?
    ): Observable<DataResult<Any>> {
        val json = JsonObject().apply {
            addProperty("title", title)
            addProperty("content", content)
            // A null or empty urls list leaves the urls key out entirely. With ["x", "y"] the body
            // gets "urls":["x","y"] in list order.
            if (urls != null && urls.isNotEmpty()) {
                JsonArray().apply {
                    urls.forEach {
                        add(it)
                    }
                    add("urls", this)
                }
            }
        }
        return ktApi.publishProblemSolitaire(json)
    }
}
