package com.gallera.housekeeperhire.adapter.cancelbusopp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/** The cancel-opportunity questions: picking an answer in one expanded group keeps the answers of the other groups. */
@RunWith(RobolectricTestRunner.class)
public class CancelBuoppsParentAdapterTest {

    @Test
    public void singleChoiceInOneGroupKeepsAnotherGroupsAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckQuestionItemModel a1 = option("A1");
        CheckQuestionItemModel b1 = option("B1");
        b1.setCheck(true);
        CheckQuestionItemModel question = group("原因", 2, Arrays.asList(
                checkedGroup("A", a1, option("A2")), checkedGroup("B", b1, option("B2"))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CancelBuoppsParentAdapter(new ArrayList<>(Arrays.asList(question))));
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();

        BaseViewHolder row = (BaseViewHolder) list.getChildViewHolder(list.getChildAt(0));
        RecyclerView expanded = row.getView(R.id.rv_item_cancel_buopps_choice_multi_content_rv);
        expanded.getChildAt(0).findViewById(R.id.container_root).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(a1.isCheck());
        assertTrue(b1.isCheck());
    }

    private static CheckQuestionItemModel checkedGroup(String name, CheckQuestionItemModel... options) {
        CheckQuestionItemModel group = group(name, 3, Arrays.asList(options));
        group.setQuestionType(1);
        group.setCheck(true);
        return group;
    }

    private static CheckQuestionItemModel group(String name, int style, java.util.List<CheckQuestionItemModel> children) {
        CheckQuestionItemModel group = option(name);
        group.setQuestionStyle(style);
        group.setChildrenFlag(1);
        group.setChildrenList(new ArrayList<>(children));
        return group;
    }

    private static CheckQuestionItemModel option(String name) {
        CheckQuestionItemModel option = new CheckQuestionItemModel();
        option.setQuestionName(name);
        return option;
    }
}
