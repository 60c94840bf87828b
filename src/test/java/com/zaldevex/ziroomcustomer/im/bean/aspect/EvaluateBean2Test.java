package com.zaldevex.ziroomcustomer.im.bean.aspect;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An evaluation the server sends without a timeout is still read. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateBean2Test {

    @Test
    public void anAnsweredEvaluationWithoutTimeoutReadsAsEvaluated() {
        EvaluateBean2 bean = new EvaluateBean2(JSON.parseObject(
                "{\"evaluateCode\":\"e1\",\"answer\":{\"submitTime\":1717200000000}}"));

        assertEquals("state_evaluated", bean.getState());
    }
}
