/*
 * Response of the gateway query: one online flag for the gateway and a list of its device entries.
 * Each entry holds a device id, business type, model code and rid. Both levels only hold data.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.util.List;

/**
 * 查询网关信息及在线状态接口返回值
 */
public class QueryGatewayIsOnlineResp {
    /**网关在线状态*/
    private int isOnline;
    /**
     * Null until set, and the getter returns this same list.
     */
    private List<GatewayDevDetail> gatewayDevDetailList;

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public List<GatewayDevDetail> getGatewayDevDetailList() {
        return gatewayDevDetailList;
    }

    public void setGatewayDevDetailList(List<GatewayDevDetail> gatewayDevDetailList) {
        this.gatewayDevDetailList = gatewayDevDetailList;
    }

    /**
     * Declared as a non-static inner class, so each instance holds a reference to an enclosing
     * QueryGatewayIsOnlineResp, and outside code must create it as outer.new GatewayDevDetail().
     */
    public class GatewayDevDetail {
        /**设备UUID*/
        private String devUuid;
        /**业务类型*/
        private String prodTypeId;
        /**品类编码*/
        private String modelCode;
        /**顶层设备Id*/
        private String rid;

        public String getDevUuid() {
            return devUuid;
        }

        public void setDevUuid(String devUuid) {
            this.devUuid = devUuid;
        }

        public String getProdTypeId() {
            return prodTypeId;
        }

        public void setProdTypeId(String prodTypeId) {
            this.prodTypeId = prodTypeId;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }
    }
}
