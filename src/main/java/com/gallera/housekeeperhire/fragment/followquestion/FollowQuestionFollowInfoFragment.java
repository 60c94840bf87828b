/*
 * Shows and collects the next follow-up time and content for a customer follow-up record. The host
 * passes in the business-opportunity number and any existing FollowInfo. Tapping the time row
 * opens a picker dialog, and the chosen time is written both to the screen and to followInfo. The
 * typed content is read from the edit field only when getFollowInfo is called, so the host gets
 * the current state by calling it rather than by holding its own reference.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireFragmentFollowQuestionFollowInfoBinding;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 页面name:跟进信息fragment
 */
/**
 * 客户跟进 跟进信息页面
 */
public class FollowQuestionFollowInfoFragment extends GodFragment {
    /*--------------------外部变量----------------------*/
    private FollowQuestionInfoModel.FollowInfo followInfo;
    /**
     * Passed to the time dialog when it opens; it stays unset until setmBusOppNum is called.
     */
    private String busOppNum;

    /*--------------------内部变量 普通----------------------*/
    private HireFragmentFollowQuestionFollowInfoBinding binding;

    /*--------------------外部变量set/get方法----------------------*/
    public static FollowQuestionFollowInfoFragment newInstance() {
        // The arguments bundle is empty; followInfo and busOppNum arrive only through the setters.
        Bundle bundle = new Bundle();
        FollowQuestionFollowInfoFragment fragment = new FollowQuestionFollowInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setFollowInfo(FollowQuestionInfoModel.FollowInfo followInfo) {
        this.followInfo = followInfo;
        if (followInfo != null) {
            // Writes straight into the bound views, so binding must already exist, which means
            // initViews has run. A null followInfo clears the field but leaves the on-screen text
            // as it was.
            binding.tvNextFollowTime.setText(followInfo.getNextFollowTime());
            binding.etNextFollowContent.setText(followInfo.getNextFollowContent());
        }
    }

    public void setmBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public FollowQuestionInfoModel.FollowInfo getFollowInfo() {
        if (binding != null) {
            // The content is read from the field at call time, while the time is already in
            // followInfo from the dialog callback. Example: with no prior followInfo, an empty
            // field returns null, and typed text creates a new FollowInfo carrying only that
            // content. Before initViews, the stored object is returned unchanged.
            String content = binding.etNextFollowContent.getText().toString();
            if (followInfo == null && !content.isEmpty()) {
                followInfo = new FollowQuestionInfoModel.FollowInfo();
            }
            if (followInfo != null) {
                followInfo.setNextFollowContent(content);
            }
        }
        return followInfo;
    }

    /*--------------------基类----------------------*/
    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_follow_question_follow_info;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // binding is first assigned here; setFollowInfo and getFollowInfo both depend on it.
        binding = DataBindingUtil.bind(view);

        //下次跟进时间
        binding.llNextFollowTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HousekeeperDialogUtils.showNextFollowTimeDialog(getActivity(), busOppNum, new HousekeeperDialogUtils.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(long timeLong, String timeStr) {
                        // The display string is kept as nextFollowTime. The object is created on
                        // demand, so a time can be picked before any info was set.
                        binding.tvNextFollowTime.setText(timeStr);
                        if (followInfo == null) {
                            followInfo = new FollowQuestionInfoModel.FollowInfo();
                        }
                        followInfo.setNextFollowTime(timeStr);

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
