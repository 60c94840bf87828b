package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

/**
 * A style list of the YouPin home page; no field of it is read.
 */
public class YouPinStyleListMo {
}
