package com.solnovik.exampletest.bean.friend;

import com.solnovik.exampletest.base.BaseResult;

/**
 * Whether a face-to-face group exists for a room number: room_number_is 0 means no, 1 means yes,
 * and then huanxin_id_ is the chat group to join.
 */
public class RoomExist extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int room_number_is;
        private String huanxin_id_;

        public int getRoom_number_is() {
            return room_number_is;
        }

        public String getHuanxin_id_() {
            return huanxin_id_;
        }
    }
}
