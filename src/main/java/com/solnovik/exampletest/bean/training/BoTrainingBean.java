/*
 * Turns four kinds of exam record into one display item with a title, a content line, an id and
 * the source record, so one list can show them all. The module form also derives a rating from
 * userCount and count, and it wraps its sub-modules as child items, giving a parent and child tree
 * told apart by viewType. Every constructor leaves the fields at their defaults when given null.
 */
package com.solnovik.exampletest.bean.training;

import com.solnovik.exampletest.bean.common.ExamBean;
import com.solnovik.exampletest.bean.common.MethodExamBean;
import com.solnovik.exampletest.bean.common.ModuleExamBean;
import com.solnovik.exampletest.bean.common.NoviceExamBean;
import com.solnovik.exampletest.utils.DateTimeUtils;
import com.solnovik.exampletest.utils.LogUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class BoTrainingBean {
    /**
     * Items start as parents; the module constructor switches the items it builds from sub-modules
     * to child.
     */
    public static final int VIEWTYPE_CHILD = 2;
    public static final int VIEWTYPE_PARENT = 1;

    private List<BoTrainingBean> childs;
    private int viewType = VIEWTYPE_PARENT;
    private String title;
    private String content;
    private String id;

    /**
     * Stays 0 unless the item comes from a module whose count is above zero.
     */
    private float rating; // 等级
    private int finished;
    public int status;
    /**
     * The record this item was built from. Its runtime type depends on which constructor ran, so
     * callers must check it before casting.
     */
    private Object originalObj;
    private boolean isExpand = false;

    public BoTrainingBean () {

    }

    public BoTrainingBean (ExamBean m) {
        if( m != null ){
            this.title = m.getTitle();
            this.id = m.getExamId();
            // The {0,number,#} pattern prints the count as a whole number with no grouping
            // separators, e.g. 1234 rather than 1,234.
            this.content = MessageFormat.format("{0,number,#}人已参与",m.getCount());
            this.originalObj = m;
        }
    }

    public BoTrainingBean (ModuleExamBean m) {
        if( m != null ) {
            title = m.getContent();
            // Content reads done over total, e.g. 3/10.
            content = MessageFormat.format("{0,number,#}/{1,number,#}", m.getUserCount(), m.getCount());
            setId(m.getSerialNumber());

            setFinished(m.getFinished());
            setStatus(m.getStatus());

            // A zero count would make the float division infinite, which BigDecimal rejects, so
            // the guard leaves the rating at 0. Example: 3 of 10 gives 1.5; 2 of 3 gives 3.333…,
            // rounded half up to 3.3.
            if (m.getCount() > 0) {
                rating = new BigDecimal(m.getUserCount() * 5F / m.getCount()).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            }

            // Sub-modules go through this same constructor, so each gets its own content, rating
            // and children. Every item built below this one ends up with the child view type, and
            // childs stays null when there are none.
            if( m.getChilds() != null && m.getChilds().size() > 0 ) {
                List<BoTrainingBean> childs = new ArrayList();
                for(ModuleExamBean child : m.getChilds()){
                    BoTrainingBean obj = new BoTrainingBean(child);
                    obj.setViewType(VIEWTYPE_CHILD);
                    childs.add(obj);
                }
                this.childs = childs;
            }

            this.originalObj = m;

            LogUtils.d("进度",rating+"进度"+m.getUserCount()+"---"+m.getCount());
        }
    }

    public BoTrainingBean (NoviceExamBean m) {
        if( m != null ){
            this.title = m.getTitle();
            // Content is the creation time as a yyyy-MM-dd date.
            this.content = DateTimeUtils.formatWithPattern(m.getCreateTime(),"yyyy-MM-dd");
            this.id = m.getExamId();
            this.originalObj = m;
        }
    }

    public BoTrainingBean (MethodExamBean m) {
        if( m != null ){
            this.title = m.getTitle();
            this.id = m.getExamId();
            this.content = MessageFormat.format("{0,number,#}人已参与",m.getCount());
            this.originalObj = m;
        }
    }

    public List<BoTrainingBean> getChilds() {
        return childs;
    }

    public String getContent() {
        return content;
    }

    public int getFinished() {
        return finished;
    }

    public String getId() {
        return id;
    }

    public Object getOriginalObj() {
        return originalObj;
    }

    public float getRating() {
        return rating;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChilds(List<BoTrainingBean> childs) {
        this.childs = childs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalObj(Object originalObj) {
        this.originalObj = originalObj;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
