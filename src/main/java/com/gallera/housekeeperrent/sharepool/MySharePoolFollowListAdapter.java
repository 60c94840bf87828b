/*
 * Binds the current user's shared-pool follow-up records into timeline rows: time, type, validity,
 * certificate and status tags, and a nested list of remarks. mIsManager, set through setIsManger,
 * controls two things. Only managers see the follower name, and managers never see the door icon
 * or the tips area and cannot open the remark-notes screen. A row with remarks shows a tappable
 * nested list, and a row without remarks shows a tips area instead. Both taps go to
 * openFollowRemarkNotes, which checks the same conditions again before it starts the remark-notes
 * activity.
 */
package com.gallera.housekeeperrent.sharepool;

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
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.SharePoolFollowup;
import com.gallera.housekeeperrent.dialog.FollowCertInfoDialog;

public class MySharePoolFollowListAdapter extends BaseQuickAdapter<SharePoolFollowup.FollowupListBean, BaseViewHolder> {
    private Context mContext;
    private String mKeeperId;
    private String mCustomerId;
    private String mRelationCode;
    /**
     * Defaults to false, the non-manager mode, until setIsManger is called.
     */
    private boolean mIsManager;

    public MySharePoolFollowListAdapter(Context context, String keeperId, String customerId, String relationCode) {
        super(R.layout.lr_item_myshare_follow_list);
        this.mContext = context;
        mKeeperId = keeperId;
        mCustomerId = customerId;
        mRelationCode = relationCode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SharePoolFollowup.FollowupListBean followupListBean) {
        bindFollowupItem(baseViewHolder, followupListBean);
    }

    protected void bindFollowupItem(BaseViewHolder helper, final SharePoolFollowup.FollowupListBean item) {

        // The first row's dot is made invisible but keeps its space, so the timeline stays
        // aligned.
        if (getItemPosition(item) == 0) {
            helper.getView(R.id.fhi_tv_dot).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.fhi_tv_dot).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.fhi_tv_follow_time, item.getFollowupTime());
        //非经管不显示主跟进人名字
        if (mIsManager) {
            if (item.getFollowuper() != null) {
                helper.setText(R.id.fhi_tv_main_follow, item.getFollowuper());
            } else {
                helper.setText(R.id.fhi_tv_main_follow, "");
            }
        } else {
            helper.setText(R.id.fhi_tv_main_follow, "");
        }

        if (item.getFollowupType() != null) {
            helper.setText(R.id.fhi_tv_follow_type, item.getFollowupType().getName());
        } else {
            helper.setText(R.id.fhi_tv_follow_type, "");
        }

        if (item.getIsValid() != null) {
            helper.setVisible(R.id.fhi_tv_invalid_follow, true);
            helper.setText(R.id.fhi_tv_invalid_follow, item.getIsValid().getName());
            // 跟进有效 0 无效 1 有效
            if ("1".equals(item.getIsValid().getValue())) {
                helper.setTextColor(R.id.fhi_tv_invalid_follow, ContextCompat.getColor(getContext(), R.color.gray_8));
                helper.setBackgroundResource(R.id.fhi_tv_invalid_follow, R.drawable.lr_follow_valid_bg);
            } else {
                helper.setTextColor(R.id.fhi_tv_invalid_follow, ContextCompat.getColor(getContext(), R.color.gray_3));
                helper.setBackgroundResource(R.id.fhi_tv_invalid_follow, R.drawable.lr_follow_invalid_bg);
            }
        } else {
            helper.setGone(R.id.fhi_tv_invalid_follow, true);
        }

