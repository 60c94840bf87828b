/*
 * Renders a RecyclerView of house cards plus empty-state rows, where an item whose isEmpty() is
 * true gets the empty layout and every other item gets the card layout. Data comes in through
 * setHouseList or addData. Each bind reads every display value from the HouseListItemBean at that
 * position and sets section visibilities from the bean and from the waitRent, trackClicks and
 * compactMode flags. setHouseList also starts a one-second Timer that, on the UI thread, lowers
 * every bean's encourage countdown and rebinds all rows, so the countdown text updates live. Card
 * clicks open a detail route for result, and the action button passes the house source code to an
 * OnCancelRewardListener.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean;
import com.gallera.housekeeperrent.view.MaxLineFlowLayout;
import com.zaldevex.housekeeperstock.utils.TimeFormatter;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyRentRewardAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<HouseListItemBean> houseList;
    /**
     * Switches the day counter between days until rent start (true) and lease or vacancy days
     * (false); setWaitRent does not request a refresh, so a change shows on the next bind.
     */
    private boolean waitRent = false;
    /**
     * View type returned for items whose isEmpty() is true; all other items use the default type
     * from super, which is 0.
     */
    int emptyViewType = 2;
    private OnCancelRewardListener cancelRewardListener;
    /**
     * When true, card clicks also send a tracking event, and the card shows the top divider with
     * the tips and encourage sections hidden.
     */
    private boolean trackClicks;
    /**
     * When true, task rows show each item's taskReward and hide the progress text; when false they
     * show progress and the per-time coin reward.
     */
    private boolean compactMode;
    /**
     * The one running countdown timer; startCountDown cancels the previous timer before replacing
     * it.
     */
    private Timer countDownTimer;

    public interface OnCancelRewardListener {
        void onCancelReward(String houseSourceCode);
    }

    public MyRentRewardAdapter(Activity activity) {
        this.activity = activity;
    }

    public MyRentRewardAdapter(Activity activity, boolean trackClicks, boolean compactMode) {
        this.activity = activity;
        this.trackClicks = trackClicks;
        this.compactMode = compactMode;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so addData later appends into that
     * same list; each call also restarts the countdown timer.
     */
    public void setHouseList(List<HouseListItemBean> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();

        startCountDown();
    }

    public void setWaitRent(boolean waitRent) {
        this.waitRent = waitRent;
    }

    /**
     * Appends in place and rebinds every row; a null argument is ignored, and unlike setHouseList
     * this does not restart the timer.
     */
    public void addData(List<HouseListItemBean> list) {
        if (list == null) return;

        if (this.houseList == null) this.houseList = new ArrayList<>();

        this.houseList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Empty-state items get the shared empty layout; every other view type gets the house card
        // layout.
        if (viewType == emptyViewType) {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, parent, false);
            return new EmptyHolder(emptyView);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_rental_reward_house_item, parent, false);
        return new HouseHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        // Marks the holder non-recyclable, so RecyclerView creates fresh holders instead of
        // rebinding one that was used at another position.
        holder.setIsRecyclable(false);

        // Empty rows show the bean's own empty tip, falling back to the default not-found text
        // when that tip is blank.
        if (getItemViewType(position) == emptyViewType) {
            if (holder instanceof EmptyHolder) {
                ((EmptyHolder) holder).emptyText.setText(TextUtils.isEmpty(houseList.get(position).getEmptyTip()) ? "未找到相关房源～" : houseList.get(position).getEmptyTip());
            }
        }

        // Called for every row; bindHouseItem returns at once for anything that is not a
        // HouseHolder, so empty rows stop there.
        bindHouseItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return houseList == null ? 0 : houseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as empty-state through its own item's isEmpty() flag, not through the list
        // having no items.
        if (houseList != null && houseList.size() >= position && houseList.get(position).isEmpty()) {
            return emptyViewType;
        }
        return super.getItemViewType(position);
    }

    /**
     * Fills one card in a fixed order: encourage banner, address, picture and base info, day
     * counter, price, tags, tips, click target, reward badge, dividers, news, sell point, tasks;
     * later steps override visibilities set earlier.
     */
    private void bindHouseItem(RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof HouseHolder)) return;
        HouseHolder houseHolder = (HouseHolder) holder;

        if (houseList != null && houseList.size() >= 1) {
            final HouseListItemBean bean = houseList.get(position);
            // A null bean returns before any view is touched, so that card keeps whatever its
            // layout inflated with.
            if (bean == null) return;
            // The encourage banner appears only when the first business label is the featured
            // label; status -1 hides it, 0 and 2 show fixed messages without a countdown, and any
            // other value shows the live countdown.
            if (bean.getBizLabels()!=null&&bean.getBizLabels().size()>0&&bean.getBizLabels().get(0).equals("精选软装房")) {
                if (bean.getEncourageStatus()==-1) {
                    houseHolder.encourageLayout.setVisibility(View.GONE);
                } else if (bean.getEncourageStatus()==0) {
                    houseHolder.encourageLayout.setVisibility(View.VISIBLE);
                    houseHolder.encourageCountDownText.setVisibility(View.GONE);
                    houseHolder.encourageTitle.setText("精选软装房的排序提升暂未开始");
                } else if (bean.getEncourageStatus()==2) {
                    houseHolder.encourageLayout.setVisibility(View.VISIBLE);
                    houseHolder.encourageCountDownText.setVisibility(View.GONE);
                    houseHolder.encourageTitle.setText("精选软装房7日排序激励已终止");
                } else {
                    houseHolder.encourageLayout.setVisibility(View.VISIBLE);
                    houseHolder.encourageCountDownText.setVisibility(View.VISIBLE);
                    // Exceptions from formatting the countdown are caught here, so the rest of the
                    // card still binds.
                    try {
                        showEncourageCountDown(houseHolder,bean);
                    } catch (Exception e) {}
                }
            } else {
                houseHolder.encourageLayout.setVisibility(View.GONE);
            }

            String nameWithCode = bean.getRatingAddress();
            // When isWhole is 0 the room code is appended, so address A with room code 02 becomes
            // "A-02卧".
            if (bean.getIsWhole() == 0) nameWithCode = nameWithCode + "-" + bean.getRoomCode() + "卧";
            houseHolder.addressText.setText(nameWithCode);

            houseHolder.pictureView.setImageUri(bean.getFirstPic()).display();
            // Layout, version name and size are joined with three spaces, and the size gets the 平
            // suffix.
            String layout = bean.getLayout() + "   " + bean.getZaldevexVersionName() + "   " + bean.getSize()+"平";
            houseHolder.layoutText.setText(layout);
            StringBuilder baseLabel = new StringBuilder();
            if (bean.getBaseLabels() != null) {
                // Takes at most four base labels, each followed by " | "; the two deletes then
                // strip the last two characters, so ["A","B"] builds "A | B | " and ends as "A | B
                // ".
                for (int i = 0; i < bean.getBaseLabels().size() && i < 4; i++) {
                    baseLabel.append(bean.getBaseLabels().get(i));
                    baseLabel.append(" | ");
                }
                if (baseLabel.length() > 2) {
                    baseLabel.deleteCharAt(baseLabel.length() - 1);
                    baseLabel.deleteCharAt(baseLabel.length() - 1);
                }
            }
            houseHolder.sizeText.setText(baseLabel.toString());

            // With waitRent set, the counter shows days until rent start; otherwise house state
            // "202" shows left rent days and any other state shows vacancy days. The number is
            // hidden whenever its value is null.
            if (waitRent) {
                houseHolder.stateLabel.setText("距离起租日 ");
                houseHolder.dayLabel.setVisibility(View.GONE);
                if (StringUtils.isNull(bean.getStartAgentDays())) {
                    houseHolder.dayContainer.setVisibility(View.GONE);
                } else {
                    houseHolder.dayContainer.setVisibility(View.VISIBLE);
                    houseHolder.dayCountText.setText( bean.getStartAgentDays() + "");
                }
            } else {
                if ("202".equals(bean.getHouseState())) {
                    houseHolder.stateLabel.setText("剩余租期 ");
                    houseHolder.dayLabel.setVisibility(View.GONE);
                    if (StringUtils.isNull(bean.getLeftRentDay())) {
                        houseHolder.dayContainer.setVisibility(View.GONE);
                    } else {
                        houseHolder.dayContainer.setVisibility(View.VISIBLE);
                        houseHolder.dayCountText.setText( bean.getLeftRentDay() + "");
                    }
                } else {
                    houseHolder.stateLabel.setText("空置 ");
                    if (StringUtils.isNull(bean.getVacancyDay())) {
                        houseHolder.dayContainer.setVisibility(View.GONE);
                        // With no vacancy count, dayLabel is shown in place of the number.
                        houseHolder.dayLabel.setVisibility(View.VISIBLE);
                    } else {
                        houseHolder.dayContainer.setVisibility(View.VISIBLE);
                        houseHolder.dayCountText.setText( bean.getVacancyDay() + "");
                        houseHolder.dayLabel.setVisibility(View.GONE);
                    }
                }
            }

            houseHolder.priceText.setText("¥" + bean.getPrice());
            houseHolder.priceUnitText.setText("/" + bean.getPriceUnit());

            // Tags are rebuilt from scratch on each bind, and the flow layout is given a maximum
            // of one line.
            houseHolder.tagsLayout.removeAllViews();
            houseHolder.tagsLayout.setMaxLine(1);
            if (bean.getBizLabels() != null) {
                // Both flags check fixed positions only: the featured label at index 0 and the
                // tenancy-lock label at index 1.
                boolean featured = bean.getBizLabels().size() > 0 && "精选软装房".equals(bean.getBizLabels().get(0));
                boolean tenancyLock = bean.getBizLabels().size() > 1 && "租期已锁定".equals(bean.getBizLabels().get(1));
                // Up to the first four business labels become tags and blank ones are skipped; the
                // style index i counts list positions, so a skipped blank still uses up its slot.
                for (int i = 0; i < bean.getBizLabels().size() && i < 4; i++) {
                    String tagLabel = bean.getBizLabels().get(i);
                    if (!StringUtils.isNull(tagLabel)) {
                        TextView tag = createTagView(tagLabel);
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = DensityUtils.dip2px(activity, 6.0F);

                        // Index 0 is yellow when featured and standard otherwise; index 1 is
                        // standard when featured or locked and a gray outline otherwise.
                        if (i == 0) {
                            if (featured) {
                                tag.setTextColor(activity.getResources().getColor(R.color.text_zaldevex_third));
                                tag.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_solid_yellow_radius_2dp));
                            } else {
                                tag.setTextColor(activity.getResources().getColor(R.color.black_light));
                                tag.setBackgroundResource(R.drawable.bg_rent_detail_tag);
                            }

                        } else if (i == 1) {
                            if (featured || tenancyLock) {
                                tag.setTextColor(activity.getResources().getColor(R.color.black_light));
                                tag.setBackgroundResource(R.drawable.bg_rent_detail_tag);
                            } else {
                                tag.setTextColor(activity.getResources().getColor(R.color.gray));
                                tag.setBackgroundResource(R.drawable.bg_gray_stroke_r2);
                            }
                        } else {
                            //第三个及之后的标签都使用灰色描边样式
                            tag.setTextColor(activity.getResources().getColor(R.color.gray));
                            tag.setBackgroundResource(R.drawable.bg_gray_stroke_r2);
                        }
                        houseHolder.tagsLayout.addView(tag, params);
                    }
                }
            }

            if (bean.getBottomTips() == null || bean.getBottomTips().size() == 0) {
                houseHolder.tipsList.setVisibility(View.GONE);
            } else {
                // The tips adapter is created once per holder and then reused, though setAdapter
                // is still called on every bind.
                if (houseHolder.tipsAdapter == null) {
                    houseHolder.tipsAdapter = new BottomTipsAdapter();
                }
                houseHolder.tipsList.setAdapter(houseHolder.tipsAdapter);
                houseHolder.tipsList.setVisibility(View.VISIBLE);
                houseHolder.tipsAdapter.setTips(bean.getBottomTips());
            }

            // The listener captures this bind's bean and position; the detail route opens for
            // result with request code 1000, carrying invNo, invId and the clicked position.
            houseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    bundle.putInt("invNo", bean.getInvNo());
                    bundle.putInt("invId", bean.getInvId());
                    bundle.putInt("clickPosition", position);
                    ActivityRouter.openForResult(activity, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle, 1000);
                    if(trackClicks){
                        TrackManager.trackEvent("reward_page_card_click");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            String rewardStatus = bean.getRewardStatus();
            String rewardLatestNews = bean.getRewardLatestNews();
            Bitmap bitmap = null;
            // rewardStatusText is hidden in both branches; each of the three known status codes
            // picks a badge bitmap, and the last two also hide the day counter.
            if (!TextUtils.isEmpty(rewardStatus)) {
                houseHolder.rewardStatusText.setVisibility(View.GONE);
                if ("jxz".equals(rewardStatus)) {
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_reward_carring_out_img);
                } else if ("ywc".equals(rewardStatus)) {
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_reward_finished_img);
                    houseHolder.dayContainer.setVisibility(View.GONE);
                } else if ("yqx".equals(rewardStatus)) {
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_reward_cancelled_img);
                    houseHolder.dayContainer.setVisibility(View.GONE);
                }

                // The badge is scaled to 38x16 dp and drawn over the first of two leading spaces.
                // This replaces the address set earlier with getRatingAddress alone, so a badged
                // card drops the room-code suffix.
                if (bitmap != null) {
                    Bitmap bitmapLabel = imageScale(bitmap, DensityUtils.dip2px(activity, 38.0F), DensityUtils.dip2px(activity, 16.0F));
                    CenteredImageSpan span = new CenteredImageSpan(activity, bitmapLabel);
                    String content = "  " + bean.getRatingAddress();
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    houseHolder.addressText.setText(spannableString);
                }
            } else {
                houseHolder.rewardStatusText.setVisibility(View.GONE);
            }

            // This runs after the encourage and tips steps, so when trackClicks is true its hiding
            // of those sections wins.
            if (trackClicks) {
                houseHolder.topDivider.setVisibility(View.VISIBLE);
                houseHolder.bottomDivider.setVisibility(View.GONE);
                houseHolder.tipsList.setVisibility(View.GONE);
                houseHolder.encourageLayout.setVisibility(View.GONE);
            } else {
                houseHolder.topDivider.setVisibility(View.GONE);
                houseHolder.bottomDivider.setVisibility(View.VISIBLE);
            }

            // The news layout is made visible only when there is news; the text is set only if the
            // holder has that view.
            if (!TextUtils.isEmpty(rewardLatestNews)) {
                houseHolder.latestNewsLayout.setVisibility(View.VISIBLE);
                if(houseHolder.latestNewsText!=null){
                    houseHolder.latestNewsText.setText(rewardLatestNews);
                }
            }

            List<HouseListItemBean.TaskItemsDTO> taskItems = bean.getTaskItems();
            String sellPoint = bean.getSellPoint();
            boolean showButton = bean.isShowButton();
            String buttonName = bean.getButtonName();

            // An empty sell point falls back to the 未填写卖点 placeholder, and both branches skip
            // holders that lack the view.
            if (!TextUtils.isEmpty(sellPoint)) {
                if(houseHolder.sellPointText!=null){
                    houseHolder.sellPointText.setText(sellPoint);
                }
            } else {
                if(houseHolder.sellPointText!=null){
                    houseHolder.sellPointText.setText("未填写卖点");
                }
            }

            // Only the first two task items are read; the whole task section is hidden when the
            // list is null or empty.
            if (taskItems != null && taskItems.size() > 0) {
                houseHolder.taskLayout.setVisibility(View.VISIBLE);
                String taskName = taskItems.get(0).getTaskName();
                String singleTaskRewardCoin = taskItems.get(0).getSingleTaskRewardCoin();
                String taskCompleteProgressShow = taskItems.get(0).getTaskCompleteProgressShow();
                taskItems.get(0).getTaskType();
                String taskReward = taskItems.get(0).getTaskReward();

                // A second task fills the second row. With no second task, only compactMode hides
                // that row; otherwise its views keep their current state.
                if (taskItems.size() > 1) {
                    String taskName1 = taskItems.get(1).getTaskName();
                    String taskCompleteProgressShow1 = taskItems.get(1).getTaskCompleteProgressShow();
                    String singleTaskRewardCoin1 = taskItems.get(1).getSingleTaskRewardCoin();
                    taskItems.get(1).getTaskType();
                    String taskReward1 = taskItems.get(1).getTaskReward();
                    if (this.compactMode) {
                        houseHolder.secondTaskRewardText.setText("+"+taskReward1);
                    } else {
                        houseHolder.secondTaskProgressText.setText(taskCompleteProgressShow1);
                        houseHolder.secondTaskRewardText.setText("+"+singleTaskRewardCoin1);
                    }
                    houseHolder.secondTaskNameText.setText(taskName1);
                } else if(this.compactMode){
                    houseHolder.secondTaskNameText.setVisibility(View.GONE);
                    houseHolder.spacerView.setVisibility(View.GONE);
                    houseHolder.secondTaskRewardText.setVisibility(View.GONE);
                    houseHolder.secondTaskProgressText.setVisibility(View.GONE);
                }

                // Example: singleTaskRewardCoin "5" shows "+5/次" in full mode, while taskReward
                // "20" shows "+20" in compact mode.
                if (this.compactMode) {
                    houseHolder.taskRewardText.setText("+"+taskReward);
                    houseHolder.taskProgressText.setVisibility(View.GONE);
                    houseHolder.secondTaskProgressText.setVisibility(View.GONE);
                } else {
                    houseHolder.taskProgressText.setText(taskCompleteProgressShow);
                    houseHolder.taskRewardText.setText("+"+singleTaskRewardCoin+"/次");
                }
                houseHolder.taskNameText.setText(taskName);

                // The button forwards the house source code to the cancel listener; a blank code
                // shows a toast instead, and with no listener set the click only records tracking.
                if (showButton) {
                    houseHolder.buttonDivider.setVisibility(View.VISIBLE);
                    houseHolder.actionButton.setVisibility(View.VISIBLE);
                    houseHolder.actionButton.setText(buttonName);
                    houseHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (cancelRewardListener != null) {
                                String houseSourceCode = bean.getHouseSourceCode();
                                if (!TextUtils.isEmpty(houseSourceCode)) {
                                    cancelRewardListener.onCancelReward(houseSourceCode);
                                } else {
                                    ToastHelper.showToast("房源编号为空");
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    houseHolder.actionButton.setVisibility(View.GONE);
                    houseHolder.buttonDivider.setVisibility(View.GONE);
                }
            } else {
                houseHolder.taskLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The countdown value is lowered by one each second by the timer; a positive value is
     * formatted by TimeFormatter, and zero or below switches the banner to the terminated message.
     */
    private void showEncourageCountDown(HouseHolder houseHolder, HouseListItemBean bean) throws ParseException {
        long encourageCountDown = bean.getEncourageCountDown();
        if (encourageCountDown > 0) {
            houseHolder.encourageTitle.setText("精选软装房排序提升倒计时");
            houseHolder.encourageCountDownText.setVisibility(View.VISIBLE);
            houseHolder.encourageCountDownText.setText(TimeFormatter.formatSecondTimeHouse(encourageCountDown));
        } else {
            houseHolder.encourageTitle.setText("精选软装房7日排序激励已终止");
            houseHolder.encourageCountDownText.setVisibility(View.GONE);
        }
    }

    public void setOnCancelRewardListener(OnCancelRewardListener listener) {
        this.cancelRewardListener = listener;
    }

    /**
     * Scales each axis separately to an exact pixel size, so the aspect ratio can change; a 76x32
     * source with target 38x16 gets scales 0.5 and 0.5, with filtering on.
     */
    public static Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale_w = ((float) dst_w) / src_w;
        float scale_h = ((float) dst_h) / src_h;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        return Bitmap.createBitmap(bitmap, 0, 0,
                src_w, src_h, matrix, true);
    }


    /**
     * Builds one tag chip with 10sp centered text, 6dp horizontal padding and 2dp vertical
     * padding; the caller sets colors, background and margins.
     */
    private TextView createTagView(String tagLabel) {
        TextView tag = new TextView(activity);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int padHor = DensityUtils.dip2px(activity, 6.0F);
        int padVer = DensityUtils.dip2px(activity, 2.0F);
        tag.setGravity(Gravity.CENTER);
        tag.setText(tagLabel);
        tag.setPadding(padHor, padVer, padHor, padVer);
        return tag;
    }

    /**
     * Ticks every 1000 ms starting at once. Each tick cancels the timer when the activity is
     * finishing or destroyed, and otherwise posts the update to the UI thread because the Timer
     * runs on its own thread.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final Timer timer = new Timer();
        countDownTimer = timer;
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            timer.cancel();
                            return;
                        }
                        //不能直接在定时器中刷新UI。定时器默认是启动一个新的线程，刷新UI需要UI对应线程
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (houseList==null) {
                                    return;
                                }
                                // Each tick lowers every countdown by one and stops at zero, so 3
                                // becomes 2, then 1, then 0 and stays 0; the full rebind that
                                // follows refreshes every card.
                                for (int i=0;i<houseList.size();i++) {
                                    HouseListItemBean bean = houseList.get(i);
                                    long countDown = bean.getEncourageCountDown();
                                    if (countDown>1) {
                                        houseList.get(i).setEncourageCountDown(countDown-1);
                                    } else {
                                        houseList.get(i).setEncourageCountDown(0);
                                    }
                                }
                                notifyDataSetChanged();
                            }
                        });
                    }
                }, 0, 1000);//每1秒刷新一次
    }


    /**
     * Draws its image centered on the text's ascent-to-descent band instead of sitting on the
     * baseline.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, final Bitmap b) {
            super(context, b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // This is the midpoint between the ascent and descent lines: with y 40, ascent -30 and
            // descent 8 it is (10+48)/2 = 29, and a 16 px tall drawable gets transY 29-8 = 21.
            int centerLine = (fm.descent + y + fm.ascent + y) / 2;
            int transY = centerLine - b.getBounds().bottom / 2;
            // save and restore keep the translate from shifting later drawing on the same canvas.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    public static class HouseHolder extends RecyclerView.ViewHolder {
        private TextView addressText;
        private PictureView pictureView;
        private TextView layoutText;
        private TextView sizeText;
        private MaxLineFlowLayout tagsLayout;
        private TextView dayCountText;
        private TextView dayLabel;
        private LinearLayout dayContainer;
        private TextView stateLabel;
        private TextView priceUnitText;
        private TextView priceText;
        private BottomTipsAdapter tipsAdapter;
        private NoScrollListview tipsList;
        private LinearLayout encourageLayout;
        private TextView encourageTitle;
        private TextView encourageCountDownText;
        private ZOTextView rewardStatusText;

        private final ZOTextView sellPointText;
        private final LinearLayout taskLayout;
        private final ZOTextView filterTag;
        private final ZOTextView taskProgressText;
        private final ZOTextView taskRewardText;
        private final ZOTextView taskNameText;
        private final ZOTextView secondTaskNameText;
        private final ZOTextView actionButton;
        private final View topDivider;
        private final View bottomDivider;
        private final View buttonDivider;
        private final ZOTextView secondTaskProgressText;
        private final ZOTextView secondTaskRewardText;

        private final ZOTextView latestNewsText;
        private final RelativeLayout latestNewsLayout;
        private final View spacerView;

        /**
         * Looks up every card view once; of these, the bind code null-checks only sellPointText
         * and latestNewsText.
         */
        public HouseHolder(View itemView) {
            super(itemView);

            addressText = itemView.findViewById(R.id.tv_house_address);
            pictureView = itemView.findViewById(R.id.pu_house_small);
            layoutText = itemView.findViewById(R.id.tv_house_layout);
            sizeText = itemView.findViewById(R.id.tv_house_size);
            tagsLayout = itemView.findViewById(R.id.flex_tags);
            dayCountText = itemView.findViewById(R.id.tv_left_days);
            dayLabel = itemView.findViewById(R.id.tv_left_days_label);
            dayContainer = itemView.findViewById(R.id.ll_left_days);
            stateLabel = itemView.findViewById(R.id.tv_rent_state_label);
            priceUnitText = itemView.findViewById(R.id.tv_price_unit);
            priceText = itemView.findViewById(R.id.tv_price);
            encourageLayout = itemView.findViewById(R.id.encourage_layout);
            encourageTitle = itemView.findViewById(R.id.tv_encourage_title);
            encourageCountDownText = itemView.findViewById(R.id.tv_encourage_countdown_text);
            tipsList = itemView.findViewById(R.id.tips_list);
            rewardStatusText = itemView.findViewById(R.id.tv_reward_status);
            filterTag = itemView.findViewById(R.id.rent_reward_filter_tag);
            topDivider = itemView.findViewById(R.id.top_divider);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);

            taskLayout = itemView.findViewById(R.id.my_task_layout);
            sellPointText = itemView.findViewById(R.id.sell_point);

            taskProgressText = itemView.findViewById(R.id.task_progress_text);
            taskRewardText = itemView.findViewById(R.id.task_reward_text);
            taskNameText = itemView.findViewById(R.id.task_name_text);

            secondTaskProgressText = itemView.findViewById(R.id.second_task_progress_text);
            secondTaskNameText = itemView.findViewById(R.id.second_task_name_text);
            secondTaskRewardText = itemView.findViewById(R.id.second_task_reward_text);

            actionButton = itemView.findViewById(R.id.action_button);

            buttonDivider = itemView.findViewById(R.id.divider_button);
            latestNewsText = itemView.findViewById(R.id.latest_news_text);
            latestNewsLayout = itemView.findViewById(R.id.latest_news_layout);
            spacerView = itemView.findViewById(R.id.spacer_view);
        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {
        TextView emptyText;

        public EmptyHolder(View itemView) {
            super(itemView);

            emptyText = itemView.findViewById(R.id.tv_empty_tip);
        }
    }

    /**
     * Keeps its own list of tips, filled by copying in setTips.
     */
    private static class BottomTipsAdapter extends BaseAdapter {
        private List<String> tips = new ArrayList<>();

        /**
         * A null list keeps the current tips but still triggers a refresh.
         */
        public void setTips(List<String> list) {
            if (list != null) {
                tips.clear();
                tips.addAll(list);
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tips.size();
        }

        @Override
        public Object getItem(int position) {
            return tips.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TipViewHolder holder;

            // Standard convertView reuse: a new row stores its TipViewHolder in the view tag, and
            // a reused row reads it back.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rent_reward_bottom_tip, parent, false);
                holder = new TipViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (TipViewHolder) convertView.getTag();
            }

            holder.tipText.setText(tips.get(position));

            return convertView;
        }

        private static class TipViewHolder {
            private TextView tipText;

            public TipViewHolder(View view) {
                tipText = view.findViewById(R.id.tip_text);
            }
        }
    }
}
