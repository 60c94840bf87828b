/*
 * Pairs one mutable moduleKey with public constant key strings for home-page modules, so a
 * received key can be compared against these constants instead of literals.
 */
package com.gallera.management.model;

public class PermissionsModel {

    //首页-数据概览
    public static final String HomeDataView="operateHomeDataView";
    //首页-管家之星
    public static final String ServicesIndex="operateHomeKeeperServicesIndex";
    //首页-管家经理之星
    public static final String ManagerServicesIndex="operateHomeManagerServicesIndex";
    //首页-快捷入口
    public static final String HomeQuick="operateHomeQuick";
    //首页-顶部图标
    public static final String HomeTopIcon="operateHomeTopIcon";
    //首页-管家组件
    public static final String ManagerComponen="operateHomeManagerComponent";
    //执行端看板--作战看板数据
    public static final String ExecutiveDataView="operateHomeExecutiveDataView";    //营销产能趋势
    /**
     * Its label comment sits at the end of the previous line.
     */
    public static final String ShowCapacityTrend="operateHomeProductionCapacityTrend";
    //管家服务管理--绩效提成
    public static final String OperateHomePerformanceCommission="operateHomePerformanceCommission";
    //管家服务管理--住房诊断提成
    public static final String OperateHomeRoomDiagnosisCommission="operateHomeRoomDiagnosis";
    //首页-租金
    public static final String OperateHomeRentCommission="operateHomeRentCommission";
    /**
     * The only instance state; null until set, and nothing here checks it against the constants.
     */
    private String moduleKey;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }
}
