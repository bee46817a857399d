package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to the interview show request.
 */
public class InterviewCourseBean extends BaseResult {
}
