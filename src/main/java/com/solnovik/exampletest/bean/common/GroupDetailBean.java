package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A group purchase: the goods, the group's state and its members.
 */
public class GroupDetailBean {

    /** The goods id. */
    private String id;
    private String groupOriginId;
    private String name;
    private String cover;
    private double price;
    private double groupPrice;
    /** The goods type; 2 leads back to the mall tab. */
    private int type;
    /** How many people have bought in groups so far. */
    private int groupTotal;
    /** The group size. */
    private int groupOfSeveral;
    /** Places still open. */
    private int differenceNumber;
    /** 1 when the user is in the group. */
    private int isJoinedGroup;
    /** 1 formed, 2 ended, anything else still open. */
    private int groupStatus;
    /** Seconds until the group closes. */
    private int countdown;
    private List<CompletedGroupUser> avatars;
    /** The latest formed groups, for the notice bar. */
    private List<CompletedGroupUser> completedGroupUsers;
    /** What a share of the group shows. */
    private OrderGroupShareInformation orderGroupShareInformation;

    public String getId() {
        return id;
    }

    public String getGroupOriginId() {
        return groupOriginId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public double getPrice() {
        return price;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public int getType() {
        return type;
    }

    public int getGroupTotal() {
        return groupTotal;
    }

    public int getGroupOfSeveral() {
        return groupOfSeveral;
    }

    public int getDifferenceNumber() {
        return differenceNumber;
    }

    public int getIsJoinedGroup() {
        return isJoinedGroup;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getCountdown() {
        return countdown;
    }

    public List<CompletedGroupUser> getAvatars() {
        return avatars;
    }

    public List<CompletedGroupUser> getCompletedGroupUsers() {
        return completedGroupUsers;
    }

    public OrderGroupShareInformation getOrderGroupShareInformation() {
        return orderGroupShareInformation;
    }

    public static class OrderGroupShareInformation {

        private String title;
        /** The text under the title. */
        private String context;
        /** The picture. */
        private String cover;
        /** The link. */
        private String uri;

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }

        public String getCover() {
            return cover;
        }

        public String getUri() {
            return uri;
        }
    }
}
