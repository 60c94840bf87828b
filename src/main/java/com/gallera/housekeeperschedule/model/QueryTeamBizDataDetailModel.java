package com.gallera.housekeeperschedule.model;

import java.util.List;

/**
 * 团队数据详情的一行: rowId 为 "orgCode:orgType", columns[0] 为行标题, 其余为各列的值.
 * childs 为展开后加载的下级组织; itemLevel 与 itemState 由列表在客户端设置.
 */
public class QueryTeamBizDataDetailModel {
    public String rowId;
    public List<String> columns;
    public boolean hasChild;
    public List<QueryTeamBizDataDetailModel> childs;
    public int itemLevel;
    public int itemState;
}
