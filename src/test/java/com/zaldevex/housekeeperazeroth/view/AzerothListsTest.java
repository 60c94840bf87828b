package com.zaldevex.housekeeperazeroth.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zaldevex.housekeeperazeroth.basemain.MiddleAzerothAdapter;
import com.zaldevex.housekeeperazeroth.bean.GetTargetAndDataBean;
import com.zaldevex.housekeeperazeroth.bean.PKHomeListBean;
import com.zaldevex.housekeeperazeroth.pk.PKHomeListAdapter;
import com.zaldevex.housekeeperazeroth.view.picker.ProCityPickerPopWin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the azeroth lists rest on: the header row sits at 0 and the items after it (the
 * ranking's challenge toggle reads an item at position - 1), the indicator grid ends with its
 * bottom row; the two-column picker opens on the "first-second" it is given and reports both
 * positions on confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class AzerothListsTest {

    @Test
    public void headerComesFirstAndItemsFollowAtPositionMinusOne() {
        GetTargetAndDataBean.DataBean.TargetValueModelListBean a = new GetTargetAndDataBean.DataBean.TargetValueModelListBean();
        GetTargetAndDataBean.DataBean.TargetValueModelListBean b = new GetTargetAndDataBean.DataBean.TargetValueModelListBean();
        MiddleAzerothAdapter grid = new MiddleAzerothAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(a, b)));
        assertEquals(4, grid.getItemCount());
        assertEquals(Arrays.asList(0, 1, 1, 2), Arrays.asList(grid.getItemViewType(0), grid.getItemViewType(1), grid.getItemViewType(2), grid.getItemViewType(3)));
        assertNull(grid.getItemData(0));
        assertSame(a, grid.getItemData(1));
        assertSame(b, grid.getItemData(2));
        assertNull(grid.getItemData(3));

        PKHomeListBean.UserCountListBean first = new PKHomeListBean.UserCountListBean();
        PKHomeListBean.UserCountListBean second = new PKHomeListBean.UserCountListBean();
        PKHomeListAdapter ranking = new PKHomeListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(first, second)));
        assertEquals(3, ranking.getItemCount());
        assertEquals(0, ranking.getItemViewType(0));
        assertNull(ranking.getItemData(0));
        assertSame(second, ranking.getItemData(2));
    }

    @Test
    public void pickerOpensOnTheGivenChoiceAndReportsBothPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, ArrayList<String>> cities = new HashMap<>();
        cities.put("华北", new ArrayList<>(Arrays.asList("北京", "天津")));
        cities.put("华东", new ArrayList<>(Arrays.asList("上海", "杭州", "南京")));
        List<String> picked = new ArrayList<>();
        ProCityPickerPopWin picker = new ProCityPickerPopWin.Builder(activity,
                (p, c, address) -> picked.add(p + " " + c + " " + address))
                .setProvinceList(new ArrayList<>(Arrays.asList("华北", "华东")))
                .setCityList(cities)
                .dateChose("华东-杭州")
                .build();
        picker.showPopWin(activity);

        findButton(picker.getContentView(), "确定").performClick();

        assertEquals(Arrays.asList("1 1 华东-杭州"), picked);
    }

    public static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
