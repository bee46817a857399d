/*
 * Holds one exam material item read from JSON and turns it into the MaterialListBean nested in
 * XinCeTestDetailListBean. The static convertMaterialList maps a whole list by calling
 * convertMaterialListBean on each element in order, and ExamPaperBean uses it to fill the material
 * list of a converted topic.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料分析
 */
public class ExamMaterialBean {

    /**
     * Has no annotation, so it is read under its own name "id".
     */
    private String id;
    /**
     * Accepts either "content_" or "content"; when both appear, Gson keeps the one read last, and
     * on output it writes only "content_".
     */
    @SerializedName(value = "content_", alternate = {"content"})
    private String content;
    @SerializedName("path_")
    private List<String> path;

    /**
     * underlineTextList and fileList have no annotation and map by field name.
     */
    private List<String> underlineTextList;
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList> fileList;

    /**
     * A null list yields an empty list, not null, so callers can iterate the result without a
     * check; the output keeps the input order, and a null element throws NullPointerException when
     * its method is called.
     */
    public static List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean> convertMaterialList(List<ExamMaterialBean> list){
        List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean> result = new ArrayList<>();
        if(list != null){
            for(ExamMaterialBean element:list){
                result.add(element.convertMaterialListBean());
            }
        }
        return result;
    }

    /**
     * Builds a new MaterialListBean and sets each of the five fields on it; content goes to
     * setContent_ and path to setPath_.
     */
    public XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean convertMaterialListBean(){
        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean instance = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean();
        instance.setId(id);
        instance.setContent_(content);
        instance.setUnderlineTextList(underlineTextList);
        instance.setPath_(path);
        instance.setFileList(fileList);
        return instance;
    }

    public String getContent() {
        return content;
    }

    public List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList> getFileList() {
        return fileList;
    }

    public String getId() {
        return id;
    }

    public List<String> getPath() {
        return path;
    }

    public List<String> getUnderlineTextList() {
        return underlineTextList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileList(List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList> fileList) {
        this.fileList = fileList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public void setUnderlineTextList(List<String> underlineTextList) {
        this.underlineTextList = underlineTextList;
    }
}
