package com.gallera.commonlib.utils;

/**
 * Extra fields of the VR session being entered (house, exam, source and the people involved).
 * Set just before the VR room is opened; each entry overwrites the values of the one before.
 */
public class TerminalParams {

    private static String mInvNo;
    private static String mExamCode;
    private static String mFrom;
    private static String mHouseSourceCode;
    private static String mKeeperId;
    private static String mUserId;

    public static void setmInvNo(String invNo) {
        mInvNo = invNo;
    }

    public static void setmExamCode(String examCode) {
        mExamCode = examCode;
    }

    public static void setmFrom(String from) {
        mFrom = from;
    }

    public static void setmHouseSourceCode(String houseSourceCode) {
        mHouseSourceCode = houseSourceCode;
    }

    public static void setmKeeperId(String keeperId) {
        mKeeperId = keeperId;
    }

    public static void setmUserId(String userId) {
        mUserId = userId;
    }
}
