package com.zaldevex.android.manager.handover.inhandover;

/** The hand-over requests' codes. */
public class Constants {

    /** The code of an answer the server took: NetRequest's parse mode 1 takes error_code "0". */
    public static final int SUCESS_FLAG = 0;
}
