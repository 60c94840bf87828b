package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The meter photos a customer uploaded for a house (customerMeterPhoto/getUploadPicByZo): the house,
 * and per meter the photos taken of it. The meter lists travel between screens as extras.
 */
public class CustomerPhotoBean extends BaseJson {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String houseCode;
        private String houseAddress;
        private List<MeterInfoListBean> meterInfoList = new ArrayList<>();

        public String getHouseCode() {
            return houseCode;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public List<MeterInfoListBean> getMeterInfoList() {
            return meterInfoList;
        }
    }

    /** One meter, matched to the meter readings by meterCode. */
    public static class MeterInfoListBean implements Serializable {
        private String meterCode;
        private List<MeterPhotoListBean> meterPhotoList = new ArrayList<>();

        public String getMeterCode() {
            return meterCode;
        }

        public List<MeterPhotoListBean> getMeterPhotoList() {
            return meterPhotoList;
        }
    }

    public static class MeterPhotoListBean implements Serializable {
        private String photoUrl;
        private String photoName;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getPhotoName() {
            return photoName;
        }
    }
}
