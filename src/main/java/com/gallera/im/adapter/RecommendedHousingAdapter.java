/*
 * Shows recommended houses in a RecyclerView in one of two modes, held in checkMode. In check
 * mode, each row shows a checkbox picture, and a click toggles the model's ischeck flag, which
 * getSelect later collects. In normal mode, a click makes that row the single chosen one and
 * reveals an overlay and a button group. Those buttons open the house detail or pass the model to
 * the host activity. The adapter changes flags on the RecommendedHousingModel objects it is given,
 * so the flags outlive rebinds, and setCheckModel or updateData rebinds every row.
 */
package com.gallera.im.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.activity.CustomerPortraitActivity;
import com.gallera.im.activity.HouseRecommendActivity;
import com.gallera.im.model.RecommendedHousingModel;
import com.gallera.im.util.TagViewFactory;
import com.gallera.im.view.FlowLayoutLimitLine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐房源列表适配器
 */
public class RecommendedHousingAdapter extends RecyclerView.Adapter<RecommendedHousingAdapter.HouseHolder> {
    /**
     * Also decides which host activity receives the send action.
     */
    private Context context;
    /**
     * Holds the caller's list itself, so flag changes made here are visible to the caller.
     */
    private List<RecommendedHousingModel> houseList;
    /**
     * True for multi-select checking, false for single-choice normal mode. After construction it
     * changes only through setCheckModel.
     */
    private boolean checkMode;

    /**
     * 列表检查状态 无|选择
     */
    public RecommendedHousingAdapter(Context context, List<RecommendedHousingModel> houseList, boolean checkMode) {
        this.context = context;
        this.houseList = houseList;
        this.checkMode = checkMode;
    }

