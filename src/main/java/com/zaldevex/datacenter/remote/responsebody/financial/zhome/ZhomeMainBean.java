/*
 * Aggregates one home's main view: outdoor air quality, home details, indoor readings, a
 * floor-plan picture with room labels, placed devices and manual scenes. Each part is a public
 * field that stays null when it is absent.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeMainBean {

    public AirQualityModelBean airQualityModel;
    public QueryHomeRespBean queryHomeResp;
    public HomeInsideRespBean homeInsideResp;
    public HousePicRespBean housePicResp;
    public List<ZhomeDeviceWrapperListBean> deviceWrapperList;
    public List<manualSceneBean> manualSceneList;

    public static class AirQualityModelBean {
        public String cityName;
        public String cityCode;
        public String pm25;
        public String _id;
        public String tmp;
        public String hum;
    }

    public static class QueryHomeRespBean {
        public String hname;
        public String hid;
        public int htype;
        public String uid;
        public String adress;
        public String startTime;
        public String cityCode;
        public String cityName;
        public int roomCount;
        public String endTime;
        public int houseType;
        public int isAuthHome;
    }

    public static class HomeInsideRespBean {
        public ZhomeInsideItemBean airQua;
        public ZhomeInsideItemBean tem;
        public ZhomeInsideItemBean hum;
        public ZhomeInsideItemBean waterQua;
        /**
         * runningDev holds plain strings, not device beans.
         */
        public List<String> runningDev;
    }

    public static class HousePicRespBean {
        public String picUrl;
        public String pixel;
        public int htype;
        public int houseType;
        /**
         * Room labels reuse ZhomeMapTextBean, so each label carries x and y values together with
         * an area code and name.
         */
        public List<ZhomeMapTextBean> roomArray;
    }
}
