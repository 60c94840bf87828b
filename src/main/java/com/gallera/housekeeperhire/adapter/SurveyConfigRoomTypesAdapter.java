/*
 * Lists FunctionalArea entries as "name: area" rows. The constructor's type chooses between two
 * layouts, so both must contain tv_area_name and tv_area. A numeric area shows with "m²" appended;
 * an empty or zero area shows "-". The area named 优化间 is shown as free text with carriage returns
 * removed.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveyconfig.FunctionalArea;

import java.util.List;

public class SurveyConfigRoomTypesAdapter extends CommonAdapter {

    public SurveyConfigRoomTypesAdapter(Context context, int type, List datas) {
        // Type 0 picks the free-area layout, and any other value picks the room-area layout.
        super(context, type == 0 ? R.layout.adapter_survey_config_free_area : R.layout.adapter_config_room_area, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // Every data item must be a FunctionalArea, or the cast throws.
        FunctionalArea configFreeArea = (FunctionalArea) item;
        bindArea(holder, configFreeArea, position);
    }

    protected void bindArea(ViewHolder holder, FunctionalArea item, final int position) {
        final FunctionalArea functionalArea = item;
        if (functionalArea == null) {
            return;
        }
        if (!HousekeeperUtils.isEmpty(functionalArea.getName())) {
            holder.setText(R.id.tv_area_name, functionalArea.getName() + ":");
        } else {
            // A blank name still prints the colon, keeping the row format.
            holder.setText(R.id.tv_area_name, "  :");
        }
        // For this name the area is not parsed as a number; a null area shows "-".
        if ("优化间".equals(functionalArea.getName())) {
            holder.setText(R.id.tv_area, functionalArea.getArea() == null ? "-" : functionalArea.getArea().replaceAll("\r",""));
        } else {
            // The empty check runs before parsing, so an empty area never reaches parseDouble;
            // non-numeric text still throws NumberFormatException. Example: "12.5" shows "12.5m²",
            // while "0" or "0.00" shows "-".
            if (!HousekeeperUtils.isEmpty(functionalArea.getArea()) && Double.parseDouble(functionalArea.getArea()) != 0) {
                holder.setText(R.id.tv_area, functionalArea.getArea() + "m²");

            } else {
                holder.setText(R.id.tv_area, "-");
            }
        }
    }

}
