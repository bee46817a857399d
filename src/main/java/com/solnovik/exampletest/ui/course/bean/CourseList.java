/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.solnovik.exampletest.ui.course.bean;

public class CourseList {
}
