package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The user's note on a replay-learning course, with the teacher's feedback.
 */
public class ReplayLearningCourseFineNoteBean {

    private String id;
    private String content;
    private List<String> imageUrls;
    /** The teacher's feedback. */
    private String comment;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getComment() {
        return comment;
    }
}
