/*
 * Fills a RecyclerView of house-audit orders and decides, from a list type chosen by the caller,
 * which sections and buttons each row shows. onBindViewHolder first applies one visibility layout
 * per list type. It then fills the text that every type shares and attaches click handlers. Those
 * handlers open a cancel screen or an edit screen, copy the house code or order number to the
 * clipboard, or open a lock-password dialog. setListType must be called before rows are bound,
 * because the type field is read during binding and again when the cancel and edit buttons are
 * clicked. A separate showDialog method shows rejection text in a single dialog that is created
 * once and then reused.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.R2;
import com.gallera.housingaudit.evaluate.HouseEvaluateActivity;
import com.gallera.housingaudit.evaluate.bean.HouseVideoListBean;
import com.gallera.housingaudit.view.LockPasswordDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Rows come straight from the list it is given. The adapter never copies, sorts or filters that
 * list.
 */
public class HouseVideoAdapter extends RecyclerView.Adapter<HouseVideoAdapter.MyViewHolder> {

    /**
     * Used as the context for the clipboard, the dialogs and the screens this adapter starts.
     */
    private Activity activity;
    /**
     * Shared with the caller and read by index during binding and at click time. It may be null,
     * which yields no rows.
     */
    private List<HouseVideoListBean.ListBean> items;
    /**
     * Created on the first showDialog call and kept for reuse.
     */
    private TitleDescDialog dialog;
    /**
     * The switch in onBindViewHolder handles values 0 to 5. Any other value leaves the layout's
     * default visibilities and fills only the shared fields. The field defaults to 0 until
     * setListType is called.
     */
    private int listType;//0 待整改 1待审核 2审核完成 3 撤回中的房源 4已关闭的房源

