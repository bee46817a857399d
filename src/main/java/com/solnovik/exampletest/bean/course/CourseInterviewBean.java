package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to the interview class course request.
 */
public class CourseInterviewBean extends BaseResult {
}
