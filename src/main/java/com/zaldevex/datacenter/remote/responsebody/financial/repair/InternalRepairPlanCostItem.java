package com.zaldevex.datacenter.remote.responsebody.financial.repair;

/**
 * One cost line of a repair plan (schemeList, wxScheme); no field of it is read.
 */
public class InternalRepairPlanCostItem {
}
