/*
 * Tracks one position on an answer sheet and its answer state as one of four int constants. A new
 * instance starts at ANSWER_NONE with position 0.
 */
package com.solnovik.exampletest.bean.common;

public class AnswerSheetBean {
  public static final int ANSWER_NONE = 0;
  public static final int ANSWER_HAS = 1;
  public static final int ANSWER_RIGHT = 2;
  public static final int ANSWER_WRONG = 3;
  private int position;
  private int rightType = ANSWER_NONE;

  public int getPosition() {
    return position;
  }

  public int getRightType() {
    return rightType;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setRightType(int rightType) {
    this.rightType = rightType;
  }
}
