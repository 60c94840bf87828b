package com.zaldevex.datacenter.remote.responsebody.financial.credit;

/**
 * One graph of the credit score line (CreditUserBrokenLineBean.graphs); no field of it is read.
 */
public class GraphsData {
}
