/*
 * Wraps one public list of TipsModel entries, null until assigned.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class BusinessHomeTipModel {

    public List<TipsModel> beiyong1;

}
