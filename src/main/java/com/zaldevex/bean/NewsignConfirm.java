package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * @description: NewsignConfirm
 * @package: com.zaldevex.bean
 */
public class NewsignConfirm extends BaseJson {

    public Data data;
    /**
     * isCydeTec, isOutTime and isConfirm are Strings, not booleans, so compare their text. price
     * and priceUnit are separate fields and must be read together.
     */
    public class Data{
        public String address;
        public String contractCode;
        public String startDate;
        public String stopDate;
        public String houseSourceCode;
        public String isCydeTec;
        public String houseKeeperName;
        public String houseKeeperPhone;
        public String houseBelongArea;
        public String customerPhone;
        public String servicePhone;
        public String serviceName;
        public String leaderName;
        public String leaderPhone;
        public String outerAccount; // 外部账号
        public String outerName; // 外部系统名称
        public String isOutTime; // 是否超时接收
        public String isConfirm; // 是否确认空置
        public String price;
        public String priceUnit;
        public String transferDesc;
        /**
         * properTypeObj is the only private field here, so it is reached through its getter and
         * setter. The other fields are read directly.
         */
        private DeliveryTypeBean properTypeObj;
        public String picUrl;
        public String outerBelongArea;

        public DeliveryTypeBean getProperTypeObj() {
            return properTypeObj;
        }

        public void setProperTypeObj(DeliveryTypeBean properTypeObj) {
            this.properTypeObj = properTypeObj;
        }

    }
}
