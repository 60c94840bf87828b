/*
 * Response body whose data field holds a list of ApprovalDetailBean.ApplyList entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 功能：审批列表
 */
public class ApplyListBean extends BaseJson{


    public ArrayList<ApprovalDetailBean.ApplyList> data;

}
