package com.zaldevex.renew.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.bean.ReNewContractDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The renewal contract's payment details: answers that leave out a block or a title. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ReNewContractDetailActivityTest {

    private static ReNewContractDetailActivity open() throws Exception {
        StartSupport.useLocalServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReNewContractDetailActivity.class);
        intent.putExtra("contractCode", "BJ001");
        return (ReNewContractDetailActivity) StartSupport.start(intent);
    }

    /** An answer with neither the pay node nor the pay detail block still shows the totals. */
    @Test
    public void showsAnAnswerWithoutNodeAndDetailBlocks() throws Exception {
        ReNewContractDetailActivity screen = open();

        screen.refreshRenewalContract(JSON.parseObject("{\"tip\":\"请尽快签约\",\"payMoneyInfoList\":[{}]}", ReNewContractDetailBean.class));

        RecyclerView totals = screen.findViewById(R.id.rv_total_payment);
        assertNotNull(totals.getAdapter());
        assertEquals(1, totals.getAdapter().getItemCount());
    }

    /** A later answer whose detail block has no title keeps the title shown. */
    @Test
    public void keepsTheDetailTitleWhenAnAnswerHasNone() throws Exception {
        ReNewContractDetailActivity screen = open();

        screen.refreshRenewalContract(JSON.parseObject("{\"payNodeInfo\":{\"title\":\"付款节点\"},\"payDetailInfo\":{\"title\":\"付款明细\"}}", ReNewContractDetailBean.class));
        screen.refreshRenewalContract(JSON.parseObject("{\"payNodeInfo\":{},\"payDetailInfo\":{}}", ReNewContractDetailBean.class));

        assertEquals("付款明细", ((TextView) screen.findViewById(R.id.tv_detail_title)).getText().toString());
    }
}
