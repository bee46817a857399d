package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * An essay correction as the correction lists show it: essay type (0 short), source, topic and
 * subtitle, word count, author, when it was corrected (milliseconds), whether it is new, whether it
 * is still being corrected, and its score.
 */
public class SuperiorCorrect {

    private int dissertationType;
    private String sources;
    private String topic;
    private String subtitle;
    private boolean isNew;
    private int wordCount;
    private long correctingTime;
    private String author;
    private int score;
    private boolean correcting;

    public int getDissertationType() {
        return dissertationType;
    }

    public String getSources() {
        return sources;
    }

    public String getTopic() {
        return topic;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isNew() {
        return isNew;
    }

    public int getWordCount() {
        return wordCount;
    }

    public long getCorrectingTime() {
        return correctingTime;
    }

    public String getAuthor() {
        return author;
    }

    public int getScore() {
        return score;
    }

    public boolean isCorrecting() {
        return correcting;
    }
}
