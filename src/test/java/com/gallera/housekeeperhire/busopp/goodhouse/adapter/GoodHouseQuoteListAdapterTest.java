package com.gallera.housekeeperhire.busopp.goodhouse.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A quote card reused for another quote shows only that quote's designer, and phones only that designer. */
@RunWith(RobolectricTestRunner.class)
public class GoodHouseQuoteListAdapterTest {

    /** The row bound to a quote with a designer's message, status and phone, then reused for the second quote. */
    private static BaseViewHolder rowReusedFor(String secondQuote) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SurveyOfferListItemModel> quotes = new ArrayList<>();
        quotes.add(JSON.parseObject("{\"quoteOrder\":\"GQ1\",\"designerMeasureTopFlag\":\"1\",\"designerMeasureTopMsg\":\"设计师已量房\","
                + "\"designerMeasureStatusName\":\"已完成\",\"designerName\":\"王设计\",\"designerPhone\":\"13800000001\"}", SurveyOfferListItemModel.class));
        quotes.add(JSON.parseObject(secondQuote, SurveyOfferListItemModel.class));
        GoodHouseQuoteListAdapter adapter = new GoodHouseQuoteListAdapter(quotes);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        return row;
    }

    @Test
    public void theDesignerTextsOfThePreviousQuoteAreNotShown() {
        BaseViewHolder row = rowReusedFor("{\"quoteOrder\":\"GQ2\",\"designerMeasureTopFlag\":\"1\",\"designerName\":\"李设计\"}");
        assertEquals("", ((TextView) row.getView(R.id.tv_designer_measure_top_msg)).getText().toString());
        assertEquals("", ((TextView) row.getView(R.id.tv_designer_measure_status)).getText().toString());
    }

    @Test
    public void aDesignerWithoutPhoneIsNotCalledThroughThePreviousQuote() {
        BaseViewHolder row = rowReusedFor("{\"quoteOrder\":\"GQ2\",\"designerMeasureTopFlag\":\"1\",\"designerName\":\"李设计\"}");
        TextView name = row.getView(R.id.tv_designer_name);
        assertEquals("李设计", name.getText().toString());
        assertFalse(name.hasOnClickListeners());
    }
}
