package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The houses recommended for a viewing, by tab.
 */
public class LookRecommendHouseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tab of the recommendation (title and id) with its villages and houses.
     */
    public static class DataBean {
        private String title;
        private String titleId;
        private List<VillageListBean> villageList;
        private List<HouseListBean> houseList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public List<VillageListBean> getVillageList() {
            return villageList;
        }

        public void setVillageList(List<VillageListBean> villageList) {
            this.villageList = villageList;
        }

        public List<HouseListBean> getHouseList() {
            return houseList;
        }

        public void setHouseList(List<HouseListBean> houseList) {
            this.houseList = houseList;
        }

        /**
         * A recommended house: inventory number, photo and description lines, reservation type, village, tags and whether it is picked.
         */
        public static class HouseListBean {
            private int invNo;
            private String housePhoto;
            private String houseDesc;
            private String housePriceDesc;
            private String housePropertyDesc;
            private String reserveType;
            private int villageId;
            private String villageName;
            private List<TagsBean> tags;
            private boolean select;

            public int getInvNo() {
                return invNo;
            }

            public void setInvNo(int invNo) {
                this.invNo = invNo;
            }

            public String getHousePhoto() {
                return housePhoto;
            }

            public void setHousePhoto(String housePhoto) {
                this.housePhoto = housePhoto;
            }

            public String getHouseDesc() {
                return houseDesc;
            }

            public void setHouseDesc(String houseDesc) {
                this.houseDesc = houseDesc;
            }

            public String getHousePriceDesc() {
                return housePriceDesc;
            }

            public void setHousePriceDesc(String housePriceDesc) {
                this.housePriceDesc = housePriceDesc;
            }

            public String getHousePropertyDesc() {
                return housePropertyDesc;
            }

            public void setHousePropertyDesc(String housePropertyDesc) {
                this.housePropertyDesc = housePropertyDesc;
            }

            public String getReserveType() {
                return reserveType;
            }

            public void setReserveType(String reserveType) {
                this.reserveType = reserveType;
            }

            public int getVillageId() {
                return villageId;
            }

            public void setVillageId(int villageId) {
                this.villageId = villageId;
            }

            public String getVillageName() {
                return villageName;
            }

            public void setVillageName(String villageName) {
                this.villageName = villageName;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * A tag shown on the house card.
             */
            public static class TagsBean {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * A village with its recommended houses.
         */
        public static class VillageListBean {
            private int villageId;
            private String villageName;
            private List<HouseListBean> houseList;

            public int getVillageId() {
                return villageId;
            }

            public void setVillageId(int villageId) {
                this.villageId = villageId;
            }

            public String getVillageName() {
                return villageName;
            }

            public void setVillageName(String villageName) {
                this.villageName = villageName;
            }

            public List<HouseListBean> getHouseList() {
                return houseList;
            }

            public void setHouseList(List<HouseListBean> houseList) {
                this.houseList = houseList;
            }
        }
    }
}
