package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeOperatePasswordReq extends BaseZhomeGateWayReqBody {

    /**
     uid	String	Y	操作人uid
     hid	String	Y	hid
     sno	String	否	flag为0表示添加密码
     deadline	String	否	flag为0表示添加密码
     content	String	Y	密码
     operateType	String	否	flag为0表示添加密码
     devUuid	String	Y	设备uuid
     */
    public String uid;
    public String hid;
    /**
     * Typed Object, so any value, including null, can be placed as-is; only hid, content and
     * devUuid are marked required.
     */
    public Object sno;
    public Object deadline;
    public String content;
    public Object operateType;
    public String devUuid;

}
