/*
 * Keeps the parameters for a VR room in static fields shared by the whole process and serializes
 * them to a JSON string on demand. The setters must run before getData, and values stay set until
 * overwritten, so anything not reset carries into the next call.
 */
package com.gallera.im.vr.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class VrRoomHelper {
    private static String mInvNo;//房源编码
    private static String mFrom;//类型
    private static String mKeeperId;//管家坐席id
    private static String mUserId;//用户坐席id
    private static String mExamCode;//考试编码

    public static String getmInvNo() {
        return mInvNo;
    }

    public static void setmInvNo(String mInvNo) {
        VrRoomHelper.mInvNo = mInvNo;
    }

    public static String getmFrom() {
        return mFrom;
    }

    public static void setmFrom(String mFrom) {
        VrRoomHelper.mFrom = mFrom;
    }

    public static String getmKeeperId() {
        return mKeeperId;
    }

    public static void setmKeeperId(String mKeeperId) {
        VrRoomHelper.mKeeperId = mKeeperId;
    }

    public static String getmUserId() {
        return mUserId;
    }

    public static void setmUserId(String mUserId) {
        VrRoomHelper.mUserId = mUserId;
    }

    public static String getmExamCode() {
        return mExamCode;
    }

    public static void setmExamCode(String mExamCode) {
        VrRoomHelper.mExamCode = mExamCode;
    }

    /**
     * Always writes invNo, from and terminalSource. It adds keeperId and userId only when they are
     * non-null and non-empty, and adds examCode only when from is exactly "ZO_EXAM". For example,
     * from "ZO_EXAM" with keeperId "" and userId "u1" yields invNo, from, userId, examCode and
     * terminalSource.
     */
    public static String getData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("invNo", mInvNo);//房源编码
        jsonObject.put("from", mFrom);//类型
        if (!TextUtils.isEmpty(mKeeperId)) {//管家坐席id
            jsonObject.put("keeperId", mKeeperId);
        }
        if (!TextUtils.isEmpty(mUserId)) {//用户坐席id
            jsonObject.put("userId", mUserId);
        }
        if ("ZO_EXAM".equals(mFrom)) {//是否为考试
            jsonObject.put("examCode", mExamCode);//考试编码
        }
        jsonObject.put("terminalSource", "ZO");//终端来源
        return JSONObject.toJSONString(jsonObject);
    }
}
