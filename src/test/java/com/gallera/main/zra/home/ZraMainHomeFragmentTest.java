package com.gallera.main.zra.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.main.zra.adapter.TabItem;
import com.gallera.main.zra.adapter.ZraDataBoardTabAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.android.manager.zra.ZraMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ZRA home's first tab shows the home page's boards from the server's answer (the funnel's
 * look share read from comma-grouped counts), the news by channel (an empty flash channel hides
 * its banner), the city's weather and the bell's count as messages plus unread pushes; it offers
 * the data board's month and day tabs, and the channel picked goes into the next home page request.
 */
@RunWith(RobolectricTestRunner.class)
public class ZraMainHomeFragmentTest {

    @Test
    public void homeTabShowsTheServersBoardsAndUnreadCount() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.putjobName("项目经理");
        UserPreferences.putMenuList(JSON.parseArray("[{\"title\":\"首页\"}]"));
        StartSupport.server().data("zyuOrganizationApi/superzo/getHomePage/v1", JSONObject.parseObject(
                "{\"businessBoardVo\":{\"title\":{\"name\":\"经营看板\",\"isTips\":1,\"tips\":\"本月数据\"},"
                        + "\"busDataCardVos\":[{\"name\":\"出房\",\"middleValue\":\"12\"},{\"name\":\"收房\",\"middleValue\":\"7\"}],"
                        + "\"reportBusinessVo\":{\"customerCount\":\"1,000\",\"businessLookCount\":\"250\",\"newSignCount\":\"100\"},"
                        + "\"channelVos\":[{\"channelId\":1,\"channelName\":\"全部渠道\"}]}}"));
        StartSupport.server().data("crmapi/home/getHomePageArticleList", JSONArray.parseArray(
                "[{\"channel\":\"300018\",\"contentList\":[{\"title\":\"新项目开业\"},{\"title\":\"月度之星\"}]},"
                        + "{\"channel\":\"300021\",\"contentList\":[]}]"));
        StartSupport.server().data("crmapi/home/getWeather", JSONObject.parseObject("{\"weatherName\":\"晴\",\"degree\":\"26℃\"}"));
        StartSupport.server().data("crmapi/home/getMessageCount", JSONObject.parseObject("{\"count\":3}"));
        StartSupport.server().data("push/api/push/client/count", JSONObject.parseObject("{\"unread\":2}"));

        ZraMainActivity home = Robolectric.buildActivity(ZraMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZraMainActivity.class)).setup().get();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("main");
        assertEquals(ZraMainHomeFragment.class, tab.getClass());
        View view = tab.getView();
        TextView title = view.findViewById(R.id.operating_title_text);
        assertTrue(StartSupport.waitFor(() -> "经营看板".contentEquals(title.getText()), 15000));
        assertEquals("1,000", ((TextView) view.findViewById(R.id.customer_count_text)).getText().toString());
        assertEquals(25, ((ProgressBar) view.findViewById(R.id.look_progress)).getProgress());
        assertEquals("全部渠道", ((TextView) view.findViewById(R.id.channel_type_text)).getText().toString());
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.operating_data_list)).getAdapter().getItemCount());

        RecyclerView news = view.findViewById(R.id.news_list);
        assertTrue(StartSupport.waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2, 15000));
        assertEquals(View.GONE, view.findViewById(R.id.flash_news_banner).getVisibility());
        TextView temperature = view.findViewById(R.id.temperature_text);
        assertTrue(StartSupport.waitFor(() -> "26℃".contentEquals(temperature.getText()), 15000));

        TextView badge = view.findViewById(R.id.unread_count_badge);
        assertTrue(StartSupport.waitFor(() -> "5".contentEquals(badge.getText()), 15000));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void theHomeTabOffersMonthAndDayTabsAndSendsTheChosenChannel() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.putjobName("项目经理");
        UserPreferences.putMenuList(JSON.parseArray("[{\"title\":\"首页\"}]"));
        StartSupport.server().data("zyuOrganizationApi/superzo/getHomePage/v1", JSONObject.parseObject(
                "{\"businessBoardVo\":{\"channelVos\":[{\"channelId\":1,\"channelName\":\"全部渠道\"},{\"channelId\":2,\"channelName\":\"自营渠道\"}]}}"));
        ZraMainActivity home = Robolectric.buildActivity(ZraMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZraMainActivity.class)).setup().get();
        View view = home.getSupportFragmentManager().findFragmentByTag("main").getView();
        assertEquals(Arrays.asList("*本月", "自定义"), tabs(view.findViewById(R.id.operating_month_tab_list)));
        assertEquals(Arrays.asList("*今日", "本月", "自定义"), tabs(view.findViewById(R.id.new_sign_day_tab_list)));
        TextView channel = view.findViewById(R.id.channel_type_text);
        assertTrue(StartSupport.waitFor(() -> "全部渠道".contentEquals(channel.getText()), 15000));

        StartSupport.tap(channel);
        assertTrue(StartSupport.tapNamed(home, "自营渠道"));
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies("zyuOrganizationApi/superzo/getHomePage/v1").size() == 2, 15000));
        List<JSONObject> sent = StartSupport.server().bodies("zyuOrganizationApi/superzo/getHomePage/v1");
        assertEquals(Collections.singletonList(2), sent.get(1).getJSONArray("channelType"));
        assertTrue(StartSupport.waitFor(() -> "自营渠道".contentEquals(channel.getText()), 15000));
    }

    /** The labels of the list's tabs, the checked one marked with "*". */
    private static List<String> tabs(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object tab : ((ZraDataBoardTabAdapter) list.getAdapter()).getDatas()) {
            names.add((((TabItem) tab).isCheck() ? "*" : "") + ((TabItem) tab).getTypeName());
        }
        return names;
    }
}
