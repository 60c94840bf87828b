/*
 * Binds each QuoteProgress step of a quote scheme. A step shows its title over a finished or
 * in-progress background, plus an optional description, a tappable applicant name that dials the
 * applicant, an expiry countdown and a collapsible reason. The reason's wrapped line count is
 * measured after layout and cached on the item through setReasonLines. That count and the item's
 * expand flag let later binds of recycled rows restore the same collapsed or expanded state. Row
 * taps and rows showing a countdown are reported by position to the single SchemeListener.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CountDownHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class QuoteSchemeAdapter extends CommonAdapter {

    /**
     * Optional; when null, row taps and timer notifications are dropped.
     */
    private SchemeListener schemeListener;

    public QuoteSchemeAdapter(Context context, List list) {
        super(context, R.layout.hire_item_quote_scheme, list);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindItem(holder, (HireQuoteDetailModel.QuoteProgress) item, position);
    }

    protected void bindItem(final ViewHolder holder, final HireQuoteDetailModel.QuoteProgress item, final int position) {

        if (item == null) {
            return;
        }
        // A jump type of 0 hides the arrow; any other value shows it.
        if (item.getProgressJumpType() == 0) {
            holder.setVisible(R.id.iv_arrow, false);
        } else {
            holder.setVisible(R.id.iv_arrow, true);
        }

        holder.setText(R.id.tv_progress, item.getProgressTitle());
        // Titles containing "已通过" or "已完成" get the end background; every other title gets the
        // start background.
        if (item.getProgressTitle().contains("已通过") || item.getProgressTitle().contains("已完成")) {
            holder.setBackgroundRes(R.id.li_progress, R.mipmap.hire_icon_progress_end);
        } else {
            holder.setBackgroundRes(R.id.li_progress, R.mipmap.hire_icon_progress_start);
        }
        if (!TextUtils.isEmpty(item.getProgressDesc())) {
            holder.setText(R.id.tv_progress_desc, item.getProgressDesc());
            holder.setVisible(R.id.tv_progress_desc, true);
        } else {
            holder.setVisible(R.id.tv_progress_desc, false);
        }
        // Requires both name and phone, since tapping the name dials that phone.
        if (!TextUtils.isEmpty(item.getApplicanName()) && !TextUtils.isEmpty(item.getApplicanPhone())) {
            holder.setVisible(R.id.tv_applicant_name, true);
            holder.setText(R.id.tv_applicant_name, item.getApplicanName());
            holder.setOnClickListener(R.id.tv_applicant_name, v -> onApplicantClick(item, v));
        } else {
            holder.setVisible(R.id.tv_applicant_name, false);
        }
        // Only a positive invalid time shows the countdown, and timer(position) fires on every
        // such bind, so the listener can receive repeated calls for the same row as it is rebound.
        if (item.getQuoteInvalidTime() > 0) {
            holder.setVisible(R.id.li_expire_time, true);
            holder.setText(R.id.tv_time, CountDownHelper.getCountTime(item.getQuoteInvalidTime()));
            if (schemeListener != null) {
                schemeListener.timer(position);
            }
        } else {
            holder.setVisible(R.id.li_expire_time, false);
        }
        final TextView reasonTv = (TextView) holder.getView(R.id.tv_progress_reason);
        if (!TextUtils.isEmpty(item.getProgressReason())) {
            reasonTv.setVisibility(View.VISIBLE);
            reasonTv.setText(item.getProgressReason());
            // Uses the count cached by updateReasonLines; a cached count of 2 or less keeps the
            // toggle hidden.
            if (item.getReasonLines() > 2) {
                holder.setVisible(R.id.tv_action_progress, true);
            } else {
                holder.setVisible(R.id.tv_action_progress, false);
            }
            if (item.isExpand()) {
                reasonTv.setMaxLines(Integer.MAX_VALUE);
                holder.setText(R.id.tv_action_progress, "收起");
            } else {
                // Example: a reason that wraps to 5 lines, bound before any count above 2 is
                // cached, finds a line count of 0, so a measurement is posted. After layout 5 is
                // cached, the text is cut to 2 lines and the toggle reads "展开全部", and later binds
                // take the first branch directly.
                if (item.getReasonLines() > 2) {
                    reasonTv.setMaxLines(2);
                    holder.setText(R.id.tv_action_progress, "展开全部");
                } else if (reasonTv.getLineCount() == 0) {
                    // line count is only known after layout
                    reasonTv.post(() -> {
                        updateReasonLines(reasonTv, item, holder);
                    });
                }
            }

            // The listener flips the item's own expand flag, so the choice survives scrolling away
            // and back.
            holder.setOnClickListener(R.id.tv_action_progress,
                    v -> toggleReasonExpand(item, holder, reasonTv, v));

        } else {
            reasonTv.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_action_progress, false);
        }

        // position is captured at bind time, so jump receives the index this row had when it was
        // last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (schemeListener != null) {
                    schemeListener.jump(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onApplicantClick(HireQuoteDetailModel.QuoteProgress item, View v) {
        VdsAgent.lambdaOnClick(v);
        BusoppNavigator.callPhone(mContext, item.getApplicanPhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs after layout, when getLineCount() reflects the wrapped text. It caches the count even
     * when that is 2 or less, and in that case leaves the reason fully shown and the toggle
     * untouched.
     */
    private static void updateReasonLines(TextView textView, HireQuoteDetailModel.QuoteProgress item, ViewHolder holder) {
        int reasonLines = textView.getLineCount();
        item.setReasonLines(reasonLines);
        if (reasonLines > 2) {
            holder.setVisible(R.id.tv_action_progress, true);
            holder.setText(R.id.tv_action_progress, "展开全部");
            textView.setMaxLines(2);
        }
    }

    /**
     * Switches between 2 visible lines labelled "展开全部" and unlimited lines labelled "收起". The
     * item's expand flag is updated along with the view so later binds agree with it.
     */
    private static void toggleReasonExpand(HireQuoteDetailModel.QuoteProgress item, ViewHolder holder,
                                            TextView textView, View v) {
        VdsAgent.lambdaOnClick(v);
        if (item.isExpand()) {
            item.setExpand(false);
            holder.setText(R.id.tv_action_progress, "展开全部");
            textView.setMaxLines(2);
        } else {
            item.setExpand(true);
            holder.setText(R.id.tv_action_progress, "收起");
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * jump reports a tap on a row; timer reports that a bound row is showing a countdown.
     */
    public interface SchemeListener {
        void jump(int position);

        void timer(int position);
    }

    public void setOnSchemeListener(SchemeListener listener) {
        schemeListener = listener;
    }

}
