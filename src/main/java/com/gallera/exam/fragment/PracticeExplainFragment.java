/*
 * Shows the description text of a practice, taken from a serialized bean passed in through
 * newInstance. initViews binds the single text view, then initDatas reads the bean back and sets
 * its content. The text is left unchanged when the bundle, the bean or its practice result is
 * null.
 */
package com.gallera.exam.fragment;

import android.os.Bundle;
import android.view.View;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;
import com.gallera.exam.bean.PracticeDetailBean;

/**
 * 
* @ClassName: PracticeExplainFragment 
* @Description: 练习说明
*
 */
public class PracticeExplainFragment extends GodFragment {
    /**
     * 练习说明
     */
    private ZOTextView contentText;


    /**
     * The bean must be Serializable. It is stored under the key "bean", which initDatas reads
     * back.
     */
    public static PracticeExplainFragment newInstance(PracticeDetailBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        PracticeExplainFragment fragment = new PracticeExplainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.practice_explain_fragment;
    }


    @Override
    public void initViews(View views) {
        super.initViews(views);
        bindViews(views);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Bundle bundle = getArguments();
        if (bundle != null) {
            PracticeDetailBean bean = (PracticeDetailBean) bundle.getSerializable("bean");
            if (bean != null) {
                PracticeDetailBean.PracticeTypeBaseResultDTO practiceResult = bean.getPracticeTypeBaseResult();
                if (practiceResult != null) {
                    String content = practiceResult.getContent();
                    //填充
                    contentText.setText(content);
                }
            }
        }
    }

    private void bindViews(View views) {
       // The cast assumes the layout declares this id as a ZOTextView; a missing id leaves
       // contentText null.
       contentText = (ZOTextView)views.findViewById(R.id.exam_practice_content_text);
    }
}
