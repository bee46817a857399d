package com.solnovik.exampletest.bean.common

/**
 * A teacher of a course, as the course pages and the teacher row show them.
 */
class KtTeacherBean {

    var id: String? = null

    /**
     * The avatar.
     */
    var url: String? = null

    var name: String? = null

    var introduction: String? = null

    var desc: String? = null

    /**
     * How many of the teacher's courses are on sale.
     */
    var onSaleCount = 0
}
