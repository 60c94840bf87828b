package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The keeper's customers in groups, each group a title and its customer cards.
 */
public class CustomerResultBeanV3 {
    private List<GroupInfoBean> groupList;

    public List<GroupInfoBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupInfoBean> groupList) {
        this.groupList = groupList;
    }

    /**
     * One group: its title and its customer cards.
     */
    public static class GroupInfoBean {
        private String groupTitle;
        private List<UserListBeanV3> cardList;

        public String getGroupTitle() {
            return groupTitle;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
        }

        public List<UserListBeanV3> getCardList() {
            return cardList;
        }

        public void setCardList(List<UserListBeanV3> cardList) {
            this.cardList = cardList;
        }
    }
}
