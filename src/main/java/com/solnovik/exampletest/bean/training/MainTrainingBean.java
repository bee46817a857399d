/*
 * Holds the training home page data as Gson reads it from JSON. Each SerializedName key binds a
 * snake_case JSON field to one of these fields: the notice lists, training list, training methods,
 * banner list, the two single banners under it and a read-message flag. Gson fills the fields by
 * reflection, so Java names can change freely, while changing a key string leaves that field null,
 * or 0 for the int.
 */
package com.solnovik.exampletest.bean.training;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.bean.common.MethodBean;

import java.util.List;

public class MainTrainingBean {
    @SerializedName("top_title")
    List<String> topNotices;

    @SerializedName("training_message_list")
    List<String> notices;

    @SerializedName("training_list")
    List<String> trainingList;

    @SerializedName("is_read_message")
    private int isReadMessage;

    @SerializedName("training_methods")
    List<MethodBean> trainingMethods;

    @SerializedName("training_home_banner_list")
    List<BannerBean> banners;

    /**
     * Both banner keys end in list but map to one BannerBean, so Gson needs a JSON object at these
     * keys, not an array.
     */
    @SerializedName("training_home_banner_down_one_list")
    BannerBean oneBanner;

    @SerializedName("training_home_banner_down_two_list")
    BannerBean twoBanner;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public int getIsReadMessage() {
        return isReadMessage;
    }

    public List<String> getNotices() {
        return notices;
    }

    public BannerBean getOneBanner() {
        return oneBanner;
    }

    public List<String> getTopNotices() {
        return topNotices;
    }

    public List<String> getTrainingList() {
        return trainingList;
    }

    public List<MethodBean> getTrainingMethods() {
        return trainingMethods;
    }

    public BannerBean getTwoBanner() {
        return twoBanner;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setIsReadMessage(int isReadMessage) {
        this.isReadMessage = isReadMessage;
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

    public void setOneBanner(BannerBean oneBanner) {
        this.oneBanner = oneBanner;
    }

    public void setTopNotices(List<String> topNotices) {
        this.topNotices = topNotices;
    }

    public void setTrainingList(List<String> trainingList) {
        this.trainingList = trainingList;
    }

    public void setTrainingMethods(List<MethodBean> trainingMethods) {
        this.trainingMethods = trainingMethods;
    }

    public void setTwoBanner(BannerBean twoBanner) {
        this.twoBanner = twoBanner;
    }
}
