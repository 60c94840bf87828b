package com.zaldevex.bean;

/**
 * Tracking data (pointData) of a termination contract detail.
 */
public class SensorDataBean {
}
