package com.solnovik.exampletest.bean.common

/**
 * A course the user bought, as the course lists show it.
 */
class KtAllCourseBean {

    var id: String? = null

    var name: String? = null

    var introduction: String? = null

    /**
     * 1 a written-exam course, 2 an interview course.
     */
    var type = 0

    var learnedCourses = 0

    var totalCourses = 0

    var teachers: List<KtTeacherBean>? = null

    /**
     * Not in the JSON: whether the row is the one picked.
     */
    var isSelected = false
}
