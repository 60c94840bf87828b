/*
 * Base request body that stamps each new instance with the current user's id as empno and a fresh
 * OperExtra holding default operation codes; both can be replaced through the setters before
 * sending.
 */
package com.zaldevex.zsmart.workstation.common.remote.requestbody;

import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.requestbody.BaseRequestBody;

public class BaseZhomeGateWayReqBody extends BaseRequestBody {

    private String empno = UserUtils.getUid();

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    private OperExtra operExtra = new OperExtra();

    public OperExtra getOperExtra() {
        return operExtra;
    }

    public void setOperExtra(OperExtra operExtra) {
        this.operExtra = operExtra;
    }
}
