/*
 * Wraps a list of resblock id and name entries in one object.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class GetResblockByEmpOrBusiGroupResponse {
    public List<GetResblockByEmpOrBusiGroup> resblockList;//小区ID和小区名称列表
}
