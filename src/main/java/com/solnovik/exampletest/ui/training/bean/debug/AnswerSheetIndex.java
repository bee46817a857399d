package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * One range of the answer sheet's index row: questions from start (zero-based) up to end.
 */
public class AnswerSheetIndex {

    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
