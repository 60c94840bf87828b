/*
 * Binds a timeline of follow-up records. Each row shows times, type, validity, status, a nested
 * remark list, a certificate tag and an operate button. The ids and model flag held by the adapter
 * are not displayed; they are carried into the certificate dialog and the requirement screen that
 * those two buttons open. Operate actions other than a query go to a LookHouseActionListener set
 * through setFollowupOperateClickListener. Each optional view is shown or hidden on every bind, so
 * recycled rows carry no earlier state.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.bean.FollowUpBean;
import com.gallera.housekeeperrent.dialog.FollowCertInfoDialog;

/**
 * Timeline of follow-up records. The validity tag, status tag, remark list, certificate tag and
 * operate button are each shown only when their field is non-null, and hidden otherwise.
 */
public class LookHouseFollowListAdapter extends BaseQuickAdapter<FollowUpBean.FollowupListBean, BaseViewHolder> {

    private Context context;
    /**
     * mainId, subId and extraId come from the constructor and are only passed onward: all three go
     * to the requirement screen, and mainId and subId go to the certificate dialog.
     */
    private String mainId;
    /**
     * Defaults to 0. It is read only when a QUERY operate button is tapped, so any value set
     * before that tap is used.
     */
    private int modelFlag;
    private String subId;
    private String extraId;
    /**
     * Package-private and null until set. While it is null, taps on the operate button do nothing,
     * including QUERY.
     */
    LookHouseActionListener operateListener;

    public LookHouseFollowListAdapter(Context context, String mainId, String subId, String extraId) {
        super(R.layout.look_house_follow_list_adapter_layout);
        this.context = context;
        this.mainId = mainId;
        this.subId = subId;
        this.extraId = extraId;
    }

    /**
     * The flag has no effect on binding; it is only forwarded to the requirement screen.
     */
    public void setFollOwListModelFlag(int modelFlag) {
        this.modelFlag = modelFlag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowUpBean.FollowupListBean item) {
        bindFollowup(helper, item);
    }

    protected void bindFollowup(BaseViewHolder helper, FollowUpBean.FollowupListBean item) {


        // The timeline line above the first record is made invisible rather than gone, so the
        // first row keeps the same spacing as the rest.
        if (getItemPosition(item) == 0) {
            helper.getView(R.id.divider_view_5).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.divider_view_5).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.look_house_follow_list_adapter_id_5, item.getFollowupTime());
        // Null next-time and type objects clear their texts instead of leaving a recycled row's
        // values.
        if (item.getNextFollowupTime() != null) {
            helper.setText(R.id.look_house_follow_list_adapter_id_8, item.getNextFollowupTime().getName());
        } else {
            helper.setText(R.id.look_house_follow_list_adapter_id_8, "");
        }

        if (item.getFollowupType() != null) {
            helper.setText(R.id.look_house_follow_list_adapter_id_6, item.getFollowupType().getName());
        } else {
            helper.setText(R.id.look_house_follow_list_adapter_id_6, "");
        }
        if (item.getIsValid() != null) {
            helper.setVisible(R.id.look_house_follow_list_adapter_id_7, true);
            helper.setText(R.id.look_house_follow_list_adapter_id_7, item.getIsValid().getName());
            // A validity value of "1" gets one text color and background; any other value,
            // including null, gets the other pair.
            if ("1".equals(item.getIsValid().getValue())) {
                helper.setTextColor(R.id.look_house_follow_list_adapter_id_7, ContextCompat.getColor(getContext(), R.color.followup_operate_dialog_color));
                helper.setBackgroundResource(R.id.look_house_follow_list_adapter_id_7, R.drawable.look_house_follow_list_adapter_drawable_2);
            } else {
                helper.setTextColor(R.id.look_house_follow_list_adapter_id_7, ContextCompat.getColor(getContext(), R.color.look_house_follow_list_adapter_color_2));
                helper.setBackgroundResource(R.id.look_house_follow_list_adapter_id_7, R.drawable.look_house_follow_list_adapter_drawable);
            }
        } else {
            helper.setGone(R.id.look_house_follow_list_adapter_id_7, true);
        }
        //跟进状态：IN_PROGRESS 与其他状态使用不同样式
        if (item.getFollowupStatus() != null) {
            helper.setVisible(R.id.look_house_follow_list_adapter_id_4, true);
            helper.setText(R.id.look_house_follow_list_adapter_id_4, item.getFollowupStatus().getName());

            if (item.getFollowupStatus().getValue() != null && "IN_PROGRESS".equals(item.getFollowupStatus().getValue())) {
                helper.setTextColor(R.id.look_house_follow_list_adapter_id_4, ContextCompat.getColor(getContext(), R.color.look_house_follow_list_adapter_color_3));
                helper.setBackgroundResource(R.id.look_house_follow_list_adapter_id_4, R.drawable.look_house_follow_list_adapter_drawable_3);
            } else {
                helper.setTextColor(R.id.look_house_follow_list_adapter_id_4, ContextCompat.getColor(getContext(), R.color.gain_level_detail_activity_color));
                helper.setBackgroundResource(R.id.look_house_follow_list_adapter_id_4, R.drawable.look_house_follow_list_adapter_drawable_4);
            }
        } else {
            helper.setGone(R.id.look_house_follow_list_adapter_id_4, true);
        }

