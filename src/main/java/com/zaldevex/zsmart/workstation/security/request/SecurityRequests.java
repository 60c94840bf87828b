/*
 * Builds the request beans for the three security calls from plain arguments plus the current user
 * id, then hands each bean to SecurityRequestImpl, which validates it, sends it and reports to the
 * listener. Callers pass the sid for the log and device-detail calls, while queryDataByDevice
 * reads it from SidProvider.
 */
package com.zaldevex.zsmart.workstation.security.request;

import android.content.Context;

import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.model.security.requestbody.QueryDeviceReq;
import com.zaldevex.zsmart.workstation.model.security.requestbody.ZsmartSecurityDeviceInfoReq;
import com.zaldevex.zsmart.workstation.model.security.requestbody.ZsmartSecurityDeviceLogReq;
import com.zaldevex.zsmart.workstation.model.security.responsebody.QueryDataByDeviceResp;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityDeviceInfoBean;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityLogBean;
import com.zaldevex.zsmart.workstation.security.util.SidProvider;

public class SecurityRequests {
    public static void securityDeviceLog(Context context, String sid, String devUuid,
                                         int pageSize, long page, RequestStateListener<ZsmartSecurityLogBean> listener) {

        ZsmartSecurityDeviceLogReq requestParam = new ZsmartSecurityDeviceLogReq();
        requestParam.setSid(sid);
        // empno is always taken from UserUtils.getUid at call time, for every request built here.
        requestParam.setEmpno(UserUtils.getUid());
        requestParam.setDevUuid(devUuid);
        requestParam.setPageSize(pageSize);
        // Paging values pass through unchanged; no defaults or range checks are applied before
        // SecurityRequestImpl's bean null check.
        requestParam.setPage(page);

        SecurityRequestImpl.getDevSecuritylog(context, requestParam, listener);
    }

    public static void securityDeviceInfo(Context context, String sid, String devUuid,
                                          RequestStateListener<ZsmartSecurityDeviceInfoBean> listener) {
        ZsmartSecurityDeviceInfoReq requestParam = new ZsmartSecurityDeviceInfoReq();
        requestParam.setSid(sid);
        requestParam.setEmpno(UserUtils.getUid());
        requestParam.setDevUuid(devUuid);
        SecurityRequestImpl.securityDeviceInfo(context, requestParam, listener);
    }


    /**
     * 根据设备编号查询数据
     */
    public static void queryDataByDevice(Context context, String devUuid, int timeNum, int lockRecord, String houseCode, String roomCode, RequestStateListener<QueryDataByDeviceResp> listener) {

        QueryDeviceReq requestParam = new QueryDeviceReq();
        // The sid comes from SidProvider at call time rather than from a parameter.
        requestParam.setSid(SidProvider.getSid());
        requestParam.setDevUuid(devUuid);
        requestParam.setTimeNum(timeNum);
        requestParam.setLockRecord(lockRecord);
        requestParam.setEmpno(UserUtils.getUid());
        requestParam.setHouseCode(houseCode);
        requestParam.setRoomCode(roomCode);
        // Results and failures arrive only through the listener, including a request that fails
        // the null check.
        SecurityRequestImpl.queryDataByDevice(context, requestParam, listener);
    }
}
