/*
 * Declares what any comment exposes: author, date, text, praise data and child comments, typed
 * List<? extends IComment> so replies can nest.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

public interface IComment {
    public String getDate();
    public String getHeadPhoto();
    public String getNickName();
    public String getContent();
    public boolean isPraise();
    public String getCommentId();
    public String getParise();
    public int getChildCount();
    public List<? extends IComment> getChildComments();
}
