/*
 * Holds a free-text remark of up to 200 characters. A watcher on the bound edit field copies each
 * edit into remarks and shows a running "n/200" count. setRemarks and getRemarks let a host push a
 * value in and read it back.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;

public class FollowQuestionRemarkFragment extends GodFragment {


    @BindView(R2.id.et_bz)
    EditText mEtBz;
    @BindView(R2.id.tv_num)
    ZOTextView mTvNum;
    /**
     * Kept in step with the edit field by the watcher, so getRemarks returns the last typed or set
     * text; it is null until either happens.
     */
    private String remarks;

    public static FollowQuestionRemarkFragment newInstance() {
        return new FollowQuestionRemarkFragment();
    }


    @Override
    public void initViews(View view) {
        setupRemarkInput();
    }

    private void setupRemarkInput() {

        InputFilterHelper.setEditFilter(mEtBz, 200);
        mEtBz.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                remarks = mEtBz.getText().toString();
                int num = s.length();
                // Example: after 12 characters are typed, the counter reads "12/200".
                String numStr = num + "/200";
                mTvNum.setText(numStr);

            }
        });
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        // setText fires the watcher, which stores the same text again and refreshes the counter;
        // the views must already be bound and remarks must not be null, since its length is read
        // next.
        mEtBz.setText(remarks);
        // Puts the cursor after the last character.
        mEtBz.setSelection(remarks.length());
    }

    public String getRemarks() {
        return remarks;
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_question_remark_fragment;
    }
}
