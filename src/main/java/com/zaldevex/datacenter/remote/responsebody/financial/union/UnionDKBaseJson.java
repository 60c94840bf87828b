package com.zaldevex.datacenter.remote.responsebody.financial.union;

/**
 * Common base of the union agreement-pay responses; the responses add no field read through it.
 */
public class UnionDKBaseJson {
}
