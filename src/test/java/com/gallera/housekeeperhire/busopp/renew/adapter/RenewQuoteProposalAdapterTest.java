package com.gallera.housekeeperhire.busopp.renew.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The sign years of a renewal proposal, each with the price the keeper may change. */
@RunWith(RobolectricTestRunner.class)
public class RenewQuoteProposalAdapterTest {

    private static RenewQuoteDetailBean.SignYearVo year(int signYear, String price) {
        RenewQuoteDetailBean.SignYearVo year = new RenewQuoteDetailBean.SignYearVo();
        year.setSignYear(signYear);
        year.setSignPrice(price);
        year.setOriginalSignPrice(price);
        return year;
    }

    @Test
    public void aRowReusedForAnotherYearLeavesTheFirstYearsPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RenewQuoteDetailBean.SignYearVo one = year(1, "5000");
        RenewQuoteDetailBean.SignYearVo two = year(2, "5200");
        RenewQuoteProposalAdapter adapter = new RenewQuoteProposalAdapter(new ArrayList<>(Arrays.asList(one, two)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("5000", one.getSignPrice());
        assertEquals("5200", two.getSignPrice());
    }
}