    @Override
    public RecommendedHousingAdapter.HouseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseHolder(LayoutInflater.from(context).inflate(R.layout.item_house, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecommendedHousingAdapter.HouseHolder holder, final int position) {
        // A null list shows a toast and leaves the row unbound.
        if (houseList == null) {
            ToastUtil.showToast("数据为空");
            return;
        }
        final RecommendedHousingModel model = houseList.get(position);
        // Each mode sets every affected visibility because rows are recycled and may still carry
        // the other mode's state.
        if (checkMode) {
            //检查状态的
            holder.picture_checkbox.setVisibility(View.VISIBLE);
            holder.view_alpha.setVisibility(View.GONE);
            holder.rl_button_group.setVisibility(View.GONE);
            if (model.isIscheck()) {
                holder.picture_checkbox.setImageUri(R.drawable.check_icon).display();
            } else {
                holder.picture_checkbox.setImageUri(R.drawable.ic_check_null).display();
            }
        } else {
            //正常状态的
            holder.picture_checkbox.setVisibility(View.GONE);
            // In normal mode the overlay and the buttons appear together, only on the chosen row.
            if (model.isIschoose()) {
                holder.view_alpha.setVisibility(View.VISIBLE);
                holder.rl_button_group.setVisibility(View.VISIBLE);
            } else {
                holder.view_alpha.setVisibility(View.GONE);
                holder.rl_button_group.setVisibility(View.GONE);
            }
        }


        // Falls back to the receive_img drawable when the first picture fails to load.
        Glide.with(context)
                .load(model.getFirstPic())
                .error(context.getResources().getDrawable(R.drawable.receive_img))
                .into(holder.img_house);

        holder.tv_address.setText(model.getRatingAddress());

        // Old tags are removed first, otherwise a recycled row would keep the previous house's
        // labels. The layout is limited to one line.
        holder.flowline_key.removeAllViews();
        holder.flowline_key.setLimitLine(1);
        if (model.getBizLabels() != null) {
            for (int i = 0; i < model.getBizLabels().size(); i++) {
                // The first business label gets its own color and background, distinct from every
                // later label.
                if (i == 0) {
                    TagViewFactory.addTag(context, holder.flowline_key, model.getBizLabels().get(i), R.color.ad8d05, 10, R.drawable.bg_im_tag, 6, 2, 6, 2);
                } else {
                    TagViewFactory.addTag(context, holder.flowline_key, model.getBizLabels().get(i), R.color.main_color, 10, R.drawable.border_main_5, 6, 2, 6, 2);
                }
            }
        }

        // Joins layout, version name and size with three spaces, and appends 平 to the size.
        String tagDetail = model.getLayout() + "   " + model.getZaldevexVersionName() + "   " + model.getSize() + "平";
        holder.tv_house_tag.setText(tagDetail);
        StringBuilder labelstring = new StringBuilder();
        if (model.getBaseLabels() != null) {
            // At most four base labels are shown, each followed by the three-character separator.
            for (int i = 0; i < model.getBaseLabels().size() && i < 4; i++) {
                labelstring.append(model.getBaseLabels().get(i));
                labelstring.append(" | ");
            }
            // Any appended label makes the length at least 4, so this drops the last two
            // characters of the final separator. For example, labels A and B build "A | B | ",
            // which is trimmed to "A | B ".
            if (labelstring.length() > 2) {
                labelstring.deleteCharAt(labelstring.length() - 1);
                labelstring.deleteCharAt(labelstring.length() - 1);
            }
        }
        holder.tv_house_detail.setText(labelstring);
        holder.tv_house_place_days.setText("空置 " + model.getVacancyDay() + "天");
        holder.tv_money_mouth.setText("¥" + model.getPrice() + "/" + model.getPriceUnit());
        holder.tv_lookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                // The detail page receives only the house's invId through the router bundle.
                bundle.putInt("invId", model.getInvId());
                ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Only these two activity types handle sending. With any other context, the button
                // does nothing besides the analytics calls.
                if (context instanceof CustomerPortraitActivity) {
                    ((CustomerPortraitActivity) context).requestHouseInfoList(model);
                } else if (context instanceof HouseRecommendActivity) {
                    ((HouseRecommendActivity) context).requestHouseInfoList(model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // checkMode is read at click time, so the click follows the current mode even if
                // the mode changed after this row was bound.
                if (checkMode) {
                    //检查状态的
                    if (model.isIscheck()) {
                        model.setIscheck(false);
                    } else {
                        model.setIscheck(true);
                    }
                    // Only this row is redrawn because toggling its flag affects no other item.
                    notifyItemChanged(position);
                } else {
                    //正常状态的
                    if (!model.isIschoose()) {
                        clearAllChoose();
                        model.setIschoose(true);
                        notifyDataSetChanged();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 清除所有选择
     */
    public void clearAllChoose() {
        // Only clears flags. Callers must notify the adapter to redraw, as the item click does
        // right after calling this.
        for (RecommendedHousingModel m : houseList) {
            m.setIschoose(false);
        }
    }

    /**
     * 清除选中的
     */
    public void clearAllCheck() {
        // Like clearAllChoose, this does not refresh the list by itself.
        for (RecommendedHousingModel m : houseList) {
            m.setIscheck(false);
        }
    }

    /**
     * 更改状态
     */
    public void setCheckModel(boolean checkMode) {
        // All rows must be rebound because every row's checkbox, overlay and buttons depend on the
        // mode.
        this.checkMode = checkMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return houseList != null ? houseList.size() : 0;
    }

    /**
     * 更新数据集合
     */
    public void updateData(List<RecommendedHousingModel> list) {
        // A null list is ignored, keeping the current data and display.
        if (list != null) {
            this.houseList = list;
            this.notifyDataSetChanged();
        }
    }

    /**
     * 获取选中的数据
     */
    public List<RecommendedHousingModel> getSelect() {
        // Returns a new list of the checked models in list order, or an empty list when none is
        // checked.
        List<RecommendedHousingModel> selectList = new ArrayList<RecommendedHousingModel>();
        for (RecommendedHousingModel m : houseList) {
            if (m.isIscheck()) {
                selectList.add(m);
            }
        }
        return selectList;
    }

    public class HouseHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_house)
        ImageView img_house;
        @BindView(R2.id.tv_address)
        TextView tv_address;
        @BindView(R2.id.flowline_key)
        FlowLayoutLimitLine flowline_key;
        @BindView(R2.id.tv_house_tag)
        TextView tv_house_tag;
        @BindView(R2.id.tv_house_detail)
        TextView tv_house_detail;
        @BindView(R2.id.tv_house_place_days)
        TextView tv_house_place_days;
        @BindView(R2.id.tv_money_mouth)
        TextView tv_money_mouth;
        @BindView(R2.id.view_alpha)
        View view_alpha;
        @BindView(R2.id.picture_checkbox)
        PictureView picture_checkbox;
        @BindView(R2.id.rl_button_group)
        RelativeLayout rl_button_group;
        @BindView(R2.id.tv_lookup)
        TextView tv_lookup;
        @BindView(R2.id.tv_send)
        TextView tv_send;

        public HouseHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated item_house view. The fields are
            // package-visible so that the binding class can assign them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener2 {
        void OnItemClick(View view, HouseHolder holder, int position);
    }

    private OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