        // A new layout manager and inner adapter over the remark list are built on every bind. An
        // empty but non-null list still makes the nested view visible, with no rows.
        if (item.getRequirementRemark() != null) {
            RecyclerView rvRequirement = helper.getView(R.id.look_house_follow_list_adapter_id);
            rvRequirement.setVisibility(View.VISIBLE);
            rvRequirement.setLayoutManager(new LinearLayoutManager(context));
            rvRequirement.setAdapter(new BaseQuickAdapter<FollowUpBean.FollowupListBean.RequirementRemarkBean, BaseViewHolder>(R.layout.look_house_follow_list_adapter_layout_2, item.getRequirementRemark()) {
                @Override
                protected void convert(@NonNull BaseViewHolder remarkHelper, FollowUpBean.FollowupListBean.RequirementRemarkBean remark) {
                    remarkHelper.setText(R.id.title_text_9, remark.getTitle());
                    remarkHelper.setText(R.id.tv_code_label, remark.getContent());
                }
            });


        } else {
            helper.setGone(R.id.look_house_follow_list_adapter_id, true);
        }


        if (item.getFollowupCert() != null) {

            helper.setText(R.id.look_house_follow_list_adapter_id_2, item.getFollowupCert().getName());

            // Status 0 and status 1 show the tag in two different styles, and any other status
            // hides it. The click listener below is attached in every case.
            if (item.getFollowupCert().getOperateStatus() == 0) {
                helper.setVisible(R.id.look_house_follow_list_adapter_id_2, true);
                helper.setBackgroundResource(R.id.look_house_follow_list_adapter_id_2, R.drawable.look_house_follow_list_adapter_drawable_5);
                helper.setTextColor(R.id.look_house_follow_list_adapter_id_2, ContextCompat.getColor(getContext(), R.color.look_house_follow_list_adapter_color));
            } else if (item.getFollowupCert().getOperateStatus() == 1) {
                helper.setVisible(R.id.look_house_follow_list_adapter_id_2, true);
                helper.setBackgroundResource(R.id.look_house_follow_list_adapter_id_2, R.drawable.look_house_follow_list_adapter_drawable_6);
                helper.setTextColor(R.id.look_house_follow_list_adapter_id_2, ContextCompat.getColor(getContext(), R.color.sample_room_look_records_item_button_adapter_color));

            } else {
                helper.setGone(R.id.look_house_follow_list_adapter_id_2, true);
            }

            helper.getView(R.id.look_house_follow_list_adapter_id_2).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Status and ids are read from the item at tap time. Status 0 makes the tap do
                    // nothing.
                    if (item.getFollowupCert().getOperateStatus() == 0) {
                        return;
                    }
                    // The dialog opens only when subId, the follow-up code and the first cert id
                    // are all non-null. A null or empty cert id list throws inside the try and is
                    // swallowed, so the tap does nothing.
                    try {
                        if (subId != null && item.getFollowupCode() != null && item.getCertId().get(0) != null) {
                            new FollowCertInfoDialog(context, subId, item.getFollowupCode(), item.getCertId().get(0), item.getFollowupCert().getValue(),
                                    mainId).show();
                        }
                    } catch (Exception ignored) {

                    }


                }
            });

        } else {
            helper.setGone(R.id.look_house_follow_list_adapter_id_2, true);
        }


        if (item.getFollowupOperate() != null) {

            helper.setText(R.id.look_house_follow_list_adapter_id_3, item.getFollowupOperate().getName());

            // Status -1 hides the button and any other status shows it, but a tap acts only when
            // the status is 1.
            if (item.getFollowupOperate().getOperateStatus() == -1) {
                helper.setGone(R.id.look_house_follow_list_adapter_id_3, true);
            } else {
                helper.setVisible(R.id.look_house_follow_list_adapter_id_3, true);
            }
            helper.getView(R.id.look_house_follow_list_adapter_id_3).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (operateListener != null && item.getFollowupOperate().getOperateStatus() == 1) {
                        // "QUERY" opens the requirement screen with the three ids, the follow-up
                        // code and the model flag. Otherwise the listener receives 0, the
                        // follow-up code, and the cert and type values when both objects exist, or
                        // two empty strings when either is null.
                        if ("QUERY".equals(item.getFollowupOperate().getValue())) {
                            ActivityNavigator.startMoreRequirementActivity(context, mainId, subId, extraId, item.getFollowupCode(), modelFlag);

                        } else if (item.getFollowupCert() != null && item.getFollowupType() != null) {
                            operateListener.onClick(0, item.getFollowupCode(), item.getFollowupCert().getValue(), item.getFollowupType().getValue());

                        } else {
                            operateListener.onClick(0, item.getFollowupCode(), "", "");
                        }
                    }
                }
            });
        } else {
            helper.setGone(R.id.look_house_follow_list_adapter_id_3, true);
        }

    }

    /**
     * Replaces any earlier listener; passing null turns off operate taps.
     */
    public void setFollowupOperateClickListener(LookHouseActionListener listener) {
        this.operateListener = listener;
    }


}
