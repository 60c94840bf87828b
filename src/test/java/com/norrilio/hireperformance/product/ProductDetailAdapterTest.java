package com.norrilio.hireperformance.product;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.R;
import com.norrilio.model.ManagerProductDetail;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The product tab of the hire performance screen lists one card per product the server returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailAdapterTest {

    @Test
    public void aProductTheServerSendsWithoutANameIsStillListed() {
        Context context = RuntimeEnvironment.getApplication();
        ManagerProductDetail detail = new ManagerProductDetail();
        detail.setPerformanceText("本月业绩");
        detail.setPerformanceValue("12");
        detail.setItemList(new ArrayList<>());
        ProductDetailAdapter adapter = new ProductDetailAdapter(context, Collections.singletonList(detail));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));

        ProductDetailAdapter.ProductDetailViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.nameText)).getText().toString());
        assertEquals("12", ((TextView) holder.itemView.findViewById(R.id.valueText)).getText().toString());
    }
}
