package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

/**
 * One SKU of the YouPin shopping cart; no field of it is read.
 */
public class YouPinSkulistBean {
}
