/*
 * Shows a spot-check screen for a meeting step: header call counts, an extra list of per-person
 * answer figures, a list of checked call records, and a popup for filtering records by person.
 * initData reads meetingCode, meetingRole and stepCode from the intent and asks spotCheckPresenter
 * for data. The View2 callbacks setInitData, setTeamRecordList and setZoConditionList then fill
 * the views, and setZoConditionList builds the popupWindow that onClick later shows. The EventBus
 * registration made in initData is undone in onDestroy, and a matching event reruns the same
 * fetch.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.SectionPopup;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.activity.hothouse.TypedValue2;
import com.gallera.housekeepermeeting.adapter.MeetingActivityDaiKeSpotCheckAdapter;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckMo;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotZoList;
import com.gallera.housekeepermeeting.ui.MeetingStepPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingActivityDaiKeSpotCheckActivity extends MeetingBaseActivity implements View.OnClickListener, SpotCheckContract.View2 {

    /**
     * Typed presenter reference, set by buildPresenter or setPresenter; initData calls it without
     * a null check, while the event handler and popup rows check for null first.
     */
    private SpotCheckPresenter spotCheckPresenter;
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvFilter;
    private TextView tvCallTotal;
    private TextView tvCallTotalList;
    private TextView tvNoAnswer;
    private TextView tvNoAnswerList;
    private TextView tvAnswerRate;
    /**
     * meetingCode, meetingRole and stepCode are read once in initData and reused for every refetch
     * and for the record adapter.
     */
    private String meetingCode;
    private String meetingRole;
    private RecyclerView rvZoList;
    private ConstraintLayout clListHeader;
    private TextView tvZoFilter;
    private ImageView ivFilterArrow;
    private ConstraintLayout clEmpty;
    private ConstraintLayout clAnchor;
    private LinearLayout llHeader;
    private View contentView;
    private RelativeLayout rlContainer;
    private PictureView pictureView;
    private TextView tvStaticsTxt;
    private SimpleDraweeView draweeAvatar;
    private TextView tvSlogan;
    private TextView tvSubSlogan;
    private RecyclerView rvRecords;
    /**
     * Stays null until setZoConditionList runs, so tapping the filter before that does nothing;
     * each later call replaces it with a new popup.
     */
    private PopupWindow popupWindow;
    private TextView tvAnswerRateList;
    private Button btnNext;
    private String stepCode;
    /**
     * Created lazily on the first setTeamRecordList call and shared by every record adapter built
     * after that; released in onDestroy.
     */
    private MediaPlayerHelper mediaPlayerHelper;
    private TextView tvHeaderTitle;
    private TextView tvZoName;
    private TextView tvMonthAnswer;
    private TextView tvDayAnswer;
    private TextView tvMonthRate;
    /**
     * Kept in a field because the click listener created along with the popup needs it to dismiss
     * that same popup.
     */
    private SectionPopup sectionPopup;


    @Override
    protected BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    /**
     * Keeps a typed SpotCheckPresenter reference, because the base class only sees
     * BasePresenter2. initData, the event handler and the popup rows all call through this
     * field.
     */
    protected SpotCheckContract.Presenter buildPresenter() {
        spotCheckPresenter = new SpotCheckPresenter(this);
        return spotCheckPresenter;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        String title = getIntent().getStringExtra("title");
        meetingCode = getIntent().getStringExtra("meetingCode");
        meetingRole = getIntent().getStringExtra("meetingRole");
        stepCode = getIntent().getStringExtra("stepCode");
        initParams(meetingCode, meetingRole, stepCode);
        // Falls back to the fixed title when the "title" extra is missing or empty.
        tvTitle.setText(TextUtils.isEmpty(title)? "规模-待客抽检" : title);
        // Needs spotCheckPresenter to be set already, which buildPresenter does through
        // createPresenter.
        spotCheckPresenter.getData(meetingCode, meetingRole, stepCode);

    }

    /**
     * Runs on the main thread, so the refetch and the view updates that follow start on the UI
     * thread; other TypedValue2 types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedValue2 event) {
        if ("onDaikeCheckSpootEvaluateSuccess".equals(event.getType())) {
            if (spotCheckPresenter != null){
                spotCheckPresenter.getData(meetingCode, meetingRole, stepCode);
            }
        }
    }

    @Override
    protected void initView() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setImageResource(R.drawable._ziroomforshen_actionbar_close_btn_black);
        ivClose.setOnClickListener(this);

        tvTitle = (TextView) findViewById(R.id.tv_commonmettingactionbar_title);
        tvFilter = (TextView) findViewById(R.id.tv_meeting_more);
        tvFilter.setOnClickListener(this);

        tvCallTotal = (TextView) findViewById(R.id.tv_meeting_dialogue_total);
        tvCallTotalList = (TextView) findViewById(R.id.tv_meeting_dialogue_total_list);
        tvNoAnswer = (TextView) findViewById(R.id.tv_meeting_no_answer);
        tvNoAnswerList = (TextView) findViewById(R.id.tv_meeting_no_answer_list);
        tvAnswerRate = (TextView) findViewById(R.id.tv_meeting_answer_rate);
        tvAnswerRateList = (TextView) findViewById(R.id.tv_meeting_answer_rate_list);
        rlContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        pictureView = (PictureView) findViewById(R.id.pic_view);
        tvStaticsTxt = (TextView) findViewById(R.id.tv_staticstxt);
        draweeAvatar = (SimpleDraweeView) findViewById(R.id.sdv_header);
        tvSlogan = (TextView) findViewById(R.id.comm_text_complete_notice_congratulation);
        tvSubSlogan = (TextView) findViewById(R.id.comm_text_complete_notice);
        rvRecords = (RecyclerView) findViewById(R.id.rv_records);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        clEmpty = (ConstraintLayout) findViewById(R.id.cl_empty);
        clAnchor = (ConstraintLayout) findViewById(R.id.cl_anchor);



        tvHeaderTitle = (TextView) findViewById(R.id.meeting_text_content_title);
        tvZoName = (TextView) findViewById(R.id.tv_item_zo_name);
        tvMonthAnswer = (TextView) findViewById(R.id.tv_item_zo_month_answer);
        tvDayAnswer = (TextView) findViewById(R.id.tv_item_zo_day_answer);
        tvMonthRate = (TextView) findViewById(R.id.tv_item_zo_month_rate);
        llHeader = (LinearLayout) findViewById(R.id.ll_header);

        rvZoList = (RecyclerView) findViewById(R.id.rv_zo_list);
        clListHeader = (ConstraintLayout) findViewById(R.id.cl_list_header);
        tvZoFilter = (TextView) findViewById(R.id.tv_zo_filter);
        ivFilterArrow = (ImageView) findViewById(R.id.iv_filter_arrow);
        tvZoFilter.setOnClickListener(this);
        ivFilterArrow.setOnClickListener(this);

        initTimers();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setInitData(MeetingActivityDaiKeSpotCheckMo mo) {
        // A null model leaves every view as it was.
        if (mo == null) {
            return;
        }
        // The button state is updated before the header check, so it still changes when the header
        // is null.
        int remainCount = mo.getRemainCount();
        updateNextButton(remainCount);

        MeetingActivityDaiKeSpotCheckMo.HeaderBean header = mo.getHeader();
        List<MeetingActivityDaiKeSpotCheckMo.ListBean> list = mo.getList();

        // A missing header stops here, so the list, slogans, per-person header and per-person list
        // all keep their earlier content.
        if (header == null) {
            return;
        }

        tvCallTotal.setText("" + header.getCallTotal());
        tvNoAnswer.setText("" + header.getNoAnswer());
        tvAnswerRate.setText(header.getAnswerRate() + "");

        // The font is loaded from assets on every call and applied only to the three list-row
        // values.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        // Only the first list element is shown. A null or empty list leaves those three views with
        // their earlier text.
        if (list != null && !list.isEmpty()) {
            tvCallTotalList.setTypeface(typeFace);
            tvCallTotalList.setText("" + list.get(0).getCallTotal());
            tvNoAnswerList.setTypeface(typeFace);
            tvNoAnswerList.setText("" + list.get(0).getNoAnswer());
            tvAnswerRateList.setTypeface(typeFace);
            tvAnswerRateList.setText(list.get(0).getAnswerRate() + "");
        }

        String staticsTxt = mo.getStaticsTxt();
        tvStaticsTxt.setText(staticsTxt);

        mo.getPicUrl();
        String slogan = mo.getSlogan();
        String subSlogan = mo.getSubSlogan();
        tvSlogan.setText(slogan);
        tvSubSlogan.setText(subSlogan);

        // The per-person header is optional; when it is null its four views keep their earlier
        // text.
        if (mo.getZoHeader() != null) {
            String nickname = mo.getZoHeader().getZoName();
            tvZoName.setText(nickname);
            tvMonthAnswer.setText(mo.getZoHeader().getAnswerAndTotalMonth());
            tvDayAnswer.setText(mo.getZoHeader().getAnswerAndTotalDay());
            tvMonthRate.setText(mo.getZoHeader().getAnswerRateMonth());
        }

        //补充附加管家模块
        CommonAdapter commonAdapter = new CommonAdapter<MeetingActivityDaiKeSpotCheckMo.ZoHeader>(this, R.layout.item_activity_dk_spot_check_zo, mo.getZoAnswerList()){

            @Override
            protected void convert(ViewHolder holder, MeetingActivityDaiKeSpotCheckMo.ZoHeader zoHeader, int position) {
                bindItem(holder, zoHeader, position);
            }

            protected void bindItem(ViewHolder holder, MeetingActivityDaiKeSpotCheckMo.ZoHeader zoHeader, int position) {
                holder.setText(R.id.tv_item_zo_name, zoHeader.getZoName());
                holder.setText(R.id.tv_item_zo_month_answer, zoHeader.getAnswerAndTotalMonth());
                holder.setText(R.id.tv_item_zo_day_answer, zoHeader.getAnswerAndTotalDay());
                holder.setText(R.id.tv_item_zo_month_rate, zoHeader.getAnswerRateMonth());
            }
        };
        // With nested scrolling off, the list moves with the outer scrolling page instead of
        // scrolling by itself.
        rvZoList.setNestedScrollingEnabled(false);
        rvZoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvZoList.setAdapter(commonAdapter);
    }

    @Override
    public void setTeamRecordList(MeetingActivityDaiKeSpotCheckMo mo) {
        if (mo == null) {
            return;
        }

        rvRecords.setNestedScrollingEnabled(false);
        List<MeetingActivityDaiKeSpotCheckMo.RecordListBean> recordList = mo.getRecordList();

        // The empty view is shown for a null or empty record list; the adapter below is still
        // built with that list.
        if (recordList != null && recordList.size() > 0) {
            clEmpty.setVisibility(View.GONE);
        } else {
            clEmpty.setVisibility(View.VISIBLE);
        }

        // Created once and reused when later calls, such as those after a filter change, rebuild
        // the adapter.
        if (mediaPlayerHelper == null) {
            mediaPlayerHelper = MediaPlayerHelper.getInstance(mContext);
            mediaPlayerHelper.initPlayer();
        }

        // Each call builds a new adapter that replaces the previous one, together with its
        // phone-click listener.
        MeetingActivityDaiKeSpotCheckAdapter adapter = new MeetingActivityDaiKeSpotCheckAdapter(mContext, mediaPlayerHelper, recordList, meetingCode, meetingRole, stepCode);

        // Vertical scrolling is turned off, so the list lays out every row and the outer container
        // does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A phone tap opens a SectionPopup with the number as section one. Any tap in it dismisses
        // the popup, and only a tap on the view with id section_two_sv opens the dialer.
        adapter.OnItemViewPhoneClick(new MeetingActivityDaiKeSpotCheckAdapter.PhoneClickListener() {
            @Override
            public void onItemPhoneClick(View view, String text) {
                //查看电话
                sectionPopup = new SectionPopup((Activity) mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        sectionPopup.dismiss();
                        if (v.getId() == R.id.section_two_sv) {
                            //拨打电话
                            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + text));
                            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phoneIntent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                sectionPopup.setSectionOne(text);
                sectionPopup.setSectionTwo("取消");
                // Shown at the bottom centre of the window, using clAnchor only to find the
                // window.
                sectionPopup.showAtLocation(clAnchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvRecords.setHasFixedSize(true);
        rvRecords.setLayoutManager(linearLayoutManager);
        rvRecords.setAdapter(adapter);
    }

    @Override
    public void setZoConditionList(MeetingActivityDaiKeSpotZoList mo) {
        // The layout and popup are rebuilt on every call, so the previous popupWindow and its rows
        // are dropped.
        contentView = LayoutInflater.from(this).inflate(R.layout.meeting_pop_for_zo_list, null);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // PopupWindow only dismisses on outside touches when it has a background drawable, so this
        // is set even though it draws nothing.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Any touch on the popup's own content that the rows do not consume also dismisses it.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Every way of dismissing resets the arrow to the down icon, undoing the up icon that
        // onClick sets when showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivFilterArrow.setImageResource(R.drawable.icon_bottom);
            }
        });


        CommonAdapter commonAdapter = new CommonAdapter<MeetingActivityDaiKeSpotZoList.ZoList>(this, R.layout.item_activity_dk_spot_check_zo_list, mo.getZoList()) {

            @Override
            protected void convert(ViewHolder holder, MeetingActivityDaiKeSpotZoList.ZoList zoList, int position) {
                bindItem(holder, zoList, position);
            }

            // A row tap acts only while the popup is showing. It dismisses the popup, sets the
            // filter label to "抽检管家-" plus the name, and requests records for that user code. The
            // isShowing check stops a second tap after dismissal from sending another request.
            protected void bindItem(ViewHolder holder, MeetingActivityDaiKeSpotZoList.ZoList zoList, int position) {
                holder.setText(R.id.tv_item_zo_user_name, zoList.getUserName());

                holder.setOnClickListener(R.id.tv_item_zo_user_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            tvZoFilter.setText("抽检管家-" + zoList.getUserName());
                            if (spotCheckPresenter != null) {
                                spotCheckPresenter.getRecordList(zoList.getUserCode());
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };


        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_zo_pop_list);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * A positive count disables the button and shows how many remain; for example, 3 gives
     * "还需要抽检3个". Zero or a negative count enables it and shows "下一环节".
     */
    private void updateNextButton(int remainCount) {
        if (remainCount > 0) {
            btnNext.setFocusable(false);
            btnNext.setClickable(false);
            btnNext.setEnabled(false);
            btnNext.setText("还需要抽检" + remainCount + "个");
            btnNext.setBackgroundResource(R.drawable.shape_12d0cb_alpha30_r2);
        } else {
            btnNext.setFocusable(true);
            btnNext.setClickable(true);
            btnNext.setEnabled(true);
            btnNext.setText("下一环节");
            btnNext.setBackgroundResource(R.drawable.bg_meeting_blue_btn);
        }

    }

    public void setPresenter(SpotCheckContract.Presenter presenter) {
        // The cast throws ClassCastException unless the presenter is a SpotCheckPresenter.
        spotCheckPresenter = (SpotCheckPresenter) presenter;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing, so callers can tell the views are going
        // away.
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_dai_ke_spot_check;
    }

    /**
     * Dispatches by view id. The filter label and the arrow both show the person popup, offset
     * (-255, -30) from the arrow, and switch the arrow to the up icon.
     */
    @Override
    public void onClick(View v) {
        if (R.id.iv_close == v.getId()) {
            finish();
        } else if (R.id.tv_meeting_more == v.getId()) {
            new MeetingStepPopupWindow(mContext, stepCode).showAsDropDown(tvFilter);
        } else if (R.id.btn_next == v.getId()) {
            getFlowNext();
        } else if (R.id.tv_zo_filter == v.getId() || R.id.iv_filter_arrow == v.getId()) {
            if (popupWindow!= null) {
                popupWindow.showAsDropDown(ivFilterArrow, -255, -30);
                ivFilterArrow.setImageResource(R.drawable.icon_up);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Wrapped in try so a failure while releasing the player does not skip the EventBus
        // unregister and super.onDestroy.
        if (mediaPlayerHelper != null) {
            try {
                mediaPlayerHelper.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
