package com.zaldevex.housekeeperstock.checkempty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean;
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean;

import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The check-empty flow: the introduction leads a house to the reason page, which shows the house
 * and the reasons of the server's answers and hands the chosen reason to the person page; the
 * meeting page lists the keepers' checks the server answers for its type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CheckEmptyFlowTest {
    private static final String ROOT = "censorService/api/inv/checkEmpty/";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    @Test
    public void introductionLeadsTheHouseToItsReasonsAndTheChosenReasonOn() throws Exception {
        server.data(ROOT + "introduce/flow", "")
                .data(ROOT + "simpleHouseInfo", JSON.parseObject("{\"productLineName\":\"友家\",\"ratingAddress\":\"望京1号楼\",\"takeLookInfo\":\"带看3次\",\"vacancyDay\":5}"))
                .data(ROOT + "reason", JSON.parseArray("[{\"reasonNo\":\"PRICE\",\"reason\":\"价格高\",\"subReason\":\"高于周边\"},"
                        + "{\"reasonNo\":\"ELSE\",\"reason\":\"其他\",\"subReason\":\"\"}]"));
        Activity intro = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptyIntroduceActivity.class)
                .putExtra("houseId", "H100"));
        StartSupport.tap(intro.findViewById(R.id.btnNext));
        Intent toReason = StartSupport.nextStarted();
        assertEquals(CheckEmptySelectReasonActivity.class.getName(), toReason.getComponent().getClassName());
        assertEquals("H100", toReason.getStringExtra("houseId"));

        Activity reasons = StartSupport.start(toReason);
        RecyclerView list = reasons.findViewById(R.id.rv_select_reason);
        // the header row shows the house; the two reasons follow it
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() >= 3 && list.getLayoutManager().findViewByPosition(0) != null
                && "友家-望京1号楼".contentEquals(((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_house_info)).getText()), 15000));
        assertEquals("H100", last(server.bodies(ROOT + "simpleHouseInfo")).getString("invNo"));

        // "other" with no text typed: a notice, its input box flashes, and nothing opens
        StartSupport.idle(300);
        StartSupport.tap(list.getLayoutManager().findViewByPosition(2));
        StartSupport.tap(reasons.findViewById(R.id.btn_select_reason_next));
        assertEquals("请输入其他空看原因", StartSupport.latestToast());
        assertTrue(list.getLayoutManager().findViewByPosition(2).findViewById(R.id.input_reason_et).getBackground() instanceof ColorDrawable);
        assertEquals(null, StartSupport.nextStarted());

        // the first reason (after the header row), then next: the person page gets that reason
        StartSupport.tap(list.getLayoutManager().findViewByPosition(1));
        StartSupport.tap(reasons.findViewById(R.id.btn_select_reason_next));
        Intent toPerson = StartSupport.nextStarted();
        assertEquals(CheckEmptySelectPersonActivity.class.getName(), toPerson.getComponent().getClassName());
        assertEquals("PRICE", ((CheckEmptyReasonBean) toPerson.getParcelableExtra("reason")).getReasonNo());
        assertEquals("H100", toPerson.getStringExtra("houseId"));
    }

    @Test
    public void meetingListsTheChecksOfItsType() throws Exception {
        server.data(ROOT + "manager/checkInfoList", JSON.parseArray("[{\"checkUserCode\":\"K1\",\"checkUserName\":\"李四\","
                + "\"finishCheckHouse\":\"3间\",\"finishCheckTime\":\"2026-12-01\",\"orderStatus\":\"已完成\",\"emptyNo\":\"E1\",\"emptyReason\":\"价格高\"}]"));
        Activity meeting = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptyMeetingActivity.class)
                .putExtra("title", "会议空看").putExtra("fromType", "2"));
        RecyclerView list = meeting.findViewById(R.id.rv_check_empty_meeting);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1, 15000));

        assertEquals("会议空看", ((TextView) meeting.findViewById(R.id.tv_toolbar_layout_title)).getText().toString());
        assertEquals("2", last(server.bodies(ROOT + "manager/checkInfoList")).getString("type"));
        View row = list.getChildAt(0);
        assertEquals("空看人：李四", ((TextView) row.findViewById(R.id.order_tv_keeper_name)).getText().toString());
        assertEquals("价格高", ((TextView) row.findViewById(R.id.order_tv_status)).getText().toString());
    }

    @Test
    public void personPageChecksTheChosenKeeperAndLeadsToTheTripPlan() throws Exception {
        server.data(ROOT + "peopleList", JSON.parseArray("[{\"name\":\"王五\",\"tags\":[\"金牌\"],\"houseSourceVisitNum\":4,"
                        + "\"todayPlanTakeLook\":2,\"checkUserCode\":20001}]"))
                .data(ROOT + "verifyReason", JSON.parseObject("{\"popFlag\":false,\"content\":\"\",\"invNoList\":[\"H200\"]}"));
        Activity person = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptySelectPersonActivity.class)
                .putExtra("houseId", "H100")
                .putExtra("reason", new CheckEmptyReasonBean("PRICE", "价格高", "高于周边", ""))
                .putExtra("simpleHouseInfo", new SimpleHouseInfoBean("友家", "望京1号楼", "带看3次", 5)));
        RecyclerView list = person.findViewById(R.id.rv_selectPerson);
        assertTrue(StartSupport.waitFor(() -> list.getLayoutManager().findViewByPosition(1) != null
                && list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_person_name) != null, 15000));
        StartSupport.idle(300);
        View keeper = list.getLayoutManager().findViewByPosition(1);
        assertEquals("王五", ((TextView) keeper.findViewById(R.id.tv_person_name)).getText().toString());

        StartSupport.tap(keeper);
        StartSupport.tap(person.findViewById(R.id.btn_selectPerson_next));
        assertTrue(StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 15000));
        assertEquals("20001", last(server.bodies(ROOT + "verifyReason")).getString("empCode"));
        assertEquals("PRICE", last(server.bodies(ROOT + "verifyReason")).getString("reasonNo"));
        Intent toPlan = StartSupport.nextStarted();
        assertEquals(CheckEmptyConfirmPlanActivity.class.getName(), toPlan.getComponent().getClassName());
        assertEquals("20001", toPlan.getStringExtra("checkUserCode"));
        assertEquals(java.util.Arrays.asList("H100"), toPlan.getStringArrayListExtra("houseIds"));
    }

    @Test
    public void tripPlanShowsTheChosenHousesAndSubmitsThemForTheKeeper() throws Exception {
        String house = "\"resblockName\":\"望京\",\"resblockId\":\"R1\",\"productLineName\":\"友家\",\"ratingAddress\":\"望京1号楼\","
                + "\"size\":12.5,\"face\":\"南\",\"layout\":\"3居\",\"floor\":5,\"floorTotal\":18,\"vacancyDay\":5,\"price\":3200,"
                + "\"buildingNo\":\"1\",\"tags\":[],\"subTitle\":\"\",\"isCanClick\":true,";
        server.data(ROOT + "houseInfoList", JSON.parseArray("[{" + house + "\"invNo\":\"H100\"}]"))
                .data(ROOT + "recommendHouseList", JSON.parseObject("{\"title\":\"同小区可空看\",\"resblockName\":\"望京\","
                        + "\"resblockId\":\"R1\",\"hasMore\":false,\"houseInfoList\":[{" + house + "\"invNo\":\"H300\"}]}"))
                .data(ROOT + "submit", JSON.parseObject("{\"code\":\"20000\",\"result\":\"success\"}"));
        Activity plan = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptyConfirmPlanActivity.class)
                .putExtra("reason", new CheckEmptyReasonBean("PRICE", "价格高", "高于周边", ""))
                .putExtra("checkUserCode", "20001")
                .putStringArrayListExtra("houseIds", new java.util.ArrayList<>(java.util.Arrays.asList("H100"))));
        RecyclerView list = plan.findViewById(R.id.rv_house_info);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ROOT + "recommendHouseList").isEmpty()
                && list.getLayoutManager().findViewByPosition(0) != null, 15000));
        StartSupport.idle(300);
        assertEquals("已选 1 间", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_select_num)).getText().toString());
        assertEquals("R1", last(server.bodies(ROOT + "recommendHouseList")).getString("resblockId"));

        StartSupport.tap(plan.findViewById(R.id.btn_confirm));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ROOT + "submit").isEmpty(), 15000));
        com.alibaba.fastjson.JSONObject submitted = last(server.bodies(ROOT + "submit"));
        assertEquals(java.util.Arrays.asList("H100"), submitted.getJSONArray("invNoList").toJavaList(String.class));
        assertEquals("20001", submitted.getString("checkUserCode"));
        assertEquals("价格高", submitted.getString("content"));
    }

    @Test
    public void otherReasonFarDownTheListFlashesWhenNextIsTappedBlank() throws Exception {
        StringBuilder reasons = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            reasons.append("{\"reasonNo\":\"R").append(i).append("\",\"reason\":\"原因").append(i).append("\",\"subReason\":\"\"},");
        }
        server.data(ROOT + "simpleHouseInfo", JSON.parseObject("{\"productLineName\":\"友家\",\"ratingAddress\":\"望京1号楼\",\"takeLookInfo\":\"带看3次\",\"vacancyDay\":5}"))
                .data(ROOT + "reason", JSON.parseArray(reasons + "{\"reasonNo\":\"ELSE\",\"reason\":\"其他\",\"subReason\":\"\"}]"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptySelectReasonActivity.class)
                .putExtra("houseId", "H100"));
        RecyclerView list = screen.findViewById(R.id.rv_select_reason);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() >= 22, 15000));
        // "other" is the last row (layout position 21, after the header), scrolled to the bottom
        list.scrollToPosition(21);
        StartSupport.idle(300);
        StartSupport.tap(list.getLayoutManager().findViewByPosition(21));
        StartSupport.tap(screen.findViewById(R.id.btn_select_reason_next));
        assertEquals("请输入其他空看原因", StartSupport.latestToast());
        assertTrue(list.getLayoutManager().findViewByPosition(21).findViewById(R.id.input_reason_et).getBackground() instanceof ColorDrawable);
        assertEquals(null, StartSupport.nextStarted());
    }

    @Test
    public void tripListWithoutResblocksShowsItsOrder() throws Exception {
        server.data(ROOT + "trip/list", JSON.parseObject("{\"orderStatus\":\"0\",\"emptyReason\":\"价格高\"}"));
        Activity trip = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptyTripListActivity.class)
                .putExtra("emptyNo", "E1"));
        TextView action = trip.findViewById(R.id.tv_triplist_action);
        assertTrue(StartSupport.waitFor(() -> "取消空看".contentEquals(action.getText()), 15000));
    }

    @Test
    public void unfinishedSubmitBeforeItsListSendsNothing() throws Exception {
        // no answer for the list: the page has no houses when submit is tapped
        Activity unfinished = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptyUnfinishedActivity.class)
                .putExtra("emptyNo", "E1"));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ROOT + "unFinish/check").isEmpty(), 15000));
        StartSupport.idle(300);
        StartSupport.tap(unfinished.findViewById(R.id.tv_submit));
        StartSupport.idle(300);
        assertTrue(server.bodies(ROOT + "unFinish/submit").isEmpty());
    }

    @Test
    public void houseDetailOfAHouseWithoutInventoryNumberOpens() throws Exception {
        server.data(ROOT + "houseInfoList", JSON.parseArray("[{\"invNo\":\"\",\"productLineName\":\"友家\",\"ratingAddress\":\"望京1号楼\",\"buildingNo\":\"1\"}]"));
        Activity note = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckEmptyHouseNoteActivity.class)
                .putExtra("invNo", "").putExtra("emptyNo", "E1").putExtra("status", 2));
        TextView address = note.findViewById(R.id.address);
        assertTrue(StartSupport.waitFor(() -> "友家望京1号楼".contentEquals(address.getText()), 15000));
        StartSupport.tap(note.findViewById(R.id.house_detail));
        assertTrue(!note.isFinishing());
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
