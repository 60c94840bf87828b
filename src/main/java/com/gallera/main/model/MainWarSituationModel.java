package com.gallera.main.model;

import java.util.List;

/**
 * 实时战况
 */
public class MainWarSituationModel {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String keeperPic;
        private String businessName;
        private String arenaDesc;

        public String getKeeperPic() {
            return keeperPic;
        }

        public void setKeeperPic(String keeperPic) {
            this.keeperPic = keeperPic;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getArenaDesc() {
            return arenaDesc;
        }

        public void setArenaDesc(String arenaDesc) {
            this.arenaDesc = arenaDesc;
        }

    }
}
