package com.gallera.housekeeperbuilding.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.SelectListBean;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A row reused for a question with no choice made shows no value of the question shown before. */
@RunWith(RobolectricTestRunner.class)
public class SelectStyleAdapterTest {

    @Test
    public void reusedRowForUnansweredQuestionShowsNoValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectListBean.SelectBean.OptionListDTO south = new SelectListBean.SelectBean.OptionListDTO();
        south.setOptionName("南");
        south.setOptionCode("1");
        south.setIsCheck(1);
        ArrayList<SelectListBean.SelectBean.OptionListDTO> options = new ArrayList<>();
        options.add(south);
        SelectListBean.SelectBean answered = new SelectListBean.SelectBean();
        answered.setSelectName("朝向");
        answered.setOptionList(options);
        SelectListBean.SelectBean unanswered = new SelectListBean.SelectBean();
        unanswered.setSelectName("装修");
        SelectStyleAdapter adapter = new SelectStyleAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ArrayList<SelectListBean.SelectBean> rows = new ArrayList<>();
        rows.add(answered);
        rows.add(unanswered);
        adapter.setNewInstance(rows);

        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        assertEquals("", ((BFormA) row.getView(R.id.bcb_name)).getValueText());
    }
}
