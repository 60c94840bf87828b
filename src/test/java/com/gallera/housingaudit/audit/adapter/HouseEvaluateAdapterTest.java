package com.gallera.housingaudit.audit.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * The evaluation rows mark the first keyword in red; a row with a title and no value (its value
 * view hidden) is shown too when keywords are given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HouseEvaluateAdapterTest {

    @Test
    public void aRowWithoutValueIsShownBesideHighlightedRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoAuditBean.EvaluationShow heading = new VideoAuditBean.EvaluationShow();
        heading.setTitle("采光");
        VideoAuditBean.EvaluationShow light = new VideoAuditBean.EvaluationShow();
        light.setTitle("朝向");
        light.setValue("南北通透");
        HouseEvaluateAdapter adapter = new HouseEvaluateAdapter(activity, Arrays.asList(heading, light),
                Collections.singletonList("通透"));
        FrameLayout parent = new FrameLayout(activity);

        HouseEvaluateAdapter.ItemViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        HouseEvaluateAdapter.ItemViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals("采光", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, first.itemView.findViewById(R.id.tv_value).getVisibility());
        Spanned value = (Spanned) ((TextView) second.itemView.findViewById(R.id.tv_value)).getText();
        ForegroundColorSpan[] red = value.getSpans(0, value.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals(2, value.getSpanStart(red[0]));
    }
}
