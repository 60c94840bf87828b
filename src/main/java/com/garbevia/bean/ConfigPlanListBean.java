/*
 * Identifies one configuration plan by id, type code, name and type name, all as strings.
 */
package com.garbevia.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ConfigPlanListBean extends BaseJson {


    public String configurationId;
    public String configurationType;
    public String configurationName;
    public String configurationTypeName;
}
