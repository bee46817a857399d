package com.solnovik.exampletest.bean.common;

/**
 * A task of the user's study plan, as the server sends it.
 */
public class OriginalTaskBean {

    private String id;
    private String name;
    /** 0 before the task starts. */
    private int status;
    /** 2 for a task the user added. */
    private int systemType;
    /** The result as shown (HTML). */
    private String result;
    /**
     * The kind of task: 1 and 2 courses, 3 exams, 4 records, 6 contents, 7 to 10 trainings, 12
     * thinking, 13 and 14 timed tasks, 15 and 16 essays.
     */
    private int contentType;
    private String contentId;
    /** 1 when finished; 2 when a viewed task still waits for its time to be set. */
    private int finish;
    /** 1 when the task opens its page directly. */
    private int jump;
    /** 1 when the task may be marked done. */
    private int markAble;
    private int score;
    /** Days left before the task expires; 0 or less means no expiry tip. */
    private int validity;
    /** The start time as shown. */
    private String startHour;
    /** The end time as shown. */
    private String endHour;
    private TaskContentBean taskContent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getSystemType() {
        return systemType;
    }

    public String getResult() {
        return result;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public int getFinish() {
        return finish;
    }

    public int getJump() {
        return jump;
    }

    public int getMarkAble() {
        return markAble;
    }

    public int getScore() {
        return score;
    }

    public int getValidity() {
        return validity;
    }

    public String getStartHour() {
        return startHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public TaskContentBean getTaskContent() {
        return taskContent;
    }

    public static class TaskContentBean {

        private String id;
        private String name;
        private String courseId;
        /** The live room, or for exams the task to open. */
        private String roomId;
        private String recordId;
        /** 1 a course, 2 a live room. */
        private int type;
        /** The live status. */
        private int status;
        private String url;
        /** The date as shown. */
        private String dataStr;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRecordId() {
            return recordId;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getDataStr() {
            return dataStr;
        }
    }
}
