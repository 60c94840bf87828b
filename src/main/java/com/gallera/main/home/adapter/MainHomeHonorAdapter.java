/*
 * Binds honor entries, one per row, showing a user picture, honor title, user name, group name,
 * reward text and a badge picked from the numeric honor type. Each bind reads one bean from the
 * list given to the constructor, and a null bean returns early. Both PictureView loads are wrapped
 * so a failure is only printed and binding carries on.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.MainHonorPkTargetModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class MainHomeHonorAdapter extends RecyclerView.Adapter<MainHomeHonorAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<MainHonorPkTargetModel.HonorBean.HonorDataListBean.HonorTypeListBean> honorList;

    public MainHomeHonorAdapter(Context context, List<MainHonorPkTargetModel.HonorBean.HonorDataListBean.HonorTypeListBean> mainHonorList) {
        this.context = context;
        this.honorList = mainHonorList;
    }


    @Override
    public MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.item_main_home_honor_h_pk, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MainHomeHonorHolder viewHolder, int position) {

        MainHonorPkTargetModel.HonorBean.HonorDataListBean.HonorTypeListBean honorBean = honorList.get(position);
        // Returning before anything is set means a recycled holder keeps the content of its
        // previous row for a null entry.
        if (honorBean == null) return;
        // The group name view is hidden for a null or empty name and shown otherwise; its text is
        // still set further down in both cases.
        viewHolder.groupNameView.setVisibility(TextUtils.isEmpty(honorBean.getHonorGroupName()) ? View.GONE : View.VISIBLE);
        try {
            // A load failure here is printed and the text fields below are still filled.
            viewHolder.iconView.setImageUri(honorBean.getHonorUserPic()).display();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.typeView.setText(honorBean.getHonorTypeName());
        // A null or empty user name shows the placeholder 虚位以待 so the name slot is never blank.
        viewHolder.userNameView.setText(TextUtils.isEmpty(honorBean.getHonorUserName()) ? "虚位以待" : honorBean.getHonorUserName());
        viewHolder.groupNameView.setText(honorBean.getHonorGroupName());
        viewHolder.rewardView.setText(honorBean.getHonorReward());
        // badge icon by honor type, unknown types fall back to the first badge
        int icon = R.drawable.img_main_badge_battle;
        switch (honorBean.getHonorType()) {
            case 1:
                icon = R.drawable.img_main_badge_battle;
                break;
            case 2:
                icon = R.drawable.img_main_badge_fine;
                break;
            case 3:
                icon = R.drawable.img_main_badge_rush;
                break;
        }
        try {
            // The badge is a drawable id passed through the same PictureView call as the remote
            // picture; a failure is only printed.
            viewHolder.rankIconView.setImageUri(icon).display();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return honorList == null ? 0 : honorList.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private PictureView iconView;
        private TextView typeView;
        private TextView userNameView;
        private TextView groupNameView;
        private TextView rewardView;
        private PictureView rankIconView;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            iconView = (PictureView) itemView.findViewById(R.id.pic_honor_img);
            rankIconView = (PictureView) itemView.findViewById(R.id.pic_honor_rank_badge);
            typeView = (TextView) itemView.findViewById(R.id.tv_honor_title);
            userNameView = (TextView) itemView.findViewById(R.id.tv_honor_user_name);
            rewardView = (TextView) itemView.findViewById(R.id.tv_honor_reward_tip);
            groupNameView = (TextView) itemView.findViewById(R.id.tv_honor_group_name);

        }
    }

}
