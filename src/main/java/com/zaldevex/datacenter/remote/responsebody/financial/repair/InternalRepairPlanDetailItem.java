package com.zaldevex.datacenter.remote.responsebody.financial.repair;

/**
 * One service or material line of a repair plan (wxxmList); no field of it is read.
 */
public class InternalRepairPlanDetailItem {
}
