package com.gallera.housekeeperrent.yiqing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gallera.housekeeperrent.bean.PageInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The questionnaire keeps each free-text answer with its own question. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAdapterTest {

    @Test
    public void aRowReboundToAnotherQuestionWritesOnlyIntoThatQuestion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageInfoBean.QuestionListBean first = editQuestion("q1", "北京");
        PageInfoBean.QuestionListBean second = editQuestion("q2", "");
        QuestionAdapter adapter = new QuestionAdapter(activity, new ArrayList<>(Arrays.asList(first, second)));
        QuestionAdapter.QuestionViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        row.answerEditText.setText("上海");

        assertEquals("北京", first.getChoiceList().get(0).getUserAnswer());
        assertEquals("上海", second.getChoiceList().get(0).getUserAnswer());
    }

    private static PageInfoBean.QuestionListBean editQuestion(String id, String answer) {
        PageInfoBean.QuestionListBean.ChoiceListBean choice = new PageInfoBean.QuestionListBean.ChoiceListBean();
        choice.setUserAnswer(answer);
        PageInfoBean.QuestionListBean question = new PageInfoBean.QuestionListBean();
        question.setId(id);
        question.setStem("您最近去过哪里？");
        question.setEditType(true);
        question.setChoiceList(new ArrayList<>(Collections.singletonList(choice)));
        return question;
    }
}
