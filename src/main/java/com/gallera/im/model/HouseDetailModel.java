package com.gallera.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * 说房源详情（order/metaverse/getHouseDetail）：房源概述与房源、小区、租金三页的内容
 */
public class HouseDetailModel implements Serializable {
    private Summary summary;
    private HouseTypeAndStyleModel layout;
    private LocationAndSurroundingModel community;
    private RentTrialAndServiceModel rentTrial;

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public HouseTypeAndStyleModel getLayout() {
        return layout;
    }

    public void setLayout(HouseTypeAndStyleModel layout) {
        this.layout = layout;
    }

    public LocationAndSurroundingModel getCommunity() {
        return community;
    }

    public void setCommunity(LocationAndSurroundingModel community) {
        this.community = community;
    }

    public RentTrialAndServiceModel getRentTrial() {
        return rentTrial;
    }

    public void setRentTrial(RentTrialAndServiceModel rentTrial) {
        this.rentTrial = rentTrial;
    }

    /** 房源概述的话术 */
    public static class Summary implements Serializable {
        private List<String> describe;

        public List<String> getDescribe() {
            return describe;
        }

        public void setDescribe(List<String> describe) {
            this.describe = describe;
        }

    }
}
