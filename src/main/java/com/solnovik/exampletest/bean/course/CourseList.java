/*
 * Declares an empty class with no fields or methods.
 */
package com.solnovik.exampletest.bean.course;

public class CourseList{
}
