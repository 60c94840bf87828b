/*
 * Shows survey guidance for a house: up to four copywriting sections and a list of recommended
 * layouts loaded through SurveyGonglvePresenter. fetchIntents reads the survey model and record
 * code, initViews attaches an empty HuashuRoomTypeAdapter, and initDatas requests the detail only
 * when a model was passed in. getGonglveDetailSuccess keeps the full recommendation list and shows
 * at most three items until More is tapped. It then reports whether any recommendations exist and
 * fills the copywriting sections.
 */
package com.gallera.housekeeperhire.busopp.surveygonglve;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.SurveyGonglveModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyGonglveActivity extends GodActivity<SurveyGonglvePresenter> implements SurveyGonglveContract.View2 {

    @BindView(R.id.rv_roomtype)
    RecyclerView mRvRoomtype;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_desc_one)
    TextView mTvDescOne;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    @BindView(R.id.ll_three)
    LinearLayout mLlThree;
    @BindView(R.id.iv_three)
    ImageView mIvThree;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.ll_two_desc)
    LinearLayout mLlTwoDesc;
    @BindView(R.id.tv_desc_two)
    TextView mTvDescTwo;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.ll_four)
    LinearLayout mLlFour;

    private SurveyModel surveyModel;
    private String surveyRecordCode;
    private HuashuRoomTypeAdapter roomTypeAdapter;
    /**
     * The full list from the response; the adapter may hold only the first three until onClickView
     * copies all of it in.
     */
    private List<HouseLayoutModel> recommendLayouts;

    @Override
    public int getLayoutId() {
        return R.layout.layout_survey_gonglve;
    }

    @Override
    public void fetchIntents() {
        surveyModel = (SurveyModel) getIntent().getSerializableExtra("beforeRoomTypeModel");
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
    }

    @Override
    public void initViews() {
        // Vertical scrolling is turned off for this layout manager, so the RecyclerView does not
        // scroll on its own.
        mRvRoomtype.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        roomTypeAdapter = new HuashuRoomTypeAdapter(new ArrayList<>());
        mRvRoomtype.setAdapter(roomTypeAdapter);
    }

    @Override
    public SurveyGonglvePresenter getPresenter() {
        return new SurveyGonglvePresenter(this);
    }

    @Override
    public void initDatas() {
        // With no model, no request is made and the page keeps its layout defaults.
        if (surveyModel == null) {
            return;
        }
        mPresenter.getGonglveDetail(surveyModel, surveyRecordCode);
    }

    @OnClick(R.id.tv_more)
    public void onClickView() {
        // The adapter contents are replaced by the full list rather than having the rest appended,
        // so the first three items are not repeated.
        roomTypeAdapter.getData().clear();
        roomTypeAdapter.getData().addAll(recommendLayouts);
        roomTypeAdapter.notifyDataSetChanged();
        mTvMore.setVisibility(View.GONE);
    }

    @Override
    public void getGonglveDetailSuccess(SurveyGonglveModel surveyGonglveModel) {
        if (surveyGonglveModel == null) {
            return;
        }
        recommendLayouts = surveyGonglveModel.getRecommendLayoutList();
        //埋点：是否有推荐户型
        JSONObject jo = new JSONObject();
        try {
            if (!CollectionUtils.isEmpty(recommendLayouts)) {
                // Example: five layouts show items 0 to 2 and the More link, while three or fewer
                // show all of them and hide the link. Items are appended to the adapter's data,
                // which initViews created empty.
                if (recommendLayouts.size() > 3) {
                    mTvMore.setVisibility(View.VISIBLE);
                    roomTypeAdapter.getData().addAll(recommendLayouts.subList(0, 3));
                } else {
                    roomTypeAdapter.getData().addAll(recommendLayouts);
                    mTvMore.setVisibility(View.GONE);
                }
                roomTypeAdapter.notifyDataSetChanged();
                // haveRecommend is 1 for a non-empty list and 0 otherwise, and the tracking event
                // below is sent in both cases.
                jo.put("haveRecommend", 1);
            } else {
                jo.put("haveRecommend", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("ServeyStrategyDetail", jo);
        // The copywriting sections are filled only for a non-empty list; otherwise they keep their
        // layout defaults.
        List<SurveyGonglveModel.Copywriting> copywritingList = surveyGonglveModel.getCopywritingList();
        if (!CollectionUtils.isEmpty(copywritingList)) {
            showCopywriting(copywritingList);
        }

    }

    /**
     * Entry i fills section i+1. The first section's title is set on every call, and sections two
     * to four appear only when the list has more than 1, 2 or 3 entries. Example: two entries show
     * sections one and two and hide three and four.
     */
    private void showCopywriting(List<SurveyGonglveModel.Copywriting> copywritings) {
        SurveyGonglveModel.Copywriting cw = copywritings.get(0);
        String title = cw.getTitle();
        String highLightStr = cw.getHighLightStr();
        // Styles the first occurrence of highLightStr in the title with colour, bold and a 20dp
        // size; for title "ab12cd" with highlight "12", start is 2 and characters 2 to 3 are
        // styled.
        int start = title.indexOf(highLightStr);
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SurveyGonglveActivity.this, R.color.ra)), start, start + highLightStr.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + highLightStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), start, start + highLightStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvFirst.setText(spannableString);
        // The first description is shown only when there are no recommended layouts and the
        // description is non-empty.
        if (CollectionUtils.isEmpty(recommendLayouts) && !HousekeeperUtils.isEmpty(cw.getDesc())) {
            mTvDescOne.setVisibility(View.VISIBLE);
            mTvDescOne.setText(cw.getDesc());
        } else {
            mTvDescOne.setVisibility(View.GONE);
        }
        if (copywritings.size() > 1) {
            SurveyGonglveModel.Copywriting two = copywritings.get(1);
            mTvSecond.setText(two.getTitle());
            mLlTwo.setVisibility(View.VISIBLE);
            mLlTwoDesc.setVisibility(View.VISIBLE);
            mTvDescTwo.setText(two.getDesc());
        } else {
            mLlTwo.setVisibility(View.GONE);
            mLlTwoDesc.setVisibility(View.GONE);
        }
        // The third and fourth sections show only a title; their descriptions are not read.
        if (copywritings.size() > 2) {
            SurveyGonglveModel.Copywriting three = copywritings.get(2);
            mLlThree.setVisibility(View.VISIBLE);
            mIvThree.setVisibility(View.VISIBLE);
            mTvThree.setText(three.getTitle());
        } else {
            mLlThree.setVisibility(View.GONE);
            mIvThree.setVisibility(View.GONE);
        }
        if (copywritings.size() > 3) {
            SurveyGonglveModel.Copywriting four = copywritings.get(3);
            mLlFour.setVisibility(View.VISIBLE);
            mTvFour.setText(four.getTitle());
        } else {
            mLlFour.setVisibility(View.GONE);
        }
    }
}
