/*
 * Response wrapper extending BaseJson whose data field carries a list of LookOrderData records.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class LookOrderAddNoteBean extends BaseJson {
    public ArrayList<LookOrderData> data;
}