    public HouseVideoAdapter(Activity activity, List<HouseVideoListBean.ListBean> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Rows that are already bound keep their layout until they are bound again. However, their
     * cancel and edit handlers read this field at the moment they are clicked.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    public HouseVideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without attaching it to the parent. The RecyclerView attaches it
        // later itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hf_item_abnormal_house, parent, false);
        return new HouseVideoAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseVideoAdapter.MyViewHolder holder, int position) {
        // This holder is kept out of the recycled pool. That matters because some branches below
        // only ever hide views (the button row, the divider and the time text) and never show them
        // again.
        holder.setIsRecyclable(false);
        // A null entry leaves the row exactly as the layout inflated it, with no text and no click
        // handlers.
        HouseVideoListBean.ListBean item = items.get(position);
        if (null == item) {
            return;
        }
        switch (listType) {
            // Pending rectification: status and reason sections and the order number are shown,
            // with the rectification deadline, and the cancel and edit buttons are visible.
            case 0: {
                //待整改
                holder.rlVideoContentContainer.setVisibility(View.GONE);
                holder.rlHouseContentContainer.setVisibility(View.GONE);
                holder.rlVideoStatusContainer.setVisibility(View.VISIBLE);
                holder.rlHouseStatusContainer.setVisibility(View.VISIBLE);
                holder.mRlAuditLevelContainer.setVisibility(View.GONE);
                holder.mRlAuditOrderContainer.setVisibility(View.VISIBLE);
                holder.mTvAuditOrderNum.setText(item.getOrderNo());
                holder.tvHouseVideoTime.setText("整改截止时间: " + item.getRectifyEndTime());
                holder.tvEditInfo.setVisibility(View.VISIBLE);
                holder.tvCancelOrder.setVisibility(View.VISIBLE);
                // Worked example: house type 1, a non-empty product version name and the air type
                // name "Y" produce "新收 | Y". An empty product version name gives just "新收". A
                // house type other than 1 or 2 leaves the text unchanged.
                if (item.getHouseType() == 1) {
                    holder.rentStatus.setText("新收" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                } else if (item.getHouseType() == 2) {
                    holder.rentStatus.setText("退租" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                }
            }
            break;
            // Pending audit: the description sections are shown together with the audit level and
            // the order number. All buttons are hidden, and the submit time is shown.
            case 1: {
                //待审核
                holder.rlVideoStatusContainer.setVisibility(View.GONE);
                holder.rlHouseStatusContainer.setVisibility(View.GONE);
                holder.rlVideoContentContainer.setVisibility(View.VISIBLE);
                holder.rlHouseContentContainer.setVisibility(View.VISIBLE);
                holder.mRlAuditLevelContainer.setVisibility(View.VISIBLE);
                holder.mTvAuditLevelName.setText(item.getAuditLevelName());
                holder.mRlAuditOrderContainer.setVisibility(View.VISIBLE);
                holder.mTvAuditOrderNum.setText(item.getOrderNo());
                holder.llButtonContainer.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvHouseVideoTime.setText("提交审核时间: " + item.getSubmitTime());
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvEditInfo.setVisibility(View.GONE);
                if (item.getHouseType() == 1) {
                    holder.rentStatus.setText("新收" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                } else if (item.getHouseType() == 2) {
                    holder.rentStatus.setText("退租" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                }
            }
            break;
            // Audit complete: reason sections and the order number are shown. The buttons are
            // hidden, and the submit time is labelled as the approval time.
            case 2: {
                //完成
                holder.rlVideoContentContainer.setVisibility(View.GONE);
                holder.rlHouseContentContainer.setVisibility(View.GONE);
                holder.rlVideoStatusContainer.setVisibility(View.VISIBLE);
                holder.rlHouseStatusContainer.setVisibility(View.VISIBLE);
                holder.mRlAuditLevelContainer.setVisibility(View.GONE);
                holder.mRlAuditOrderContainer.setVisibility(View.VISIBLE);
                holder.mTvAuditOrderNum.setText(item.getOrderNo());
                holder.llButtonContainer.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvHouseVideoTime.setText("审核通过时间: " + item.getSubmitTime());
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvEditInfo.setVisibility(View.GONE);
                if (item.getHouseType() == 1) {
                    holder.rentStatus.setText("新收" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                } else if (item.getHouseType() == 2) {
                    holder.rentStatus.setText("退租" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                }
            }
            break;
            // Being withdrawn: only the description sections and the edit button remain. The time
            // text is hidden, not filled.
            case 3: {
                //撤回中
                holder.rlVideoContentContainer.setVisibility(View.VISIBLE);
                holder.rlHouseContentContainer.setVisibility(View.VISIBLE);
                holder.rlVideoStatusContainer.setVisibility(View.GONE);
                holder.rlHouseStatusContainer.setVisibility(View.GONE);
                holder.mRlAuditLevelContainer.setVisibility(View.GONE);
                holder.mRlAuditOrderContainer.setVisibility(View.GONE);
                holder.tvHouseVideoTime.setVisibility(View.GONE);
                holder.tvEditInfo.setVisibility(View.VISIBLE);
                holder.tvCancelOrder.setVisibility(View.GONE);
                if (item.getHouseType() == 1) {
                    holder.rentStatus.setText("新收" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                } else if (item.getHouseType() == 2) {
                    holder.rentStatus.setText("退租" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                }
            }
            break;
            // Closed: description sections only, with no buttons. The time shown is the item's
            // last update time.
            case 4: {
                //已关闭
                holder.rlVideoStatusContainer.setVisibility(View.GONE);
                holder.rlHouseStatusContainer.setVisibility(View.GONE);
                holder.rlVideoContentContainer.setVisibility(View.VISIBLE);
                holder.rlHouseContentContainer.setVisibility(View.VISIBLE);
                holder.mRlAuditLevelContainer.setVisibility(View.GONE);
                holder.mRlAuditOrderContainer.setVisibility(View.GONE);
                holder.llButtonContainer.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvHouseVideoTime.setText("订单关闭时间: " + item.getUpdateTime());
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvEditInfo.setVisibility(View.GONE);
                if (item.getHouseType() == 1) {
                    holder.rentStatus.setText("新收" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                } else if (item.getHouseType() == 2) {
                    holder.rentStatus.setText("退租" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                }
            }
            break;
            // Shows the description sections, the upload deadline, and the cancel and edit
            // buttons. Unlike the other cases, it chooses the rent label from the order type
            // string "11" or "12" instead of from the house type.
            case 5: {
                holder.rlVideoStatusContainer.setVisibility(View.GONE);
                holder.rlHouseStatusContainer.setVisibility(View.GONE);
                holder.rlVideoContentContainer.setVisibility(View.VISIBLE);
                holder.rlHouseContentContainer.setVisibility(View.VISIBLE);
                holder.mRlAuditLevelContainer.setVisibility(View.GONE);
                holder.mRlAuditOrderContainer.setVisibility(View.GONE);
                holder.tvHouseVideoTime.setText("上传截止时间: " + item.getSubmitEndTime());
                holder.tvCancelOrder.setVisibility(View.VISIBLE);
                holder.tvEditInfo.setVisibility(View.VISIBLE);
                if ("11".equals(item.getOrderType())) {
                    holder.rentStatus.setText("新收" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                } else if ("12".equals(item.getOrderType())) {
                    holder.rentStatus.setText("退租" + (!TextUtils.isEmpty(item.getProductVersionName()) ? " | " + item.getAirTypeName() : ""));
                }
            }
            break;
        }
        // The lock button is shown only for types 0 and 5, and only when the item allows
        // unlocking. It is hidden in every other case.
        if ((listType == 0||listType==5) && item.isCanUnLock()){
            holder.tvShowLock.setVisibility(View.VISIBLE);
        }else {
            holder.tvShowLock.setVisibility(View.GONE);
        }

        //房源名称
        if(TextUtils.isEmpty(item.getRoomCode())){
            // Example: product version "A", address "B" and room "3" give "A-B-3". An empty room
            // code gives "A-B". A null part is concatenated as the text "null".
            holder.houseAddress.setText(item.getProductVersionName()+ "-" + item.getRatingAddress());
        }else {
            holder.houseAddress.setText(item.getProductVersionName() + "-" + item.getRatingAddress() + "-" + item.getRoomCode());
        }

        //房源编号
        holder.houseCode.setText(item.getHouseSourceCode());
        //视频、房源描述
        holder.videoContent.setText(item.getVideoDescribe());
        holder.tvHouseContent.setText(item.getEvaluationDescribe());
        //视频、房源审核原因
        holder.tvVideoStatus.setText(item.getVideoAuditReason());
        holder.tvHouseStatus.setText(item.getEvaluationAuditReason());

        //撤回申请
        holder.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            // The anonymous listener captures this row's item. listType, however, is read from the
            // adapter when the click happens.
            @Override
            public void onClick(View v) {
                // Click hooks for the analytics SDKs wrap the real action on both sides.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(activity, CancelOrderActivity.class);
                // The cancel screen receives the order id and the list type as its extras.
                intent.putExtra("orderId", item.getId());
                intent.putExtra("listType", listType);
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //编辑信息
        holder.tvEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The edit screen receives the row's id, house code, address, house id, room id
                // and the list type.
                Intent intent = new Intent(activity, HouseEvaluateActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("listType", listType);
                intent.putExtra("resblockId", item.getHouseSourceCode());
                intent.putExtra("resblockName", item.getRatingAddress());
                intent.putExtra("houseId", item.getHouseId());
                intent.putExtra("roomId", item.getRoomId());
                // The result comes back to the hosting activity's onActivityResult under request
                // code 1111. Any handling for it there must match that code.
                activity.startActivityForResult(intent, 1111);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A row with a video URL shows the video background and a play icon. A row without one
        // shows the house image and hides the icon.
        if (!TextUtils.isEmpty(items.get(position).getVideoUrl())) {
            holder.houseImg.setImageResource(R.drawable.t3_bg_video);
            holder.video_play.setVisibility(View.VISIBLE);
        } else {
            holder.houseImg.setImageResource(R.drawable.t3_img_house);
            holder.video_play.setVisibility(View.GONE);
        }
        // These lambdas capture only the position and look the item up when clicked. If the list
        // changes without a rebind, they act on whatever entry now sits at that index.
        holder.tvCopyHouseCode.setOnClickListener(view -> copyHouseCode(position, view));
        holder.mTvAuditOrderNum.setOnClickListener(view -> copyOrderNo(position, view));
        holder.tvShowLock.setOnClickListener(view -> showAuditDialog(position, view));
    }

    /**
     * Copies the house source code of the row at this position, which is the same value shown in
     * houseCode.
     */
    private void copyHouseCode(int position, View view) {
        ClipboardTool.copyText(activity, items.get(position).getHouseSourceCode());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies the order number, which is the same text shown in the order-number view the user
     * tapped.
     */
    private void copyOrderNo(int position, View view) {
        ClipboardTool.copyText(activity, items.get(position).getOrderNo());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds a new lock-password dialog on every tap. The dialog receives the row's ids, address,
     * codes, rent unit type and the current list type.
     */
    private void showAuditDialog(int position, View view) {
        HouseVideoListBean.ListBean data = items.get(position);
        LockPasswordDialog mDialog = new LockPasswordDialog(activity, data.getId(),
                data.getOrderNo(), data.getRatingAddress(), data.getHouseId(),
                data.getRoomId(), data.getHouseCode(), data.getRentUnitType(),
                listType);
        mDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called and items.get cannot
        // fail on null.
        return items == null ? 0 : items.size();
    }

    /**
     * The annotated fields are filled from the item view when the holder is constructed. Any field
     * whose view cannot be bound stops construction.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated item view itself, kept as the row's root view.
         */
        public View rootView;
        @BindView(R2.id.tv_house_address)
        TextView houseAddress;
        @BindView(R2.id.house_img)
        ImageView houseImg;
        @BindView(R2.id.house_code_title)
        TextView houseCodeTitle;
        @BindView(R2.id.house_code)
        TextView houseCode;
        @BindView(R2.id.rent_status_title)
        TextView rentStatusTitle;
        @BindView(R2.id.rent_status)
        TextView rentStatus;
        @BindView(R2.id.video_content_title)
        TextView videoContentTitle;
        @BindView(R2.id.video_content)
        TextView videoContent;
        @BindView(R2.id.upload_info)
        TextView uploadInfo;
        @BindView(R2.id.upload_video)
        TextView uploadVideo;
        @BindView(R2.id.rl_reason)
        RelativeLayout rlReason;
        @BindView(R2.id.tv_reason)
        TextView tvReason;
        @BindView(R2.id.why)
        TextView why;
        @BindView(R2.id.video_play)
        ImageView video_play;
        @BindView(R2.id.tv_deep_breath)
        TextView tvDeepBreath;
        @BindView(R2.id.tv_house_video_time)
        TextView tvHouseVideoTime;

        @BindView(R2.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R2.id.tv_edit_info)
        TextView tvEditInfo;
        @BindView(R2.id.rl_video_content_container)
        RelativeLayout rlVideoContentContainer;
        @BindView(R2.id.rl_house_content_container)
        RelativeLayout rlHouseContentContainer;
        @BindView(R2.id.rl_video_status_container)
        RelativeLayout rlVideoStatusContainer;
        @BindView(R2.id.rl_house_status_container)
        RelativeLayout rlHouseStatusContainer;

        @BindView(R2.id.tv_house_content)
        TextView tvHouseContent;
        @BindView(R2.id.tv_video_status)
        TextView tvVideoStatus;
        @BindView(R2.id.tv_house_status)
        TextView tvHouseStatus;

        @BindView(R2.id.tv_audit_level_name)
        TextView mTvAuditLevelName;
        @BindView(R2.id.rl_audit_level_container)
        RelativeLayout mRlAuditLevelContainer;
        @BindView(R2.id.tv_audit_order_num)
        TextView mTvAuditOrderNum;
        @BindView(R2.id.rl_audit_order_container)
        RelativeLayout mRlAuditOrderContainer;
        @BindView(R2.id.ll_button_container)
        LinearLayout llButtonContainer;
        @BindView(R2.id.view_line)
        View viewLine;
        @BindView(R2.id.tv_copy_house_code)
        TextView tvCopyHouseCode;
        @BindView(R2.id.tv_show_lock)
        TextView tvShowLock;


        MyViewHolder(View view) {
            super(view);
            rootView = view;
            // This call must run after super(view) so that all annotated fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The same dialog object is reused on each call, and only its title and description are reset
     * each time.
     */
    public void showDialog(String desc) {
        if (dialog == null) {
            dialog = new TitleDescDialog(activity);
        }
        // The title is always "驳回原因" (rejection reason), whatever desc is passed.
        dialog.setTitle("驳回原因");
        // A null description is shown as empty text instead of being passed to setDesc.
        if (desc == null) {
            desc = "";
        }
        dialog.setDesc(desc);
        dialog.show();
    }
}
