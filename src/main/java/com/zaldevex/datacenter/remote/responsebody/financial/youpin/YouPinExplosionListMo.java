package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

/**
 * The best-seller list of the YouPin home page; no field of it is read.
 */
public class YouPinExplosionListMo {
}
