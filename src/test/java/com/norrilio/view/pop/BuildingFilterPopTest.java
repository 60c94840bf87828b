package com.norrilio.view.pop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrilio.R;
import com.norrilio.model.HouseConditionBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The building filter of the housing achievement list sends a building with its own unit and floors. */
@RunWith(RobolectricTestRunner.class)
public class BuildingFilterPopTest {

    @Test
    public void afterResetTheFirstBuildingIsSentWithItsOwnUnitAndFloor() {
        BuildingFilterPop pop = new BuildingFilterPop(RuntimeEnvironment.getApplication());
        pop.setData(Arrays.asList(item("B1", item("U1", item("F1"))), item("B2", item("U2", item("F2")))));
        View content = pop.getContentView();

        tap(content, R.id.building_view, 1);
        content.findViewById(R.id.edit_button).performClick();
        tap(content, R.id.floor_view_2, 0);

        JSONObject request = new JSONObject();
        pop.setRequestJson(request);
        assertEquals("B1 U1 [F1]", request.getString("buildingId") + " " + request.getString("unitId")
                + " " + request.get("floorList"));
    }

    private static void tap(View content, int listId, int position) {
        RecyclerView list = content.findViewById(listId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    private static HouseConditionBean.BuildingBean item(String code, HouseConditionBean.BuildingBean... children) {
        HouseConditionBean.BuildingBean bean = new HouseConditionBean.BuildingBean();
        bean.setCode(code);
        bean.setText(code);
        bean.setSubList(Arrays.asList(children));
        return bean;
    }
}
