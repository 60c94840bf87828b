/*
 * Mutable parameter holder with identifiers for employee, task, house, room, room code, rent unit
 * and contract, all null until set. Most ids are Strings; the two ctt ids are boxed Long, so they
 * can also remain null.
 */
package com.gallera.housingaudit.evaluate.bean;

public class BaseParamBean {

    /**
     * 员工编号
     */
    private String empCode;

    /**
     * 任务编号
     */
    private String invId;

    /**
     * 房源ID（居室的上级）
     */
    private String houseId;

    /**
     * 房源居室ID
     */
    private String roomId;

    /**
     * 房源居室编码
     */
    private String roomCode;

    /**
     * 房源ID
     */
    private String rentUnitId;

    /**
     * A boxed Long, like cttOrderId, so the getter can return null. Unboxing it into a long
     * without a null check throws NullPointerException.
     */
    private Long cttTodoId;

    /**
     * 合同ID
     */
    private Long cttOrderId;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public BaseParamBean() {

    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRentUnitId() {
        return rentUnitId;
    }

    public void setRentUnitId(String rentUnitId) {
        this.rentUnitId = rentUnitId;
    }

    public Long getCttTodoId() {
        return cttTodoId;
    }

    public void setCttTodoId(Long cttTodoId) {
        this.cttTodoId = cttTodoId;
    }

    public Long getCttOrderId() {
        return cttOrderId;
    }

    public void setCttOrderId(Long cttOrderId) {
        this.cttOrderId = cttOrderId;
    }
}
