package com.gallera.housekeepermeeting.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckEvaluateMo.EvaluateListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each question of the spot-check evaluation keeps its own chosen answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingActivityDaiKeSpotCheckEvaluateAdapterTest {

    private static EvaluateListBean question(String text, String... answers) {
        EvaluateListBean question = new EvaluateListBean();
        question.setQuestion(text);
        question.setAnswer(Arrays.asList(answers));
        return question;
    }

    @Test
    public void answeringAShorterQuestionAfterTheThirdAnswerOfAnotherIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingActivityDaiKeSpotCheckEvaluateAdapter adapter = new MeetingActivityDaiKeSpotCheckEvaluateAdapter(activity,
                Arrays.asList(question("接听是否及时", "及时", "一般", "不及时"), question("是否介绍房源", "是", "否")));
        List<String> chosen = new ArrayList<>();
        adapter.setOnItemClickListener((position, answer) -> chosen.add(position + answer));
        FrameLayout parent = new FrameLayout(activity);

        MeetingActivityDaiKeSpotCheckEvaluateAdapter.MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        ((ViewGroup) first.itemView.findViewById(R.id.biz_labels_layout)).getChildAt(2).performClick();
        MeetingActivityDaiKeSpotCheckEvaluateAdapter.MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        ((ViewGroup) second.itemView.findViewById(R.id.biz_labels_layout)).getChildAt(0).performClick();

        assertEquals(Arrays.asList("0不及时", "1是"), chosen);
    }
}
