package com.solnovik.exampletest.ui.training.bean.imsg;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class IMsgInfo {
    /**
     * 用于记录 From Id
     */
    private String userId;
    /**
     * 用于区分消息
     */
    @Expose(serialize = false, deserialize = false)
    private String conversionId;
    /**
     * 类型
     */
    int imType;
    /**
     * 消息内容
     */
    private String imData;
    /**
     * 消息时间
     */
    private Long imTime;
    /**
     * 消息状态
     */
    @Expose(serialize = false, deserialize = false)
    private boolean isFailed;
    /**
     * 是否是群消息
     */
    private boolean isGroup;

    public String getConversionId() {
        return conversionId;
    }

    public void setConversionId(String conversionId) {
        this.conversionId = conversionId;
    }

    public int getImType() {
        return imType;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }

    public String getImData() {
        return imData;
    }

    public void setImData(String imData) {
        this.imData = imData;
    }

    public Long getImTime() {
        return imTime;
    }

    public void setImTime(Long imTime) {
        this.imTime = imTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    /**
     * Serializes the whole object with a default Gson instance. Null fields such as a missing
     * imTime are left out of the JSON.
     */
    public static String toMsg(IMsgInfo imsg) {
        return new Gson().toJson(imsg);
    }

    /**
     * Returns null for null or empty input. It also returns null for any JSON Gson cannot map, so
     * callers must handle null and never see an exception.
     */
    public static IMsgInfo fromGson(String gson) {
        if (TextUtils.isEmpty(gson)) return null;
        try{
            return new Gson().fromJson(gson, IMsgInfo.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Compares imType, userId, conversionId, imData and imTime, with null equal only to null.
     * isFailed and isGroup are ignored, so a failed copy equals the sent message.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IMsgInfo imMsgInfo = (IMsgInfo) o;

        if (imType != imMsgInfo.imType) return false;
        if (userId != null ? !userId.equals(imMsgInfo.userId) : imMsgInfo.userId != null)
            return false;
        if (conversionId != null ? !conversionId.equals(imMsgInfo.conversionId) : imMsgInfo.conversionId != null)
            return false;
        if (imData != null ? !imData.equals(imMsgInfo.imData) : imMsgInfo.imData != null)
            return false;
        return imTime != null ? imTime.equals(imMsgInfo.imTime) : imMsgInfo.imTime == null;
    }

    /**
     * Uses the same five fields as equals, so equal messages always hash alike. Null fields count
     * as 0.
     */
    @Override
    public int hashCode() {
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (conversionId != null ? conversionId.hashCode() : 0);
        result = 31 * result + imType;
        result = 31 * result + (imData != null ? imData.hashCode() : 0);
        result = 31 * result + (imTime != null ? imTime.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IMsgInfo{" +
                "userId='" + userId + '\'' +
                ", conversionId='" + conversionId + '\'' +
                ", imType=" + imType +
                ", imData='" + imData + '\'' +
                ", imTime=" + imTime +
                ", isFailed=" + isFailed +
                '}';
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }
}