        // 跟进凭证
        if (item.getFollowupCert() != null) {
            helper.setText(R.id.fhi_tv_follow_cert, item.getFollowupCert().getName());
            //运营状态 0置灰 1正常样式
            if (item.getFollowupCert().getOperateStatus() == 0) {
                helper.setVisible(R.id.fhi_tv_follow_cert, true);
                helper.setBackgroundResource(R.id.fhi_tv_follow_cert, R.drawable.lr_follow_cert_disable_bg);
                helper.setTextColor(R.id.fhi_tv_follow_cert, ContextCompat.getColor(getContext(), R.color.color_CACCD0));
            } else if (item.getFollowupCert().getOperateStatus() == 1) {
                helper.setVisible(R.id.fhi_tv_follow_cert, true);
                helper.setBackgroundResource(R.id.fhi_tv_follow_cert, R.drawable.lr_follow_cert_bg);
                helper.setTextColor(R.id.fhi_tv_follow_cert, ContextCompat.getColor(getContext(), R.color.color_DAC0A3));
            } else {
                helper.setGone(R.id.fhi_tv_follow_cert, true);
            }

            helper.getView(R.id.fhi_tv_follow_cert).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A greyed certificate ignores taps.
                    if (item.getFollowupCert().getOperateStatus() == 0) {
                        return;
                    }
                    //触发后，点击查看跟进凭证详情
                    try {
                        // A null or empty certId list makes get(0) throw, and the catch swallows
                        // the exception, so no dialog opens.
                        if (mCustomerId != null && item.getFollowupCode() != null && item.getCertId().get(0) != null) {
                            FollowCertInfoDialog dialog = new FollowCertInfoDialog(mContext, mCustomerId, item.getFollowupCode(), item.getCertId().get(0), item.getFollowupCert().getValue(), mKeeperId);
                            dialog.show();
                        }
                    } catch (Exception e1) {
                    }
                }
            });
        } else {
            helper.setGone(R.id.fhi_tv_follow_cert, true);
        }

        // 跟进状态
        if (item.getFollowupStatus() != null) {
            helper.setVisible(R.id.fhi_tv_can_sign, true);
            helper.setText(R.id.fhi_tv_can_sign, item.getFollowupStatus().getName());
            // "IN_PROGRESS" gets the orange style; any other value, null included, gets the blue
            // style.
            if (item.getFollowupStatus().getValue() != null && "IN_PROGRESS".equals(item.getFollowupStatus().getValue())) {
                helper.setTextColor(R.id.fhi_tv_can_sign, ContextCompat.getColor(getContext(), R.color.lorange));
                helper.setBackgroundResource(R.id.fhi_tv_can_sign, R.drawable.look_house_follow_list_adapter_drawable_3);
            } else {
                helper.setTextColor(R.id.fhi_tv_can_sign, ContextCompat.getColor(getContext(), R.color.color_3d7df4));
                helper.setBackgroundResource(R.id.fhi_tv_can_sign, R.drawable.lr_follow_can_sign_bg);
            }
        } else {
            helper.setGone(R.id.fhi_tv_can_sign, true);
        }

        // The view is fetched before the branch because both branches set its visibility.
        RecyclerView recyclerView = helper.getView(R.id.followInfoRv);
        if (item.getRequirementRemark() != null) {
            helper.setGone(R.id.llTempTips, true);

            //是否展示敲门
            if (item.isShowRemarkDoor()&&!mIsManager) {
                helper.setVisible(R.id.ivDoor, true);
            } else {
                helper.setGone(R.id.ivDoor, true);
            }

            recyclerView.setVisibility(View.VISIBLE);
            // The tap goes through openFollowRemarkNotes, which returns early for managers and for
            // items without showRemarkDoor.
            recyclerView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    openFollowRemarkNotes(item);
                }
            });

            // The layout manager and the nested adapter are rebuilt on every bind from the item's
            // remark list.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new BaseQuickAdapter<SharePoolFollowup.FollowupInfoBean, BaseViewHolder>(R.layout.lr_item_follow_info, item.getRequirementRemark()) {

                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, SharePoolFollowup.FollowupInfoBean requirementRemarkBean) {
                    bindRemarkItem(baseViewHolder, requirementRemarkBean);
                }

                protected void bindRemarkItem(BaseViewHolder helper, SharePoolFollowup.FollowupInfoBean item) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                    helper.setText(R.id.tvContent, item.getContent());
                }
            });
        } else {
            // With no remarks both the door icon and the list are hidden, and the tips area
            // follows the same rule as the door icon.
            helper.setGone(R.id.ivDoor, true);
            recyclerView.setVisibility(View.GONE);
            //是否展示敲门
            if (item.isShowRemarkDoor()&&!mIsManager) {
                helper.setVisible(R.id.llTempTips, true);
            } else {
                helper.setGone(R.id.llTempTips, true);
            }

            // The listener is attached even when the tips area is hidden; the checks in
            // openFollowRemarkNotes decide whether anything happens.
            helper.getView(R.id.llTempTips).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    openFollowRemarkNotes(item);
                }
            });
        }
    }

    /**
     * 是否经管
     */
    public void setIsManger(boolean isManger) {
        // Rows already on screen keep their old state until they are bound again.
        mIsManager = isManger;
    }

    private void openFollowRemarkNotes(SharePoolFollowup.FollowupListBean item) {
        // Repeats the visibility rule, so a tap on a view that still has a listener cannot
        // navigate for a manager or for an item without showRemarkDoor.
        if (!item.isShowRemarkDoor() || mIsManager) {
            return;
        }
        // Both type and certificate are required; only the certificate value is passed on.
        if (item.getFollowupType() == null || item.getFollowupCert() == null) {
            return;
        }
        // Passes the keeper id, the follow-up code, the customer id, the relation code and the
        // certificate value, with a final false flag.
        ActivityNavigator.startFollowRemarkNotesActivityV2(mContext, mKeeperId, item.getFollowupCode(), mCustomerId, mRelationCode, item.getFollowupCert().getValue(), false);
    }
}
