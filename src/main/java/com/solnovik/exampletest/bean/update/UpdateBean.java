/*
 * Carries one version-update record whose fields mirror the sample comment's keys, each name
 * ending in an underscore, exposed through plain getters and setters. Unlike the result classes
 * above, it does not extend BaseResult.
 */
package com.solnovik.exampletest.bean.update;

/**
 * 版本更新
 */
public class UpdateBean {

    /**
     * create_time_ : 1592553600000
     * desc_ :
     * id_ : 1454810711156355072
     * is_delete_ : 0
     * is_update_ : 1
     * version_ : 995
     */

    private long create_time_;
    /**
     * A long because the sample value 1592553600000 is above the int maximum of 2147483647.
     */
    private String desc_;
    private String id_;
    /**
     * The flags are text; the sample gives "0" and "1", so tests on them compare strings, not
     * booleans or ints.
     */
    private String is_delete_;
    private String is_update_;
    /**
     * Also text: as strings, "1000" sorts before "995", so numeric order needs parsing first.
     */
    private String version_;
    /**
     * Absent from the sample keys and null unless set.
     */
    private String version_url_;

    public long getCreate_time_() {
        return create_time_;
    }

    public void setCreate_time_(long create_time_) {
        this.create_time_ = create_time_;
    }

    public String getDesc_() {
        return desc_;
    }

    public void setDesc_(String desc_) {
        this.desc_ = desc_;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getIs_delete_() {
        return is_delete_;
    }

    public void setIs_delete_(String is_delete_) {
        this.is_delete_ = is_delete_;
    }

    public String getIs_update_() {
        return is_update_;
    }

    public void setIs_update_(String is_update_) {
        this.is_update_ = is_update_;
    }

    public String getVersion_() {
        return version_;
    }

    public void setVersion_(String version_) {
        this.version_ = version_;
    }

    public String getVersion_url_() {
        return version_url_;
    }

    public void setVersion_url_(String version_url_) {
        this.version_url_ = version_url_;
    }
}
