package com.zaldevex.datacenter.remote.responsebody.financial.repair;

/**
 * One status step of an internal repair order; no field of it is read.
 */
public class InternalOrderStatusItem {
}
