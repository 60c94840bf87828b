package com.zaldevex.commonpage.billpage.dialog.rent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zaldevex.commonpage.billpage.model.BillCardListData.BillCardGroup.BillCardSection.BillSubItem;
import com.zaldevex.commonpage.billpage.model.BillCardListData.BillCardGroup.BillCardSection.BillSubItem.BillItemContent;
import com.zaldevex.commonpage.billpage.model.BillCardListData.BillCardGroup.BillCardSection.BillSubItem.BillItemContent.BillItemDetail;
import com.zaldevex.commonpage.billpage.model.BillCardListData.BillCardGroup.BillCardSection.BillSubItem.BillItemContent.BillItemDetail.BillDetailRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each rent row's expand toggle opens that row's details, whatever another row's toggle did. */
@RunWith(RobolectricTestRunner.class)
public class RentItemAdapterTest {

    private static BillSubItem itemWithFourRows(String title) {
        List<BillDetailRow> rows = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            BillDetailRow row = new BillDetailRow();
            row.setLeftTitle("费用" + i);
            row.setRightTitle(i + "00.00");
            rows.add(row);
        }
        BillItemDetail detail = new BillItemDetail();
        detail.setItems(rows);
        BillItemContent content = new BillItemContent();
        content.setDetail(detail);
        BillSubItem item = new BillSubItem();
        item.setLeftTitle(title);
        item.setContent(content);
        return item;
    }

    @Test
    public void secondRowExpandsAfterTheFirstRowWasExpanded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RentItemAdapter adapter = new RentItemAdapter(activity);
        adapter.setRentData(Arrays.asList(itemWithFourRows("房租"), itemWithFourRows("服务费")));
        FrameLayout parent = new FrameLayout(activity);
        RentItemAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(first, 0);
        RentItemAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(second, 1);

        first.expandLayout.performClick();
        second.expandLayout.performClick();

        assertEquals("收起", first.expandTextView.getText().toString());
        assertEquals("收起", second.expandTextView.getText().toString());
    }
}
