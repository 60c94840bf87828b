package com.gallera.commonlib.ui.dialog;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.bean.WorkAddressListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirmed child always belongs to the confirmed parent. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerDialogTest {

    private static WorkAddressListBean place(String label, WorkAddressListBean... children) {
        WorkAddressListBean bean = new WorkAddressListBean();
        bean.setLabel(label);
        bean.setValue(label);
        bean.setChildren(new ArrayList<>(Arrays.asList(children)));
        return bean;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void tap(AddressPickerDialog dialog, int listId, int position) {
        RecyclerView list = dialog.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void switchingTheCityDropsTheChildPickedUnderTheOtherCity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPickerDialog dialog = new AddressPickerDialog(activity);
        List<WorkAddressListBean> cities = new ArrayList<>(Arrays.asList(
                place("北京", place("朝阳"), place("海淀")),
                place("上海", place("浦东"))));
        dialog.setData(cities);
        int[] confirmed = new int[2];
        dialog.setOnConfirmClickListener((left, right) -> {
            confirmed[0] = left;
            confirmed[1] = right;
        });

        tap(dialog, R.id.left_list, 0);
        tap(dialog, R.id.right_list, 1);
        tap(dialog, R.id.left_list, 1);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertArrayEquals(new int[]{1, -1}, confirmed);

        // Back on the first city, its picked district is still the one shown as picked.
        tap(dialog, R.id.left_list, 0);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertArrayEquals(new int[]{0, 1}, confirmed);
    }
}
