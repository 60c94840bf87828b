/*
 * Draws a ranking list with a header row for the current user and one row per UserCountListBean.
 * HeaderAdapter decides which positions are the header and which are items. The header is filled
 * from myselfBean, and setMyselfBean changes it and redraws everything. Both kinds of row load the
 * avatar and the arena-level icon as circles with Glide. Both show the arena level either as a "x
 * N" label or as a star RatingBar. Tapping an avatar opens the personal ability page, for another
 * user or for the current user, depending on myselfBean.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.housekeeperazeroth.bean.PKHomeListBean;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.HeaderAdapter;

import java.util.List;

/**
 * The type parameters give the row bean, the header holder and the item holder that HeaderAdapter
 * creates and binds.
 */
public class PKHomeListAdapter extends HeaderAdapter<PKHomeListBean.UserCountListBean, PKHomeListAdapter.HeaderViewHolder, PKHomeListAdapter.ItemViewHolder> {

    private Context context;
    private List<PKHomeListBean.UserCountListBean> dataList;
    private LayoutInflater inflater;
    /**
     * A null value hides the header row. Item clicks also compare against its userCode.
     */
    private PKHomeListBean.UserCountBean myselfBean;

    /**
     * 创建 Adapter
     *
     * @param dataList 数据源列表
     */
    public PKHomeListAdapter(Context context, List<PKHomeListBean.UserCountListBean> dataList) {
        super(context, dataList);
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 创建 ItemViewHolder
     *
     * @return ItemViewHolder 实例
     */
    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.pk_home_list_adapter, parent, false));
    }

    /**
     * 渲染 ItemView
     */
    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        // Recycled holders keep their old state, so each branch below sets every view it touches
        // on each bind.
        final PKHomeListBean.UserCountListBean item = getItemData(position);
        // Ranks 1 to 3 use their own badge drawables and clear the text. Without the empty
        // setText, a holder last used for rank 5 would still show "5" over the badge.
        if (1 == item.ranking) {
            holder.rankText.setBackgroundResource(R.drawable.pk_home_list_adapter_drawable_2);
            holder.rankText.setText("");
        } else if (2 == item.ranking) {
            holder.rankText.setBackgroundResource(R.drawable.pk_home_list_adapter_drawable_3);
            holder.rankText.setText("");
        } else if (3 == item.ranking) {
            holder.rankText.setBackgroundResource(R.drawable.pk_home_list_adapter_drawable_4);
            holder.rankText.setText("");
        } else {
            holder.rankText.setBackground(ContextCompat.getDrawable(context, R.drawable.pk_home_list_adapter_drawable));
            holder.rankText.setText(String.valueOf(item.ranking));
        }
        // asBitmap is needed so the circle BitmapTransformation can apply. The same drawable
        // serves as placeholder while loading and as the fallback if the load fails.
        Glide.with(context).load(item.imgUrl).asBitmap().dontAnimate()
                .error(R.drawable.vr_notification_util_drawable).placeholder(R.drawable.vr_notification_util_drawable).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(holder.avatarImage);
        holder.levelText.setText(item.levelValue);
        holder.nameText.setText(item.userName);
        // The city is left out when it is empty, so the text is "group-descr" instead of
        // "city-group-descr".
        if (!HousekeeperUtils.isEmpty(item.cityName)) {
            holder.cityGroupText.setText(item.cityName + "-" + item.groupName + "-" + item.descr);
        } else {
            holder.cityGroupText.setText(item.groupName + "-" + item.descr);
        }
        Glide.with(context).load(item.arenaLevelImg).asBitmap().dontAnimate()
                .error(R.drawable.vr_notification_util_drawable).placeholder(R.drawable.vr_notification_util_drawable).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(holder.arenaLevelIcon);
        holder.arenaLevelNameText.setText(item.arenaLevelName);
        // At 5 or more the count is shown as text. For example, 7 becomes "x 7" and the star bar
        // is hidden. Below 5, the star bar shows the count.
        if (item.arenaLevelCount >= 5) {
            holder.starsLayout.setVisibility(View.VISIBLE);
            holder.starsRating.setVisibility(View.GONE);
            holder.arenaCountText.setText("x " +
                        item.arenaLevelCount);
        } else {
            holder.starsLayout.setVisibility(View.GONE);
            holder.starsRating.setVisibility(View.VISIBLE);
            // Max is set to the star count so that one rating step equals one star. For example,
            // arenaLevelUpCount 5 and arenaLevelCount 3 fill 3 of 5 stars.
            holder.starsRating.setMax(item.arenaLevelUpCount);
            holder.starsRating.setNumStars(item.arenaLevelUpCount);
            holder.starsRating.setRating(item.arenaLevelCount);
        }
        // A new listener is set on every bind and replaces the one from the holder's last use, so
        // the captured item always matches the row.
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Another user's code opens their page with "2". If the current user is unknown,
                // has no code, or is the same person, the current user's own page opens with an
                // empty code and "1". context must be an Activity or the cast fails.
                if(myselfBean!=null&&myselfBean.userCode!=null&&!myselfBean.userCode.equals(item.userCode)) {
                    ActivityNavigator.startPersonalAbilityActivity((Activity) context, item.userCode,"2");
                }else{
                    ActivityNavigator.startPersonalAbilityActivity((Activity) context, "","1");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 创建 HeaderViewHolder
     *
     * @param viewType Header ViewType
     * @return HeaderViewHolder 实例
     */
    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(inflater.inflate(R.layout.pk_home_list_adapter_2, parent, false));
    }

    /**
     * 渲染 HeaderView
     */
    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The header is shown again here because a holder hidden by an earlier bind with no
        // myselfBean stays hidden otherwise.
        if(myselfBean==null){
            holder.rootLayout.setVisibility(View.GONE);
            return;
        }else{
            holder.rootLayout.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(myselfBean.imgUrl).asBitmap().dontAnimate()
                .error(R.drawable.vr_notification_util_drawable).placeholder(R.drawable.vr_notification_util_drawable).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(holder.avatarImage);
        holder.levelText.setText(myselfBean.levelValue);
        // In the header, the name slot shows the current user's rank, not a name.
        holder.nameText.setText("我的排名："+myselfBean.ranking);
        if (!HousekeeperUtils.isEmpty(myselfBean.cityName)) {
            holder.cityGroupText.setText(myselfBean.cityName + "-" + myselfBean.groupName + "-" + myselfBean.descr);
        } else if (!HousekeeperUtils.isEmpty(myselfBean.groupName) && !HousekeeperUtils.isEmpty(myselfBean.descr)) {
            holder.cityGroupText.setText(myselfBean.groupName + "-" + myselfBean.descr);
        }
        Glide.with(context).load(myselfBean.arenaLevelImg).asBitmap().dontAnimate()
                .error(R.drawable.vr_notification_util_drawable).placeholder(R.drawable.vr_notification_util_drawable).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(holder.arenaLevelIcon);
        holder.arenaLevelNameText.setText(myselfBean.arenaLevelName);
        if (myselfBean.arenaLevelCount >= 5) {
            holder.starsLayout.setVisibility(View.VISIBLE);
            holder.starsRating.setVisibility(View.GONE);
            holder.arenaCountText.setText("x " +
                    myselfBean.arenaLevelCount);
        } else {
            holder.starsLayout.setVisibility(View.GONE);
            holder.starsRating.setVisibility(View.VISIBLE);
            holder.starsRating.setMax(myselfBean.arenaLevelUpCount);
            holder.starsRating.setNumStars(myselfBean.arenaLevelUpCount);
            holder.starsRating.setRating(myselfBean.arenaLevelCount);
        }
        // The header row always shows the current user, so its avatar always opens the user's own
        // page.
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityNavigator.startPersonalAbilityActivity((Activity) context, "","1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * This is an inner, non-static class so the constructor can reach the adapter's context for
     * the border color.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        private CircleImageView avatarImage;    //头像
        private TextView levelText; //等级
        private TextView nameText;  //排名
        private TextView cityGroupText; //城市地域
        private ImageView arenaLevelIcon;   //竞技等级图标
        private TextView arenaLevelNameText;    //竞技等级名称
        private RatingBar starsRating;
        private LinearLayout starsLayout;
        private TextView arenaCountText;    //竞技等级Count

        /**
         * Each view is looked up once when the holder is created. The binds above then only set
         * their content.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout_7);
            avatarImage = itemView.findViewById(R.id.avatar_image);
            levelText = itemView.findViewById(R.id.level_text_2);
            nameText = itemView.findViewById(R.id.name_text_8);
            cityGroupText = itemView.findViewById(R.id.city_group_text);
            arenaLevelIcon = itemView.findViewById(R.id.arena_level_icon);
            arenaLevelNameText = itemView.findViewById(R.id.arena_level_name_text_2);
            starsRating = itemView.findViewById(R.id.stars_rating);
            starsLayout = itemView.findViewById(R.id.stars_layout_2);
            arenaCountText = itemView.findViewById(R.id.arena_count_text_2);

            avatarImage.setBorderColor(context.getResources().getColor(R.color.renew_product_info_activity_color));
        }
    }

    /**
     * Holds one ranked row. It is also inner so it can read the adapter's context.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView rankText; //排名
        private CircleImageView avatarImage;    //头像
        private TextView levelText; //等级
        private TextView nameText;  //名字
        private TextView cityGroupText; //城市地域
        private ImageView arenaLevelIcon;   //竞技等级图标
        private TextView arenaLevelNameText;    //竞技等级名称
        private RatingBar starsRating;
        private LinearLayout starsLayout;
        private TextView arenaCountText;    //竞技等级Count

        public ItemViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rank_text_2);
            avatarImage = itemView.findViewById(R.id.avatar_image_2);
            levelText = itemView.findViewById(R.id.level_text_3);
            nameText = itemView.findViewById(R.id.name_text_9);
            cityGroupText = itemView.findViewById(R.id.city_group_text_2);
            arenaLevelIcon = itemView.findViewById(R.id.arena_level_icon_2);
            arenaLevelNameText = itemView.findViewById(R.id.arena_level_name_text);
            starsRating = itemView.findViewById(R.id.stars_rating_2);
            starsLayout = itemView.findViewById(R.id.stars_layout);
            arenaCountText = itemView.findViewById(R.id.arena_count_text);

            avatarImage.setBorderColor(context.getResources().getColor(R.color.renew_product_info_activity_color));
        }
    }

    /**
     * A full refresh is needed, not just a header update, because every item's avatar click
     * compares its user code with myselfBean.
     */
    public void setMyselfBean(PKHomeListBean.UserCountBean myselfBean) {
        this.myselfBean = myselfBean;
        notifyDataSetChanged();
    }
}
