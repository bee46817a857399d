/*
 * String constants used as keys; each value is the camel-case form of its constant's name.
 */
package com.solnovik.exampletest.event;

public class MessageKeys {
    public static final String ID = "id";
    public static final String CONTENT_TYPE = "contentType";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String LEARNING_TASK_ID = "learningTaskId";
    public static final String UN_READ_MESSAGE_COUNT = "unReadMessageCount";
    public static final String TYPE = "type";
}
