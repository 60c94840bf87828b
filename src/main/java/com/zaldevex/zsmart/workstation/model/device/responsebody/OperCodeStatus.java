package com.zaldevex.zsmart.workstation.model.device.responsebody;

/**
 * An operation code's enabled state, as the home device list keeps it (mTemEnableList); the list
 * reads no field of it.
 */
public class OperCodeStatus {
}
