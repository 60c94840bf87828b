/*
 * Request body for device queries that adds room and house codes, sid, an employee number, a
 * device uuid and two int parameters to the gateway base request.
 */
package com.zaldevex.zsmart.workstation.model.security.requestbody;

import com.zaldevex.zsmart.workstation.common.remote.requestbody.BaseZhomeGateWayReqBody;

public class QueryDeviceReq extends BaseZhomeGateWayReqBody {

    private String roomCode;//房间uuid

    private String houseCode;//房屋出租合同号

    private String sid;

    private String empno;
    private String devUuid;


    /**
     * Field name starts with a capital letter while its accessors are getTimeNum() and
     * setTimeNum(), so set and read it through those.
     */
    private int TimeNum;
    public int getLockRecord() {
        return lockRecord;
    }

    public void setLockRecord(int lockRecord) {
        this.lockRecord = lockRecord;
    }

    private int lockRecord;

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public int getTimeNum() {
        return TimeNum;
    }

    public void setTimeNum(int timeNum) {
        this.TimeNum = timeNum;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Overrides the base accessors so empno is read from and written to this class's own field,
     * replacing the base behaviour for this request type.
     */
    @Override
    public String getEmpno() {
        return empno;
    }

    @Override
    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
