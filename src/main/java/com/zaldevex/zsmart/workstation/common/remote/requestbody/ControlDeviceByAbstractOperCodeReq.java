/*
 * Request body for one device control command. DeviceControlUtil fills it with the operation code,
 * device id, product type and optional parameter, plus hid and sid from AppConfig and empno from
 * the logged-in user. It extends the datacenter package's BaseZhomeGateWayReqBody rather than the
 * one in this package, and travels as the body of a RequestMessage.
 */
package com.zaldevex.zsmart.workstation.common.remote.requestbody;

import java.io.Serializable;

/**
 * 发送控制消息的请求类
 */
public class ControlDeviceByAbstractOperCodeReq
        extends com.zaldevex.datacenter.remote.requestbody.financial.zhome.BaseZhomeGateWayReqBody implements Serializable {

    /**
     * Set from AppConfig.deviceId when a command is sent.
     */
    private String sid;


    /**
     * 商品操作指令
     */
    private String prodOperCode;

    /**
     * 设备编号
     */
    private String devUuid;

    /**
     * 控制参数
     */
    private String param;

    /***
     * 产品类型id
     */
    private String prodTypeId;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Declared here with its own accessors; DeviceControlUtil sets it to the current user's id on
     * every send.
     */
    private String empno;

    /**
     * 员工号
     */
    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    private String sno;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    private String hid;

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getParam() {
        return param;
    }

    /**
     * May be null; the two-state toggle path sends no parameter.
     */
    public void setParam(String param) {
        this.param = param;
    }

    public String getProdOperCode() {
        return prodOperCode;
    }

    public void setProdOperCode(String prodOperCode) {
        this.prodOperCode = prodOperCode;
    }
}
