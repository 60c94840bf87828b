/*
 * Binds the base model's cell type to its inner ReachData class.
 */
package com.gallera.management.model;

/**
 * 组织对比表格、达成菜单、排行榜数据转换类
 */
public class OrganizationReachBean extends ManagementBaseModel<OrganizationReachBean.ReachData> {

    public class ReachData extends ManagementBaseModel.TableDataBean {

    }
}
