/*
 * Lists ranked users, each row with a rank badge, avatar, score and a challenge toggle. The top
 * three rows get their own badge drawables and no number, and later rows show their position plus
 * one. A row's challenge button calls HomepageApi.challenge with state "1" when the user has not
 * been challenged today and "0" otherwise. On success the local bean is flipped, its counter moves
 * by one and only that row is redrawn. isChallenging stays true from the start of the request
 * until it finishes.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.R;
import com.gallera.main.model.MainOKRRankingModel;
import com.gallera.main.api2.HomepageApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonui.feedback.refresh.util.DensityUtil;

import java.util.List;

/**
 * 首页okr pk Ranklist适配器
 */
public class MainOKRRanklistAdapter extends RecyclerView.Adapter<MainOKRRanklistAdapter.MainOKRRankHolder> {

    private Context context;
    /**
     * The list given to the constructor is held as given and may be null until addData supplies
     * one; addData appends into it.
     */
    private List<MainOKRRankingModel.UserRankingListBean> rankings;
    /**
     * Set true when a request starts and cleared in onFinish.
     */
    private boolean isChallenging;

    public MainOKRRanklistAdapter(Context context, List<MainOKRRankingModel.UserRankingListBean> rankings) {
        this.context = context;
        this.rankings = rankings;
    }

    /**
     * A null list is ignored; when no list is held yet, the given list itself becomes rankings.
     */
    public void addData(List<MainOKRRankingModel.UserRankingListBean> list) {
        if (list == null) {
            return;
        }
        if (rankings == null) {
            rankings = list;
        } else {
            rankings.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MainOKRRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainOKRRankHolder(LayoutInflater.from(context).inflate(R.layout.main_okr_ranklist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainOKRRankHolder holder, int position) {
        // rankings is non-null here, because getItemCount returns 0 when it is null.
        final MainOKRRankingModel.UserRankingListBean bean = rankings.get(position);
        if (bean == null) {
            return;
        }
        // Positions 0 to 2 use badge drawables that carry no text.
        if (position == 0) {
            holder.rankText.setBackground(ContextCompat.getDrawable(context, R.drawable.main_okr_ranklist_adapter_drawable));
        } else if (position == 1) {
            holder.rankText.setBackground(ContextCompat.getDrawable(context, R.drawable.main_okr_ranklist_adapter_drawable_2));
        } else if (position == 2) {
            holder.rankText.setBackground(ContextCompat.getDrawable(context, R.drawable.main_okr_ranklist_adapter_drawable_3));
        } else {
            // Here a color resource is loaded as the background drawable, and only these rows get
            // an explicit text color.
            holder.rankText.setBackground(ContextCompat.getDrawable(context, R.color.paopan_home_activity_color));
            holder.rankText.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
        }

        if (position > 2) {
            // Displays the one-based rank; for example, position 3 shows "4".
            holder.rankText.setText(position + 1 + "");
        } else {
            holder.rankText.setText("");
        }
        //部门
        holder.groupText.setText(bean.getGroupName());
        // 头像聚焦到上方
        PointF point = new PointF(0.5f, 0f);
        // The focus point is given as fractions of the image width and height, so (0.5, 0) means
        // horizontally centred and at the top edge.
        holder.avatar.getHierarchy().setActualImageFocusPoint(point);
        holder.avatar.setImageUri(bean.getImgUrl())
                .setRoundAsCircle(true)
                .setBackgroundImage(ContextCompat.getDrawable(context, R.color.homepage_fragment_color))
                .setBorder(Color.WHITE, DensityUtil.dp2px(1.0F))
                .display();
        holder.nameText.setText(bean.getUserName());
        holder.scoreText.setText(bean.getCount());

        // A value of 1 picks one status icon; any other value picks the other.
        holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, bean.getHasBeenChallengedToday() == 1 ? R.drawable.main_okr_ranklist_adapter_drawable_5 : R.drawable.main_okr_ranklist_adapter_drawable_4));
        // The number is concatenated with "" to turn it into text rather than a resource id.
        holder.challengeCountText.setText(bean.getChallengedTimes() + "");

        try {
            // The font is loaded from assets on every bind; any failure is ignored and the default
            // typeface stays.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
            holder.scoreText.setTypeface(type);
        } catch (Exception e) {
        }

        holder.challengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sends the opposite of today's state. position is the value captured at bind
                // time, and the callback later uses it to find the bean again.
                challenge(position, bean.getUserCode(), bean.getHasBeenChallengedToday() == 0 ? "1" : "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void challenge(final int position, String userCode, final String state) {
        // Without a context, no request is sent and isChallenging is left unchanged.
        if (context == null) {
            return;
        }
        isChallenging = true;
        HomepageApi.challenge(context, userCode, state, new LocalCallback<String>() {

            @Override
            public void onResult(String result) {
                super.onResult(result);
                // For example, state "1" with 4 challenges sets the flag to 1 and the count to 5;
                // state "0" with 5 sets 0 and 4.
                MainOKRRankingModel.UserRankingListBean userBean = rankings.get(position);
                userBean.setHasBeenChallengedToday("0".equals(state) ? 0 : 1);
                userBean.setChallengedTimes("0".equals(state) ? userBean.getChallengedTimes() - 1 : userBean.getChallengedTimes() + 1);
                notifyItemChanged(position);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whether the request succeeds or fails.
                isChallenging = false;
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // On failure the error text is shown and the bean is left unchanged.
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return rankings == null ? 0 : rankings.size();
    }


    /**
     * Looks up each child view once per inflated row; onBindViewHolder then reuses these
     * references.
     */
    public class MainOKRRankHolder extends RecyclerView.ViewHolder {
        private TextView rankText;
        private PictureView avatar;
        private TextView nameText;
        private TextView groupText; //部门
        private TextView labelText;
        private LinearLayout infoLayout;
        private View divider;
        private TextView scoreText;
        private ImageView statusIcon;
        private TextView challengeCountText;
        private LinearLayout challengeButton;
        private RelativeLayout rootLayout;
        private LinearLayout actionLayout;

        public MainOKRRankHolder(View v) {
            super(v);
            rankText = v.findViewById(R.id.tv_okr_rank_text);
            avatar = v.findViewById(R.id.piv_okr_avatar);
            nameText = v.findViewById(R.id.tv_okr_name);
            groupText = v.findViewById(R.id.tv_okr_group_name);
            labelText = v.findViewById(R.id.tv_okr_label);
            infoLayout = v.findViewById(R.id.ll_okr_challenge_info);
            divider = v.findViewById(R.id.divider);
            scoreText = v.findViewById(R.id.tv_okr_score);
            statusIcon = v.findViewById(R.id.iv_okr_challenge_status_icon);
            challengeCountText = v.findViewById(R.id.tv_okr_challenge_count);
            challengeButton = v.findViewById(R.id.ll_okr_challenge);
            actionLayout = v.findViewById(R.id.ll_okr_rank_action_layout);
            rootLayout = v.findViewById(R.id.rl_okr_rank_root);
        }
    }
}
