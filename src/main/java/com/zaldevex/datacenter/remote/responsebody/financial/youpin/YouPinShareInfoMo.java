package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

/**
 * The share info of the YouPin home page; no field of it is read.
 */
public class YouPinShareInfoMo {
}
