package com.gallera.im.model;

import java.util.List;

/** The community tabs of the recommend-house sheet (order/metaverse/getTabList). */
public class BottomSheetRecommendHouseTagBean {

    private List<TabListBean> tabList;
    public List<TabListBean> getTabList() {
        return tabList;
    }
    public void setTabList(List<TabListBean> tabList) {
        this.tabList = tabList;
    }

    /** One community tab; select marks the chosen tab (set on the phone). */
    public static class TabListBean {

        private String communityName;
        public String getCommunityName() {
            return communityName;
        }
        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        private String communityCode;
        public String getCommunityCode() {
            return communityCode;
        }
        public void setCommunityCode(String communityCode) {
            this.communityCode = communityCode;
        }

        private boolean select;
        public boolean isSelect() {
            return select;
        }
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
