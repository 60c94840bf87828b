/*
 * Records the state of one filter popup: which popup kind is open (currentType, compared against
 * the TYPE_ constants) and the codes chosen for organisation, performance, sort and floor, plus a
 * display name. The constants take the even values 0, 2, 4 and 6, and nothing here checks that
 * currentType holds one of them.
 */
package com.norrilio.model;

public class FilterModel {

    public static final int TYPE_BUILD = 0;//楼盘
    public static final int TYPE_LEVEL = 2;//楼层
    public static final int TYPE_PERFORMANCE = 4;//业绩
    public static final int TYPE_SORT = 6;//排序规则

    /**
     * A primitive int, so a new FilterModel starts at 0, which equals TYPE_BUILD before any setter
     * runs.
     */
    private int currentType;//弹窗类别
    private String orgCode;//组织筛选 strict_title_org_name
    private String positivePerformanceCode;//管家业绩/经理业绩 caijiKH_manager_title_org
    private String sortCode;//有变化，排序规则，没有就是上面所有规则的合集 caijiKH_title_order
    private String levelCode;//楼层 title_floor
    /**
     * A boxed Integer kept apart from currentType, so it can be null; unboxing it without a check
     * throws NullPointerException.
     */
    private Integer type;
    //楼盘名称，上面的字段，
    // 一级：也就是岗位组织（如团队/大区），
    // 二级：也就是岗位人员（具体对应的员工）

    // 按楼盘搜索
    // 岗位组织：代表只看团队还是大区成绩，
    // 岗位人员：具体员工的筛选（如果你是管家，这里不显示、如果你是店长，则列出下属服务管家）
    // 楼层筛选：整盘？ 1-5楼、6-10楼……31以上楼

    private String filterName;
    //展示名称
    public String getPositivePerformanceCode() {
        return positivePerformanceCode;
    }

    public void setPositivePerformanceCode(String positivePerformanceCode) {
        this.positivePerformanceCode = positivePerformanceCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
