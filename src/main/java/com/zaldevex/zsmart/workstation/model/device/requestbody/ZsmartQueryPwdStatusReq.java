package com.zaldevex.zsmart.workstation.model.device.requestbody;

/**
 * 查询密码是否设置成功: the serial number (sno) of the password operation.
 */
public class ZsmartQueryPwdStatusReq {
    private String sno;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }
}
