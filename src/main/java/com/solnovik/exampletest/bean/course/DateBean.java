package com.solnovik.exampletest.bean.course;

/**
 * One day cell of the schedule's date grid; the adapters keep the selection by position, so the cell carries no
 * fields of its own.
 */
public class DateBean {
}
