/*
 * Holds one answer option of an exam question, read under either underscored or plain keys, plus
 * two boolean flags with no annotation. It converts itself into the OptionListBean nested in
 * XinCeTestDetailListBean; convertOptionsList maps a whole list in order by calling
 * convertOptionsListBean on each element, and ExamPaperBean calls it while building a topic.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.ArrayList;
import java.util.List;

public class ExamOptionBean {

    /**
     * Each annotated field accepts its underscored key or the plain one; Gson writes back only the
     * underscored form.
     */
    @SerializedName(value = "content_", alternate = {"content"})
    private String content;
    @SerializedName(value = "answer_", alternate = {"answer"})
    private String answer;
    /**
     * An int that stays 0 when neither "order_" nor "order" is present.
     */
    @SerializedName(value = "order_", alternate = {"order"})
    private int order;
    @SerializedName(value = "path_", alternate = {"path"})
    private String path;

    /**
     * No annotation, so it maps to a "selected" key if one exists and is false otherwise.
     */
    private boolean selected;

    /**
     * The field is isClock while its accessors are isClock() and setClock(); a name-based reader
     * uses the key "isClock".
     */
    private boolean isClock;

    /**
     * A null list yields an empty list rather than null, and the output keeps the input order.
     */
    public static List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean> convertOptionsList(List<ExamOptionBean> list) {
        List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean> result = new ArrayList<>();
        if (list != null) {
            for (ExamOptionBean element : list) {
                result.add(element.convertOptionsListBean());
            }
        }
        return result;
    }

    /**
     * Copies all six fields onto a new OptionListBean, including both flags, so selection state
     * survives conversion.
     */
    public XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean convertOptionsListBean() {
        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean instance = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean();
        instance.setContent_(content);
        instance.setAnswer_(answer);
        instance.setOrder_(order);
        instance.setPath_(path);
        instance.setSelected(selected);
        instance.setClock(isClock);
        return instance;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public int getOrder() {
        return order;
    }

    public String getPath() {
        return path;
    }

    public boolean isClock() {
        return isClock;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setClock(boolean clock) {
        isClock = clock;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
