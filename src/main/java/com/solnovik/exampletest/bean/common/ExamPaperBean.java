/*
 * Holds one exam question with its options, materials and file paths, and converts itself into the
 * TopicListBean nested in XinCeTestDetailListBean. convertTopicList maps a list in order, and each
 * convertTopicListBean call in turn runs ExamOptionBean.convertOptionsList and
 * ExamMaterialBean.convertMaterialList, so one call converts the whole question tree. During
 * conversion the paths come from fileList when it has entries and from path otherwise.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperBean {

    /**
     * Only path is renamed, to "path_"; every other field maps by its own name.
     */
    private String id ;
    @SerializedName("path_")
    private List<String> path;
    private String title;
    private String content;
    private String dataAnalysisId;

    /**
     * When it has at least one entry, it takes precedence over path during conversion.
     */
    private List<FileListBean> fileList;

    private List<ExamOptionBean> optionList;
    private List<ExamMaterialBean> materialList;
    private String selectAnswer;

    private List<String> underlineTextList;
    private String isMultipleSelection;

    /**
     * A null list yields an empty list, not null; the order of the input is kept.
     */
    public static List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> convertTopicList(List<ExamPaperBean> list){
        List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> result = new ArrayList<>();
        if (list != null) {
            for(ExamPaperBean element:list){
                result.add(element.convertTopicListBean());
            }
        }
        return result;
    }

    public XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean convertTopicListBean(){
        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean instance = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean();
        instance.setTitle(title);
        instance.setContent(content);
        instance.setId(id);
        // Both nested converters return empty lists for null input, so the result never receives a
        // null option or material list.
        instance.setOptionList(ExamOptionBean.convertOptionsList(optionList));
        instance.setMaterialList(ExamMaterialBean.convertMaterialList(materialList));
        instance.setUnderlineTextList(underlineTextList);
        instance.setDataAnalysisId(dataAnalysisId);
        // A non-null but empty fileList also goes to the else branch. Example: entries whose path_
        // values are "a.png" and "b.png" give ["a.png", "b.png"] and path is ignored; if fileList
        // is null or has size 0, path passes through unchanged, even when it is null.
        if (fileList != null && fileList.size() > 0){
            List<String> list = new ArrayList<>();
            for(FileListBean element:fileList){
                // Each entry's path_ is added as is, so null paths stay in the list and duplicates
                // are kept.
                list.add(element.getPath_());
            }
            instance.setPath_(list);
        } else{
            instance.setPath_(path);
        }
        instance.setSelectAnswer(selectAnswer);
        return instance;
    }

    public String getContent() {
        return content;
    }

    public String getDataAnalysisId() {
        return dataAnalysisId;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getId() {
        return id;
    }

    public String getIsMultipleSelection() {
        return isMultipleSelection;
    }

    public List<ExamMaterialBean> getMaterialList() {
        return materialList;
    }

    public List<ExamOptionBean> getOptionList() {
        return optionList;
    }

    public List<String> getPath() {
        return path;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getUnderlineTextList() {
        return underlineTextList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataAnalysisId(String dataAnalysisId) {
        this.dataAnalysisId = dataAnalysisId;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMultipleSelection(String isMultipleSelection) {
        this.isMultipleSelection = isMultipleSelection;
    }

    public void setMaterialList(List<ExamMaterialBean> materialList) {
        this.materialList = materialList;
    }

    public void setOptionList(List<ExamOptionBean> optionList) {
        this.optionList = optionList;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnderlineTextList(List<String> underlineTextList) {
        this.underlineTextList = underlineTextList;
    }

    /**
     * Wraps a single path string; convertTopicListBean reads only its path_.
     */
    public static class FileListBean {
        private String path_;

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }
    }


}
