package com.zaldevex.datacenter.remote.responsebody.financial.union;

/**
 *
 * 协议支付绑卡并去协议
 */
public class UnionDKPayBandCardToContract extends UnionDKBaseJson {
}
