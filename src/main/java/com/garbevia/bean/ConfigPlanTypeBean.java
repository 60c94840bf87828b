/*
 * One configuration class type: its code, display name and an int approval flag.
 */
package com.garbevia.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ConfigPlanTypeBean extends BaseJson {

    public String configClassType;
    public String configClassTypeName;
    public int approveFlag;

}
