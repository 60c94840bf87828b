/*
 * Response wrapper whose data holds one BusOppDetail19Mo record.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 编辑商机
 * */
public class BusOppDetail19Bean extends BaseJson {

    public BusOppDetail19Mo data;
}
