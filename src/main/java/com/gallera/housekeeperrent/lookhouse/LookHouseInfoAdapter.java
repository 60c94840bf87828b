/*
 * Binds one house of a customer's viewing order. The row holds a recommendation banner, photo,
 * status labels, lock or source text, a chat-group button, a promotion block, a colored tip label
 * and a video link. Clicks either open other screens through ActivityRouter with Bundle extras or
 * open a group dialog. The context, showActions flag and mainOrderNum given to the constructor are
 * fixed for all rows, and mainOrderNum is sent both when creating a group and when opening the
 * video list. Most optional parts are shown or hidden on every bind from the row's own data.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;
import com.gallera.housekeeperrent.util.GroupInfoDialogs;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class LookHouseInfoAdapter extends BaseQuickAdapter<CustomerDetailLookHouseOrderModel.AppointHouseListBean, BaseViewHolder> {
    /**
     * When false, the collect, share and chat icons are hidden on every row.
     */
    private boolean showActions = false;
    private boolean shareFlag;
    /**
     * Order number of the whole viewing order, shared by all rows.
     */
    private String mainOrderNum;
    private Context context;
    /**
     * Written by the create-group click just before it is used, so it holds the dtlOrderNum of the
     * last row whose group button was tapped.
     */
    private String dtlOrderNum;
    /**
     * The chat group's subletGroupLink is compared against these two words to choose between
     * creating a group and entering one.
     */
    private final String createAction = "create";
    private final String enterAction = "enter";

    public LookHouseInfoAdapter(Context context, boolean showActions, boolean shareFlag, String mainOrderNum) {
        // The row layout is fixed to item_lookhouse_house. The context passed here, not
        // getContext(), serves the recommend, house-detail and group routes, the photo placeholder
        // and the group dialog.
        super(R.layout.item_lookhouse_house);
        this.context = context;
        this.showActions = showActions;
        this.shareFlag = shareFlag;
        this.mainOrderNum = mainOrderNum;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerDetailLookHouseOrderModel.AppointHouseListBean houseModel) {
        bindHouseItem(holder, houseModel);
    }

    protected void bindHouseItem(BaseViewHolder holder, CustomerDetailLookHouseOrderModel.AppointHouseListBean houseModel) {

        CustomerDetailLookHouseOrderModel.AppointHouseListBean.RecommendInfoBean recommendInfo = houseModel.getRecommendInfo();
        // The banner appears only when recommendInfo is non-null and its reason is non-empty;
        // otherwise it is hidden.
        if (recommendInfo != null && !TextUtils.isEmpty(recommendInfo.getReason())) {
            holder.setGone(R.id.ll_recommend_tips, false);

            holder.getView(R.id.tv_recommend_effect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // Prefixing with "" turns a null field into the text "null" instead of a
                    // missing extra. introduceUrl and titles are passed as they are, so they can
                    // be null.
                    bundle.putString("keeperImg", "" + recommendInfo.getHeadCorn());
                    bundle.putString("keeperName", "" + recommendInfo.getKeeperName());
                    bundle.putString("recommendReason", "" + recommendInfo.getReason());
                    bundle.putString("houseSourceName", "" + houseModel.getHouseDesc());
                    bundle.putString("houseSourcePic", "" + houseModel.getHousePhoto());
                    bundle.putString("introduceUrl", recommendInfo.getRecommendEffectUrl());
                    bundle.putStringArrayList("titles", recommendInfo.getEffectTitleList());
                    ActivityRouter.open(context, "zaldevexCustomer://lookhouse/RecommendHousePerShowActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ((TextView) holder.getView(R.id.tv_effectMsg)).setText("" + recommendInfo.getReason());
            ((PictureView) holder.getView(R.id.keeperHead)).setRoundAsCircle(true).setImageUri("" + recommendInfo.getHeadCorn()).display();

        } else {
            holder.setGone(R.id.ll_recommend_tips, true);
        }

        PictureView pictureView = holder.getView(R.id.iv_pic);
        pictureView.setImageUri(houseModel.getHousePhoto())
                .setPlaceHolderImage(ContextCompat.getDrawable(context, R.drawable.lookhouse_bg_house_default))
                .display();
        holder.setText(R.id.tv_title, houseModel.getHouseDesc());
        // The economize label shows houseStatusShow but is visible only when subletFlag is true; a
        // missing houseFlag hides it.
        if (houseModel.getHouseFlag() != null) {
            holder.setText(R.id.tv_look_house_economize, houseModel.getHouseFlag().getHouseStatusShow());
            holder.setGone(R.id.tv_look_house_economize, !houseModel.getHouseFlag().isSubletFlag());
        } else {
            holder.setGone(R.id.tv_look_house_economize, true);
        }
        // The lock tips view is visible only when appointStatus is 3.
        holder.setText(R.id.tv_room, houseModel.getHousePropertyDesc())
                .setText(R.id.tv_rent, houseModel.getHousePriceDesc())
                .setGone(R.id.tv_look_house_lock_tips,houseModel.getAppointStatus() != 3);
        // lockInfo takes priority over houseSrcAndTime. For example, an empty lockInfo with
        // houseSrcAndTime "A" shows "A", both set shows lockInfo, and both empty hides the view.
        if (TextUtils.isEmpty(houseModel.getLockInfo()) && TextUtils.isEmpty(houseModel.getHouseSrcAndTime())) {
            holder.setGone(R.id.tv_start_look_house, true);
        } else {
            holder.setGone(R.id.tv_start_look_house, false);
            if (TextUtils.isEmpty(houseModel.getLockInfo())) {
                holder.setText(R.id.tv_start_look_house, houseModel.getHouseSrcAndTime());
            } else {
                holder.setText(R.id.tv_start_look_house, houseModel.getLockInfo());
            }
        }
        // The group description block hides when there is no chat group or its link is empty. The
        // chain then ends at the jump icon so that its click listener can be attached.
        holder.setGone(R.id.ll_house_group_des, houseModel.getChatGroup() == null || TextUtils.isEmpty(houseModel.getChatGroup().getSubletGroupLink()))
                .setGone(R.id.tv_look_house_intention_info,TextUtils.isEmpty(houseModel.getIntentionTip()))
                .setText(R.id.tv_look_house_intention_info,houseModel.getIntentionTip())
                .getView(R.id.iv_jump)
                .setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    //房源详情
                    TrackManager.trackEvent("ZOKHXQ_kanfangdan_click", "title", "dianjifangyuan");
                    // An invNo of 0 opens nothing, although TrackManager has already recorded the
                    // click.
                    if (houseModel.getInvNo() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("invNo", houseModel.getInvNo());
                        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // The click listener below captures chatGroup and reads its link again at click time.
        CustomerDetailLookHouseOrderModel.AppointHouseListBean.ChatGroup chatGroup = houseModel.getChatGroup();
        if (chatGroup != null) {
            String type = chatGroup.getSubletGroupLink();
            // "create" shows the group block together with its description. "enter" keeps the
            // block visible but hides the description. Any other link value changes neither view
            // here.
            if (createAction.equals(type)) {
                holder.setGone(R.id.ll_create_group, false);
                holder.setVisible(R.id.tv_house_group_des, true);
                holder.setText(R.id.tv_create_group, "创建群聊");
                holder.setText(R.id.tv_house_group_des, "邀请找房客&转租客确定看房时间");
            } else if (enterAction.equals(type)) {
                holder.setVisible(R.id.ll_create_group, true);
                holder.setGone(R.id.tv_house_group_des, true);
                holder.setText(R.id.tv_create_group, "进入群聊");
            }
        }
        holder.getView(R.id.tv_create_group)
                .setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (chatGroup != null) {
                        String action = chatGroup.getSubletGroupLink();
                        // dtlOrderNum is taken from this row at click time, so the dialog receives
                        // the tapped house's number together with mainOrderNum.
                        dtlOrderNum = houseModel.getDtlOrderNum();
                        if (createAction.equals(action)) {
                            GroupInfoDialogs.getCreateGroupInfoDialog(context, mainOrderNum, dtlOrderNum);
                        } else if (enterAction.equals(action)) {
                            // Entering a group passes subletGroupId as groupId and platformGroupId
                            // as conversationId.
                            String subletGroupId = chatGroup.getSubletGroupId();
                            String platformGroupId = chatGroup.getPlatformGroupId();
                            Bundle bundle = new Bundle();
                            bundle.putString("groupId", subletGroupId);
                            bundle.putString("conversationId", platformGroupId);
                            ActivityRouter.open(context, "zaldevexCustomer://SubletImGroupActivity", bundle);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // A null promoteMsg hides the whole block; otherwise its title and desc fill the two
        // texts.
        if (houseModel.getPromoteMsg() == null) {
            holder.setGone(R.id.rl_promote_msg, true);
        } else {
            holder.setGone(R.id.rl_promote_msg, false);
            holder.setText(R.id.tv_title_promote_msg, houseModel.getPromoteMsg().getTitle());
            holder.setText(R.id.tv_content_promote_msg, houseModel.getPromoteMsg().getDesc());
        }
        // These three icons follow the single showActions flag, so every row shows them or none
        // does.
        holder.setGone(R.id.iv_collect, !showActions);
        holder.setGone(R.id.iv_share, !showActions);
        holder.setGone(R.id.iv_chat, !showActions);
        TextView tvHouseSrc = holder.getView(R.id.tv_houseSrc);
        // The tip label shows only when the tips text is non-empty. A tipsColor of "red" or
        // "green" picks a warning or check icon with matching text color and background, and any
        // other value falls back to no icon and the label color.
        if (houseModel.getTipBean() != null && !TextUtils.isEmpty(houseModel.getTipBean().getTips())) {
            tvHouseSrc.setVisibility(View.VISIBLE);
            tvHouseSrc.setText(houseModel.getTipBean().getTips());
            if ("red".equals(houseModel.getTipBean().getTipsColor())) {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.lookhouse_ic_warn);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its minimum size first; with unset bounds the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHouseSrc.setCompoundDrawables(drawable, null, null, null);
                tvHouseSrc.setTextColor(ContextCompat.getColor(getContext(), com.gallera.housekeeperrent.R.color.tv_login_error_bg));
                tvHouseSrc.setBackgroundResource(R.drawable.bg_house_src_red);
            } else if ("green".equals(houseModel.getTipBean().getTipsColor())) {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.lookhouse_ic_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHouseSrc.setCompoundDrawables(drawable, null, null, null);
                tvHouseSrc.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_task_green));
                tvHouseSrc.setBackgroundResource(R.drawable.bg_house_src_green);
            } else {
                // The icon is cleared explicitly because a recycled label may still carry a red or
                // green icon from an earlier row.
                tvHouseSrc.setCompoundDrawables(null, null, null, null);
                tvHouseSrc.setTextColor(ContextCompat.getColor(getContext(), com.gallera.housekeeperrent.R.color.color_label));
                tvHouseSrc.setBackgroundResource(R.drawable.lookhouse_bg_house_src);
            }
        } else {
            tvHouseSrc.setVisibility(View.GONE);
        }


        // The video link hides when videoInfo is null and otherwise shows its minorText.
        holder.setGone(R.id.tv_video, houseModel.getVideoInfo()==null)
                .setText(R.id.tv_video,houseModel.getVideoInfo()!=null?houseModel.getVideoInfo().getMinorText():"");
        holder.getView(R.id.tv_video).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The video list opens for the whole order's mainOrderNum, not for this house.
            Bundle bundle = new Bundle();
            bundle.putString("mainOrderNum", mainOrderNum);
            ActivityRouter.open(getContext(), "zaldevexCustomer://lookhouse/LookHouseVideoListActivity", bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


}
