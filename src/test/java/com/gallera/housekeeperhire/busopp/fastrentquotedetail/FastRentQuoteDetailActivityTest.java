package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The fast-rent quote lists the house photos of its answer by space, and, when the survey asks for
 * an upgrade, the 是 / 否 of the upgrade block; the keeper's 否 is what the submitted quote says.
 */
@RunWith(RobolectricTestRunner.class)
public class FastRentQuoteDetailActivityTest {
    private static final String SUBMIT = "proprietor-zo-restful/quote/submitQuotePrice";

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheHousePhotosAndSendsTheUpgradeChoice() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("proprietor-zo-restful/quote/getQuotePrice", JSON.parseObject("{\"quoteOrder\":\"BJ0301\",\"houseAddr\":\"朝阳区1号\","
                + "\"rentPrice\":\"5000\",\"fastRentNeedUpgrade\":1,\"fastRentNeedUpgradeTip\":\"摸底需求需要升级\","
                + "\"payTypeVoList\":[{\"payType\":4}],\"fastRentBottomButton\":[{\"code\":\"apply_price\",\"name\":\"提交报价\"}],"
                + "\"houseSpaces\":[{\"houseSpaceCode\":\"01\",\"houseSpaceName\":\"客厅\",\"picturesMaxSum\":5,\"isRequired\":1,"
                + "\"housePictures\":[{\"pictureUrl\":\"https://img.example/q/1.jpg\"},{\"pictureUrl\":\"https://img.example/q/2.jpg\"}]}]}"))
                .data("proprietor-zo-restful/quote/getRentRuleByPayType", JSON.parseArray("[{\"signYear\":3,\"signMonth\":36}]"))
                .data(SUBMIT, JSON.parseObject("{\"result\":\"报价已提交\",\"approvalStatus\":0}"));
        Activity quote = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), FastRentQuoteDetailActivity.class)
                .putExtra("busOppNum", "SJ0301").putExtra("quoteOrderId", "Q1"));

        RecyclerView spaces = quote.findViewById(R.id.rv_pics);
        assertTrue(StartSupport.waitFor(() -> spaces.getChildCount() == 1, 15000));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.ll_house_photo).getVisibility());
        assertEquals("01客厅（最多5张）", text(spaces, 0, R.id.fast_rent_house_pic_adapter_id_2));
        assertEquals(2, ((RecyclerView) spaces.getChildAt(0).findViewById(R.id.rv_pics_2)).getAdapter().getItemCount());

        assertEquals(View.VISIBLE, quote.findViewById(R.id.ll_isnot_upgrade).getVisibility());
        assertEquals("摸底需求需要升级", ((TextView) quote.findViewById(R.id.tv_upgrade_tip)).getText().toString());
        RecyclerView upgrade = quote.findViewById(R.id.rv_isnot_upgrade);
        assertTrue(StartSupport.waitFor(() -> upgrade.getChildCount() == 2, 2000));
        assertEquals("是 否", text(upgrade, 0, R.id.fast_rent_is_not_adapter_id) + " " + text(upgrade, 1, R.id.fast_rent_is_not_adapter_id));

        StartSupport.tap(upgrade.getChildAt(1));
        RecyclerView buttons = quote.findViewById(R.id.rv_bottom_buttons);
        assertTrue(StartSupport.waitFor(() -> buttons.getChildCount() == 1, 15000));
        // the service rate is asked for once the rent rule has come back, which the submit needs
        assertTrue(StartSupport.waitFor(() -> !server.bodies("yz-radar/proprietor-zo-restful/quote/fastRent/queryServiceRate").isEmpty(), 15000));
        StartSupport.tap(buttons.getChildAt(0));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(SUBMIT).isEmpty(), 15000));
        JSONObject sent = server.bodies(SUBMIT).get(0);
        assertEquals(-1, sent.getIntValue("needUpgrade"));
        assertEquals(2, sent.getJSONArray("houseSpaces").getJSONObject(0).getJSONArray("housePictures").size());
    }

    @Test
    public void showsTheSubmitResultWithItsEscapedLineBreakConverted() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("proprietor-zo-restful/quote/getQuotePrice", JSON.parseObject("{\"quoteOrder\":\"BJ0302\",\"rentPrice\":\"5000\","
                + "\"payTypeVoList\":[{\"payType\":4}],\"fastRentBottomButton\":[{\"code\":\"apply_price\",\"name\":\"提交报价\"}]}"))
                .data("proprietor-zo-restful/quote/getRentRuleByPayType", JSON.parseArray("[{\"signYear\":3,\"signMonth\":36}]"))
                .data(SUBMIT, JSON.parseObject("{\"result\":\"报价已提交\\\\n请等待审批\",\"approvalStatus\":0}"));
        Activity quote = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), FastRentQuoteDetailActivity.class)
                .putExtra("busOppNum", "SJ0302").putExtra("quoteOrderId", "Q2"));

        RecyclerView buttons = quote.findViewById(R.id.rv_bottom_buttons);
        assertTrue(StartSupport.waitFor(() -> buttons.getChildCount() == 1, 15000));
        // the service rate is asked for once the rent rule has come back, which the submit needs
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("yz-radar/proprietor-zo-restful/quote/fastRent/queryServiceRate").isEmpty(), 15000));
        StartSupport.tap(buttons.getChildAt(0));
        assertTrue(StartSupport.latestToast(), StartSupport.waitFor(() -> quote.isFinishing(), 15000));
        // the service rate's own answer may show its toast after this one
        assertTrue(StartSupport.latestToast(), ShadowToast.showedToast("报价已提交\n请等待审批"));
    }
}
