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
    private String mainId;
    private int modelFlag;
    private String subId;
    private String extraId;
    LookHouseActionListener operateListener;

    public LookHouseFollowListAdapter(Context context, String mainId, String subId, String extraId) {
        super(2131563241);
        this.context = context;
        this.mainId = mainId;
        this.subId = subId;
        this.extraId = extraId;
    }

    /**
     * modelFlag is read at tap time and only passed to the more-requirement page for a QUERY
     * operation.
     */
    public void setFollOwListModelFlag(int modelFlag) {
        this.modelFlag = modelFlag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowUpBean.FollowupListBean item) {
        bindFollowup(helper, item);
    }

    protected void bindFollowup(BaseViewHolder helper, FollowUpBean.FollowupListBean item) {


        // The first record hides the top connector with INVISIBLE, so the row keeps its layout
        // height.
        if (getItemPosition(item) == 0) {
            helper.getView(2131380133).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(2131380133).setVisibility(View.VISIBLE);
        }

        helper.setText(2131374741, item.getFollowupTime());
        // The next follow-up time is set to "" when absent, so the row never shows the value from
        // a previous bind.
        if (item.getNextFollowupTime() != null) {
            helper.setText(2131376389, item.getNextFollowupTime().getName());
        } else {
            helper.setText(2131376389, "");
        }

        if (item.getFollowupType() != null) {
            helper.setText(2131374742, item.getFollowupType().getName());
        } else {
            helper.setText(2131374742, "");
        }
        if (item.getIsValid() != null) {
            helper.setVisible(2131375470, true);
            helper.setText(2131375470, item.getIsValid().getName());
            // Only a validity value of "1" gets the first colour and background pair. Any other
            // value gets the second.
            if ("1".equals(item.getIsValid().getValue())) {
                helper.setTextColor(2131375470, ContextCompat.getColor(getContext(), 2131100752));
                helper.setBackgroundResource(2131375470, 2131231047);
            } else {
                helper.setTextColor(2131375470, ContextCompat.getColor(getContext(), 2131100747));
                helper.setBackgroundResource(2131375470, 2131231046);
            }
        } else {
            helper.setGone(2131375470, true);
        }
        //跟进状态：IN_PROGRESS 与其他状态使用不同样式
        if (item.getFollowupStatus() != null) {
            helper.setVisible(2131374740, true);
            helper.setText(2131374740, item.getFollowupStatus().getName());

            // Only the exact value "IN_PROGRESS" gets the in-progress style. A null or any other
            // value falls to the default style.
            if (item.getFollowupStatus().getValue() != null && "IN_PROGRESS".equals(item.getFollowupStatus().getValue())) {
                helper.setTextColor(2131374740, ContextCompat.getColor(getContext(), 2131100758));
                helper.setBackgroundResource(2131374740, 2131231048);
            } else {
                helper.setTextColor(2131374740, ContextCompat.getColor(getContext(), 2131099691));
                helper.setBackgroundResource(2131374740, 2131231311);
            }
        } else {
            // With no status the tag is set gone and takes no space.
            helper.setGone(2131374740, true);
        }

        if (item.getRequirementRemark() != null) {
            RecyclerView rvRequirement = helper.getView(2131371012);
            rvRequirement.setVisibility(View.VISIBLE);
            rvRequirement.setLayoutManager(new LinearLayoutManager(context));
            // A fresh inline adapter is created for the remarks on every bind. Its rows show title
            // and content, as LookHouseFollowBaseInfoAdapter does.
            rvRequirement.setAdapter(new BaseQuickAdapter<FollowUpBean.FollowupListBean.RequirementRemarkBean, BaseViewHolder>(2131563242, item.getRequirementRemark()) {
                @Override
                protected void convert(@NonNull BaseViewHolder remarkHelper, FollowUpBean.FollowupListBean.RequirementRemarkBean remark) {
                    remarkHelper.setText(2131378941, remark.getTitle());
                    remarkHelper.setText(2131379012, remark.getContent());
                }
            });


        } else {
            helper.setGone(2131371012, true);
        }


        if (item.getFollowupCert() != null) {

            helper.setText(2131374737, item.getFollowupCert().getName());

            // operateStatus 0 and 1 show the certificate tag in two styles, and any other value
            // hides it. The click listener is attached in every case.
            if (item.getFollowupCert().getOperateStatus() == 0) {
                helper.setVisible(2131374737, true);
                helper.setBackgroundResource(2131374737, 2131231874);
                helper.setTextColor(2131374737, ContextCompat.getColor(getContext(), 2131099689));
            } else if (item.getFollowupCert().getOperateStatus() == 1) {
                helper.setVisible(2131374737, true);
                helper.setBackgroundResource(2131374737, 2131231877);
                helper.setTextColor(2131374737, ContextCompat.getColor(getContext(), 2131099692));

            } else {
                helper.setGone(2131374737, true);
            }

            helper.getView(2131374737).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Taps at status 0 are ignored. Any other status may open the certificate
                    // dialog.
                    if (item.getFollowupCert().getOperateStatus() == 0) {
                        return;
                    }
                    // The dialog needs subId, the follow-up code and a first cert id. A null or
                    // empty cert-id list throws here, and the catch swallows it, so the tap shows
                    // nothing.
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
            helper.setGone(2131374737, true);
        }


        if (item.getFollowupOperate() != null) {

            helper.setText(2131374739, item.getFollowupOperate().getName());

            // operateStatus -1 hides the operate button and any other value shows it, but only
            // status 1 acts on a tap.
            if (item.getFollowupOperate().getOperateStatus() == -1) {
                helper.setGone(2131374739, true);
            } else {
                helper.setVisible(2131374739, true);
            }
            helper.getView(2131374739).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Taps do nothing until a listener is set, even for QUERY, which never calls
                    // the listener.
                    if (operateListener != null && item.getFollowupOperate().getOperateStatus() == 1) {
                        // QUERY opens the more-requirement page. Otherwise the listener gets the
                        // cert and type values, or "" for both when either bean is missing.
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
            helper.setGone(2131374739, true);
        }

    }

    public void setFollowupOperateClickListener(LookHouseActionListener listener) {
        this.operateListener = listener;
    }


}
