package com.garbevia.view;

import com.garbevia.bean.ConfigApprovalFilterBean;
import com.garbevia.bean.ConfigApprovalInfoBean;

import java.util.List;

/**
 * @desc: 配置管理审批单列表 视图接口类
 */
public interface ApprovalListView {
    //初始化请求接口不成功
    void onApprovalListFail();

    //下拉刷新 结束
    void refreshComplete(ConfigApprovalInfoBean approvalListBean);
    //上拉加载 结束
    void loadMoreComplete(ConfigApprovalInfoBean approvalListBean);
    //刷选项接口请求成功
    void onApprovalFilterSuc(List<ConfigApprovalFilterBean> approvalFilterBeans);
}
