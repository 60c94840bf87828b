package com.zaldevex.zsmart.workstation.model.security.responsebody;

/**
 * An element of RepairOrderPageResp's timeDayModels list; the response carries it and no
 * screen reads its fields yet.
 */
public class TimeDayModelsBean {
}
