package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** getData gives the answer's data object, whose graphs the score line draws. */
public class CreditUserBrokenLineBeanTest {

    @Test
    public void dataHoldsTheGraphsOfTheAnswer() {
        CreditUserBrokenLineBean answer = JSON.parseObject(
                "{\"status\":\"success\",\"error_code\":0,\"data\":{\"graphs\":[{},{}]}}", CreditUserBrokenLineBean.class);
        assertEquals(2, answer.getData().getGraphs().size());
    }
}
