/*
 * Binds each look record to one list row: text fields, a keeper row shown only for a non-empty
 * keeper name, sections switched by clock status, a two-colored tips line, a nested button list
 * and two level displays. The nested SampleRoomLookRecordsItemButtonAdapter is rebuilt on every
 * bind, and its item clicks are routed by button code to the OperationListener held in the shared
 * listener field. Section visibility is set twice: first by the clock status branch, then again
 * for the happiness and evaluation sections by whether their level strings are present, so the
 * later blocks win for those two sections.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ButtonInfo2;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecord;
import com.gallera.housekeeperhire.view.leveldisplay.LevelDisplayView;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SampleRoomLookRecordsItemAdapter extends BaseQuickAdapter<LookRecord, BaseViewHolder> {


    /**
     * Callbacks for the row buttons; each receives the record id from getRecordId, and the two
     * clock callbacks also receive the record's confirm or reject tips text.
     */
    public interface OperationListener{
        void clockConfirm(Long lookRoomId, String buttonTips);
        void clockReject(Long lookRoomId, String buttonTips);
        void findDetailYZ(Long lookRoomId);
        void findDetailGJ(Long lookRoomId);
    }

    /**
     * Shared by all rows and read at click time, not bind time, so a listener set after binding
     * still receives clicks; while it is null, button clicks are ignored.
     */
    public OperationListener listener;

    /**
     * The list goes to the base adapter, which binds each element to one
     * hire_business_look_record_item_view_2 row.
     */
    public SampleRoomLookRecordsItemAdapter(List<LookRecord> items){
        super(R.layout.hire_business_look_record_item_view_2, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookRecord item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, final LookRecord item) {
        // A null record returns before any view is touched, so the row keeps what it showed
        // before.
        if (item == null) {
            return;
        }
        helper.setText(R.id.expiredTips, item.getExtendTips());
        helper.setText(R.id.skeeperName, item.getAddress());
        helper.setText(R.id.keeperName, item.getKeeperName());
        helper.setText(R.id.lookTime, item.getTakeDate());
        // The text from getDakaTimer goes into the view with id
        // sample_room_look_records_item_adapter_id.
        helper.setText(R.id.sample_room_look_records_item_adapter_id, item.getDakaTimer());

        LinearLayout ll_clock_layout = helper.getView(R.id.ll_clock_layout);
        LinearLayout ll_happiness_layout = helper.getView(R.id.ll_happiness_layout);
        LinearLayout ll_evaluation_layout = helper.getView(R.id.ll_evaluation_layout);
        LinearLayout ll_operation_layout = helper.getView(R.id.ll_operation_layout);
        LinearLayout ll_photo_layout = helper.getView(R.id.ll_photo_layout);
        LinearLayout ll_keeper_layout = helper.getView(R.id.ll_keeper_layout);
        LevelDisplayView happiness_hardmont = helper.getView(R.id.happiness_hardmont);
        LevelDisplayView evaluation_star = helper.getView(R.id.evaluation_star);
        PictureView clockPhoto = helper.getView(R.id.clock_photo);
        // Both null and the empty string count as no keeper and collapse the keeper row with GONE.
        String keeperName=item.getKeeperName();
        if (keeperName!=null && !"".equals(keeperName))
            ll_keeper_layout.setVisibility(View.VISIBLE);
        else
            ll_keeper_layout.setVisibility(View.GONE);
        // Statuses 1 to 4 give the same layout (clock and happiness hidden; evaluation, operation
        // and photo shown) and differ only in the clock icon drawable; status 0 shows only the
        // clock and happiness sections, and any other value shows every section except the photo.
        int clockStatus = item.getClockStatus();
        if (clockStatus == 0) {
            ll_clock_layout.setVisibility(View.VISIBLE);
            ll_happiness_layout.setVisibility(View.VISIBLE);
            ll_evaluation_layout.setVisibility(View.GONE);
            ll_operation_layout.setVisibility(View.GONE);
            ll_photo_layout.setVisibility(View.GONE);
            // Status 0 and the fallback branch set an empty image uri on the clock photo instead
            // of a drawable.
            clockPhoto.setImageUri("").display();
        } else if (clockStatus == 1) {
            ll_clock_layout.setVisibility(View.GONE);
            ll_happiness_layout.setVisibility(View.GONE);
            ll_evaluation_layout.setVisibility(View.VISIBLE);
            ll_operation_layout.setVisibility(View.VISIBLE);
            ll_photo_layout.setVisibility(View.VISIBLE);
            clockPhoto.setImageUri(R.drawable.sample_look_clock_gray_icon).display();
        } else if (clockStatus == 2) {
            ll_clock_layout.setVisibility(View.GONE);
            ll_happiness_layout.setVisibility(View.GONE);
            ll_evaluation_layout.setVisibility(View.VISIBLE);
            ll_operation_layout.setVisibility(View.VISIBLE);
            ll_photo_layout.setVisibility(View.VISIBLE);
            clockPhoto.setImageUri(R.drawable.sample_look_clock_green_icon).display();
        } else if (clockStatus == 3) {
            ll_clock_layout.setVisibility(View.GONE);
            ll_happiness_layout.setVisibility(View.GONE);
            ll_evaluation_layout.setVisibility(View.VISIBLE);
            ll_operation_layout.setVisibility(View.VISIBLE);
            ll_photo_layout.setVisibility(View.VISIBLE);
            clockPhoto.setImageUri(R.drawable.sample_look_clock_blue_icon).display();
        } else if(clockStatus == 4){
            ll_clock_layout.setVisibility(View.GONE);
            ll_happiness_layout.setVisibility(View.GONE);
            ll_evaluation_layout.setVisibility(View.VISIBLE);
            ll_operation_layout.setVisibility(View.VISIBLE);
            ll_photo_layout.setVisibility(View.VISIBLE);
            clockPhoto.setImageUri(R.drawable.sample_look_clock_gray_out_icon).display();
        } else {
            ll_clock_layout.setVisibility(View.VISIBLE);
            ll_happiness_layout.setVisibility(View.VISIBLE);
            ll_evaluation_layout.setVisibility(View.VISIBLE);
            ll_operation_layout.setVisibility(View.VISIBLE);
            ll_photo_layout.setVisibility(View.GONE);
            clockPhoto.setImageUri("").display();
        }
        TextView baseTipsText = helper.getView(R.id.baseTipsText);
        String baseTips = item.getBaseTips();
        String lightTips = item.getLightTips();
        // Styled text is set only when baseTips is non-null, else the text is cleared. With lightTips, "Ab" + "cd" gives the first
        // color over 0 to 2 and the second over 2 to 4.
        if (baseTips != null) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(helper.itemView.getContext(), R.color.gain_level_detail_activity_color_2));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(helper.itemView.getContext(), R.color.hire_busopp_look_see_cg));
            style.append(baseTips);
            // Without lightTips no span is set, so baseTips shows in the TextView's own text
            // color.
            if (lightTips != null) {
                int beforeLength = style.length();
                style.setSpan(foregroundColorSpan1, 0, beforeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.append(lightTips);
                style.setSpan(foregroundColorSpan2, beforeLength, style.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            baseTipsText.setText(style, TextView.BufferType.SPANNABLE);
        } else {
            baseTipsText.setText("");
        }
        // A new button adapter is built on every bind, so the RecyclerView's adapter is replaced
        // each time this row is bound or rebound.
        List<ButtonInfo2> buttonList = item.getButtonList();
        SampleRoomLookRecordsItemButtonAdapter buttonAdapter = new SampleRoomLookRecordsItemButtonAdapter(buttonList);
        RecyclerView rv_button_list = (RecyclerView) helper.getView(R.id.rv_button_list);
        rv_button_list.setAdapter(buttonAdapter);
        String clockType = item.getClockType();
        helper.setText(R.id.tv_clock_location_desc, item.getClockLocationDesc());
        // The handler captures this bind's item, buttonList and clockType, so a click acts on the
        // record shown when the row was last bound; position indexes buttonList directly.
        buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String code = buttonList.get(position).getCode();
                if (listener != null) {
                    // Codes other than clockConfirm, clockReject and findDetail fall through with
                    // no call.
                    if ("clockConfirm".equals(code)) {
                        listener.clockConfirm(item.getRecordId(), item.getConfirmTips());
                    } else if ("clockReject".equals(code)) {
                        listener.clockReject(item.getRecordId(), item.getRejectTips());
                    } else if ("findDetail".equals(code)) {
                        // For findDetail, clockType "1" calls findDetailGJ and "2" calls
                        // findDetailYZ; any other value, null included, makes no call.
                        if ("1".equals(clockType))
                            listener.findDetailGJ(item.getRecordId());
                        else if ("2".equals(clockType))
                            listener.findDetailYZ(item.getRecordId());

                    }
                }
            }
        });
        // Runs after the clock status branch and overrides its choice for the happiness section: a
        // level string such as "3" shows the section and calls refreshLevel(3), while null or ""
        // hides it and resets the display to 0.
        try {
            String happiness = item.getKeeperOwnerHappyLevel();
            if (happiness != null && !"".equals(happiness)) {
                Integer score = Integer.parseInt(happiness);
                ll_happiness_layout.setVisibility(View.VISIBLE);
                happiness_hardmont.refreshLevel(score);
            } else {
                ll_happiness_layout.setVisibility(View.GONE);
                happiness_hardmont.refreshLevel(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same rule for the evaluation section and its star display, again overriding the clock
        // status branch: "5" shows it at level 5, null or "" hides it at 0.
        try {
            String evaluation = item.getOwnerOverallFeelingLevel();
            if (evaluation != null && !"".equals(evaluation)) {
                Integer level = Integer.parseInt(evaluation);
                ll_evaluation_layout.setVisibility(View.VISIBLE);
                evaluation_star.refreshLevel(level);
            } else {
                ll_evaluation_layout.setVisibility(View.GONE);
                evaluation_star.refreshLevel(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the listener for every row; passing null makes button clicks do nothing.
     */
    public void setButtonClick(OperationListener listener){
        this.listener=listener;
    }

}
