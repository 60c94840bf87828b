/*
 * Builds a detail request: appKey at the top level, and param.data holding the order id, room type
 * code, area id, item type and jcType. The constructor fills every data field, four from its
 * arguments and jcType as a fixed value, so callers cannot choose jcType through it.
 */
package com.garbevia.bean;

import com.zaldevex.android.manager.net.req.FinalCheckQualityBaseReq;
import com.jaltero.baselibrary.prefs.UserPreferences;

public class FinalCheckQualityDetailReq {

    /**
     * param : "{\"jcOrderId\":\"订单id\",\"roomTypeCode\":\"空间类型\",\"areaId\":\"空间id\",\"itemType\":\"检查项类型\",\"jcType\":\"竣工类型\"}"
     */

    private String appKey;
    private ParamsBean param;

    /**
     * areaId is a primitive long, so passing an Integer from FinalCheckQualityHomeBean.AreasBean
     * unboxes it, and a null Integer throws NullPointerException at the call. roomTypeCode and
     * itemType are stored as given, including null.
     */
    public FinalCheckQualityDetailReq(long jcOrderId, String roomTypeCode, long areaId, String itemType) {
        setAppKey(UserPreferences.secretSuffix);
        ParamsBean paramsBean = new ParamsBean();
        ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
        dataBean.setJcOrderId(jcOrderId);
        dataBean.setRoomTypeCode(roomTypeCode);
        dataBean.setAreaId(areaId);
        dataBean.setItemType(itemType);
        // Every request built through this constructor gets "superviseHelper"; to send another
        // value, change it afterwards through getParam().getData().setJcType.
        dataBean.setJcType("superviseHelper");
        paramsBean.setData(dataBean);
        setParam(paramsBean);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public ParamsBean getParam() {
        return param;
    }

    public void setParam(ParamsBean param) {
        this.param = param;
    }

    /**
     * Adds only data on top of what FinalCheckQualityBaseReq declares.
     */
    public static class ParamsBean extends FinalCheckQualityBaseReq {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }


        public static class DataBean {

            private Long jcOrderId;
            private String jcType;
            private String roomTypeCode;
            /**
             * A Long here while AreasBean.areaId is an Integer; the constructor's long parameter
             * widens the value on the way in.
             */
            private Long areaId;
            private String itemType;

            public Long getJcOrderId() {
                return jcOrderId;
            }

            public void setJcOrderId(Long jcOrderId) {
                this.jcOrderId = jcOrderId;
            }

            public String getJcType() {
                return jcType;
            }

            public void setJcType(String jcType) {
                this.jcType = jcType;
            }

            public String getRoomTypeCode() {
                return roomTypeCode;
            }

            public void setRoomTypeCode(String roomTypeCode) {
                this.roomTypeCode = roomTypeCode;
            }

            public Long getAreaId() {
                return areaId;
            }

            public void setAreaId(Long areaId) {
                this.areaId = areaId;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }
        }
    }


}
