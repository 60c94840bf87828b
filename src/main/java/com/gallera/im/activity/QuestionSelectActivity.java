/*
 * Offers seven fixed question entries from QuestionFactory and returns the one tapped to the
 * caller. onCreate labels the seven text views in order from the first seven questions.
 * onViewClicked maps the clicked id back to its index in toolTextIds and passes the question at
 * that index to clickResult. clickResult stores the question as JSON under "selectQuestion", sets
 * RESULT_OK and closes. The shared order of toolTextIds, getView and questionList ties each label
 * to the question it returns.
 */
package com.gallera.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.conversation.local.QuestionFactory;
import com.gallera.im.model.QuestionModel;

import java.util.List;

public class QuestionSelectActivity extends BaseActivity {

    @BindView(11544)
    ImageView mCommonTitleIvBack;
    @BindView(11545)
    TextView mCommonTitleTvTitle;
    @BindView(12347)
    ListView mQuestionSelectLvList;

    @BindView(12759)
    TextView mToolsTvT1;
    @BindView(12760)
    TextView mToolsTvT2;
    @BindView(12761)
    TextView mToolsTvT3;
    @BindView(12762)
    TextView mToolsTvT4;
    @BindView(12763)
    TextView mToolsTvT5;
    @BindView(12764)
    TextView mToolsTvT6;
    @BindView(12765)
    TextView mToolsTvT7;
    private List<QuestionModel> questionList;

    /**
     * Position i here pairs with questionList entry i, both for the label and for the result;
     * reordering these ids changes which question each view returns.
     */
    private int[] toolTextIds =
        {R.id.tools_tv_t1, R.id.tools_tv_t2, R.id.tools_tv_t3, R.id.tools_tv_t4, R.id.tools_tv_t5, R.id.tools_tv_t6,
            R.id.tools_tv_t7};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_question_select_activity);
        ButterKnife.bind(this);
        mCommonTitleTvTitle.setText("需求工具");
        questionList = QuestionFactory.getInstance().getQuestionList();

        // Requires at least seven questions in the list; a shorter list throws
        // IndexOutOfBoundsException here.
        for (int i = 0; i < toolTextIds.length; i++) {
            // getView turns each id into its bound field; an id it does not know would return
            // null.
            getView(toolTextIds[i]).setText(questionList.get(i).getQuestionText());
        }

    }

    public void clickResult(QuestionModel target) {
        Intent intent = new Intent();
        intent.putExtra("selectQuestion", JSON.toJSONString(target));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({11544, 12759, 12760, 12761, 12762, 12763, 12764, 12765})
    public void onViewClicked(View view) {
        // The back button is checked first; every other click is matched against toolTextIds.
        if (view.getId() == R.id.common_title_iv_back) {
            finish();
        } else {
            for (int i = 0; i < toolTextIds.length; i++) {
                // E.g. a tap on tools_tv_t3 matches at i = 2 and returns the third question; a
                // matched tap stops the search.
                if (view.getId() == toolTextIds[i]) {
                    clickResult(questionList.get(i));
                    return;
                }
            }
        }

    }

    /**
     * Maps one of the seven tool ids to its bound TextView by comparison, in the same order as
     * toolTextIds.
     */
    public TextView getView(int id) {
        if (id == R.id.tools_tv_t1) {
            return mToolsTvT1;
        } else if (id == R.id.tools_tv_t2) {
            return mToolsTvT2;
        } else if (id == R.id.tools_tv_t3) {
            return mToolsTvT3;
        } else if (id == R.id.tools_tv_t4) {
            return mToolsTvT4;
        } else if (id == R.id.tools_tv_t5) {
            return mToolsTvT5;
        } else if (id == R.id.tools_tv_t6) {
            return mToolsTvT6;
        } else if (id == R.id.tools_tv_t7) {
            return mToolsTvT7;
        }
        // Any id outside the seven tool ids gives null.
        return null;
    }

}
