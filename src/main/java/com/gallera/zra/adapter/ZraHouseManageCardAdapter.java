/*
 * Binds house status cards from HouseStatusListBean rows and exposes a price request button on
 * each card. bindHouseItem fills each text from the bean and hides the matching view when that
 * text is empty. It then attaches a click listener on the price button that forwards the tap and
 * the row's current adapter position to an optional RequestPriceClickListener.
 */
package com.gallera.zra.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.zra.R;
import com.gallera.zra.model.HouseStatusListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ZraHouseManageCardAdapter extends BaseQuickAdapter<HouseStatusListBean.RowsBean, BaseViewHolder> {
    /**
     * Callback for the price request button; pos is the adapter position at the moment of the
     * click.
     */
    public interface RequestPriceClickListener {
        public void onRequestPriceClick(View v, int pos);
    }

    /**
     * Null until set; while null, price button taps are only reported to the tracking helpers.
     */
    private RequestPriceClickListener requestPriceClickListener;

    public void setOnRequestPriceClickListener(RequestPriceClickListener listener) {
        this.requestPriceClickListener = listener;
    }

    public ZraHouseManageCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final HouseStatusListBean.RowsBean item) {
        bindHouseItem(holder, item);
    }

    protected void bindHouseItem(@NonNull final BaseViewHolder holder, HouseStatusListBean.RowsBean bean) {
        // Each pair hides one view when a text is empty and writes that text, often into a
        // different child, such as ll_house_price hidden while tv_house_price gets the price; the
        // overdue text is always set and never hidden here.
        holder.setGone(R.id.tv_house_name, TextUtils.isEmpty(bean.getHouseName())).setText(R.id.tv_house_name, bean.getHouseName())
                .setGone(R.id.tv_book_status, TextUtils.isEmpty(bean.getBookStateText())).setText(R.id.tv_book_status, bean.getBookStateText())
                .setGone(R.id.tv_house_status, TextUtils.isEmpty(bean.getHouseStateText())).setText(R.id.tv_house_status, bean.getHouseStateText())
                .setGone(R.id.tv_resource, TextUtils.isEmpty(bean.getSubjectTypeText())).setText(R.id.tv_resource, bean.getSubjectTypeText())
                .setGone(R.id.tv_gender, TextUtils.isEmpty(bean.getSexLimitText())).setText(R.id.tv_gender, bean.getSexLimitText())
                .setGone(R.id.ll_house_price, TextUtils.isEmpty(bean.getPriceText())).setText(R.id.tv_house_price, bean.getPriceText())
                .setGone(R.id.tv_type_bed, TextUtils.isEmpty(bean.getHouseTypeText())).setText(R.id.tv_house_area, bean.getHouseTypeText())
                .setGone(R.id.tv_lease_date, TextUtils.isEmpty(bean.getExpireDate())).setText(R.id.tv_lease_expire_date, bean.getExpireDate())
                .setGone(R.id.tv_shop_time, TextUtils.isEmpty(bean.getVacancyDayText())).setText(R.id.tv_total_shop_time, bean.getVacancyDayText())
                .setGone(R.id.tv_expect_sign_date, TextUtils.isEmpty(bean.getPlanSignDateText())).setText(R.id.tv_expected_sign_Date, bean.getPlanSignDateText())
                .setGone(R.id.tv_package_stop_date, TextUtils.isEmpty(bean.getToRentDateText())).setText(R.id.tv_expected_vacancy_date, bean.getToRentDateText())
                .setText(R.id.tv_overdue_time, bean.getOverDueText())
                .setGone(R.id.tv_rooms, TextUtils.isEmpty(bean.getRoomBedNumText())).setText(R.id.tv_room_type, bean.getRoomBedNumText())
                .setGone(R.id.tv_people, TextUtils.isEmpty(bean.getCheckinnPerson())).setText(R.id.tv_link_people, bean.getCheckinnPerson())
        ;

        // The listener is set again on every bind, replacing the one from the row's previous item.
        TextView ivQuestPrice = holder.getView(R.id.iv_quest_price);
        ivQuestPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (requestPriceClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows moves in the list; for a row no longer in the adapter RecyclerView
                    // returns NO_POSITION, which is -1.
                    requestPriceClickListener.onRequestPriceClick(v, holder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
