/*
 * Binds each public-transport entry of a building questionnaire into one list row with four form
 * fields: traffic type, station, line and distance. bindItem reads the entry's DTOs and picks
 * between two layouts. When the checked traffic-type option has code optionTypeOne, line and
 * station become pick-lists fed by the subway options; otherwise they are free text, and text
 * watchers copy each edit straight back into the DTOs. Dialog choices rewrite the isCheck flags in
 * the shared option lists and call notifyDataSetChanged, so the rebind reads those flags to show
 * the new choice. View tags carry the line and station option lists from binding to the dialogs.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.SubwayLineStationDTO;
import com.gallera.housekeeperbuilding.model.TrafficStyleBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection;
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectDialog;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Activity passed in must be a FragmentActivity, because every dialog is shown through its
 * support fragment manager and the cast would otherwise fail at click time.
 */
public class TrafficAnswerAdapter extends BaseQuickAdapter<TrafficStyleBean.TrafficVosDTO, BaseViewHolder> {
    private Activity activity;
    /**
     * Fixed at construction. When false, the text fields are disabled and the click listeners this
     * adapter sets are cleared to null.
     */
    private boolean   editable;

    public TrafficAnswerAdapter(Activity context, boolean isEditable) {
        super(R.layout.building_item_answer_traffic);
        this.activity = context;
        this.editable = isEditable;
    }

    /**
     * Title suffix indexed by the row's position: position 0 gets ① and position 19 gets ⑳, since
     * the array has twenty entries.
     */
    private String[] circledNumbers = { "①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩", "⑪", "⑫", "⑬", "⑭", "⑮", "⑯", "⑰", "⑱", "⑲", "⑳" };

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TrafficStyleBean.TrafficVosDTO item) {
        // Delegates all binding to bindItem, which also runs again after every dialog choice
        // through notifyDataSetChanged.
        bindItem(baseViewHolder, item);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, TrafficStyleBean.TrafficVosDTO item) {

        // Keeps the holder out of the recycle pool, so the text watchers added below stay tied to
        // this item's DTOs instead of being carried to another item's row.
        baseViewHolder.setIsRecyclable(false);
        TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO trafficType = item.getTrafficType();
        TrafficStyleBean.TrafficVosDTO.StationNameDTO stationName = item.getStationName();
        TrafficStyleBean.TrafficVosDTO.LineDTO line = item.getLine();
        TrafficStyleBean.TrafficVosDTO.DistanceDTO distance = item.getDistance();
        SubwayLineStationDTO subwayLineStation = item.getSubwayLineStation();
        //交通类型
        BFormA trafficTypeBfm = baseViewHolder.getView(R.id.item_answer_traffic_intercity_sfm);
        //地铁站
        BFormA stationNameBfm = baseViewHolder.getView(R.id.item_answer_traffic_line_sfm);
        //路线
        BFormA lineBfm = baseViewHolder.getView(R.id.item_answer_traffic_station_sfm);
        //距离小区距离
        BFormA distanceBfm = baseViewHolder.getView(R.id.item_answer_traffic_distance_sfm);


        //如果可以编辑 输入框可用
        stationNameBfm.getMTvValue().setEnabled(editable);
        lineBfm.getMTvValue().setEnabled(editable);
        distanceBfm.getMTvValue().setEnabled(editable);

        //输入框限制 50
        EditFilterUtils.setEditFilter(stationNameBfm.getMTvValue(), 50);
        EditFilterUtils.setEditFilter(lineBfm.getMTvValue(), 50);
        EditFilterUtils.setEditFilter(distanceBfm.getMTvValue(), 50);

        // Only the final row shows the bottom separator. With 3 entries, position 2 makes it
        // visible, and positions 0 and 1 remove it from the layout.
        if (getItemPosition(item) == getData().size() - 1) {
            baseViewHolder.setVisible(R.id.bottom_line_one, true);
        } else {
            baseViewHolder.setGone(R.id.bottom_line_one, true);
        }

        // The title is the fixed label plus the circled number for this position, so the second
        // row reads 公共交通站点②.
        baseViewHolder.setText(R.id.item_answer_traffic_title_tv, "公共交通站点" + circledNumbers[getItemPosition(item)]);


        // Traffic type is bound before the layout branch because bindTrafficType also sets the
        // value input type of the station and line fields from the checked option.
        bindTrafficType(trafficType, trafficTypeBfm, stationNameBfm, lineBfm);
        // Distance binds the same way in both layouts.
        bindDistance(distance, distanceBfm);

        // trafficType may be null here. bindTrafficType and isNumericTrafficType both tolerate
        // null, and a null type is shown as non-subway.
        if (isNumericTrafficType(trafficType)) {
            //展示地铁线路和地铁站选择
            stationNameBfm.setShowType(BuildingConstants.modeZero);
            // Both fields show values picked from the subway options, and bindSubwayLine installs
            // the dialogs that change them.
            lineBfm.setShowType(BuildingConstants.modeZero);
            bindSubwayLine(subwayLineStation, lineBfm, stationNameBfm);
        } else {
            stationNameBfm.setShowType(BuildingConstants.modeOne);
            lineBfm.setShowType(BuildingConstants.modeOne);
            // Free-text layout: station and line values come from their own DTOs and are written
            // back as the user types.
            bindStationName(stationName, stationNameBfm);
            bindLine(line, lineBfm);
        }
    }

    /**
     * Shows the label, or "-" when empty, then the value or a hint. A checked option overrides
     * that display and sets the input mode of the other two fields. The click listener is
     * installed even for a null DTO, but the dialog then does nothing.
     */
    private void bindTrafficType(TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO trafficTypeDTO, BFormA trafficTypeBfm, BFormA stationNameBfm, BFormA lineBfm) {
        if (trafficTypeDTO != null) {
            String trafficTypeLabel = trafficTypeDTO.getTrafficTypeLabel();
            String trafficTypeValue = trafficTypeDTO.getTrafficTypeValue();
            String trafficTypePlaceHolder = trafficTypeDTO.getTrafficTypePlaceHolder();
            List<TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO.OptionListDTO> optionList = trafficTypeDTO.getOptionList();
            if (!TextUtils.isEmpty(trafficTypeLabel)) {
                trafficTypeBfm.setKeyText(trafficTypeDTO.getTrafficTypeLabel());
            } else {
                trafficTypeBfm.setKeyText("-");
            }
            // The raw value is shown first. A checked option found below replaces it, so the
            // option list wins when both are present.
            if (TextUtils.isEmpty(trafficTypeValue)) {
                if (TextUtils.isEmpty(trafficTypePlaceHolder)) {
                    trafficTypeBfm.setValueHint("请选择");
                } else {
                    trafficTypeBfm.setValueHint(trafficTypePlaceHolder);
                }
            } else {
                trafficTypeBfm.setValueText(trafficTypeValue);
            }
            if (!CollectionUtils.isEmpty(optionList)) {
                for (int i = 0; i < optionList.size(); i++) {
                    // Only the first option whose isCheck equals defaultOne counts. The break
                    // stops later checked options from overriding it.
                    if (optionList.get(i).getIsCheck() == BuildingConstants.defaultOne) {
                        String optionName = optionList.get(i).getOptionName();
                        String optionCode = optionList.get(i).getOptionCode();
                        if (TextUtils.isEmpty(optionCode)) {
                            //如果不选中展示hint
                            trafficTypeBfm.setValueHint("请选择");
                        } else {
                            trafficTypeBfm.setValueText(optionName);
                        }
                        // Runs even when the code is empty; applyInputType then changes nothing.
                        applyInputType(optionCode, stationNameBfm, lineBfm);
                        break;
                    }
                }
            }
        }
        if (editable) {
            // The dialog is built on click rather than here, so it lists the option list as it
            // stands at that moment.
            trafficTypeBfm.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                showTrafficTypeDialog(trafficTypeBfm, trafficTypeDTO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            trafficTypeBfm.setOnClickListener(null);
        }

    }

    /**
     * Shows the label, or "-" when empty, picks the keyboard from contentStyle, and shows the
     * value or the placeholder as a hint.
     */
    private void bindDistance(TrafficStyleBean.TrafficVosDTO.DistanceDTO distanceDTO, BFormA distanceBfm) {
        if (distanceDTO != null) {
            String distanceLabel = distanceDTO.getDistanceLabel();
            String distanceValue = distanceDTO.getDistanceValue();
            String distancePlaceHolder = distanceDTO.getDistancePlaceHolder();
            String contentStyle = distanceDTO.getContentStyle();
            if (!TextUtils.isEmpty(distanceLabel)) {
                distanceBfm.setKeyText(distanceLabel);
            } else {
                distanceBfm.setKeyText("-");
            }
            // styleOne allows numbers with a decimal point, and styleThree accepts only the digits
            // 0 to 9. Any other style, including null, falls back to the index input type.
            if (BuildingConstants.styleOne.equals(contentStyle)) {
                distanceBfm.setValueInputType(BuildingConstants.stepOne);
                distanceBfm.getMTvValue().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else if (BuildingConstants.styleThree.equals(contentStyle)) {
                //只能输入数字
                distanceBfm.getMTvValue().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            } else {
                distanceBfm.setValueInputType(BuildingConstants.index);
            }
            if (TextUtils.isEmpty(distanceValue)) {
                // With no value, the placeholder becomes the hint, even when the placeholder
                // itself is null or empty.
                distanceBfm.setValueHint(distancePlaceHolder);
            } else {
                distanceBfm.setValueText(distanceValue);
            }
            // Each edit is copied into the DTO, so the model holds the latest text without a
            // separate save step. A new watcher is added each time this view is bound.
            distanceBfm.getMTvValue().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    distanceDTO.setDistanceValue(s.toString());
                }
            });
        }
    }

    //车站名称
    private void bindStationName(TrafficStyleBean.TrafficVosDTO.StationNameDTO stationNameDTO, BFormA stationNameBfm) {
        // Same label, hint and write-back pattern as distance, applied to the station name in
        // free-text mode.
        if (stationNameDTO != null) {
            String stationNameLabel = stationNameDTO.getStationNameLabel();
            String stationNameValue = stationNameDTO.getStationNameValue();
            String stationNamePlaceHolder = stationNameDTO.getStationNamePlaceHolder();

            if (!TextUtils.isEmpty(stationNameLabel)) {
                stationNameBfm.setKeyText(stationNameDTO.getStationNameLabel());
            } else {
                stationNameBfm.setKeyText("-");
            }
            if (TextUtils.isEmpty(stationNameValue)) {
                stationNameBfm.setValueHint(stationNamePlaceHolder);
            } else {
                stationNameBfm.setValueText(stationNameValue);
            }
            // Typing overwrites stationNameValue. The DTO, not the view, is what the rest of the
            // program reads.
            stationNameBfm.getMTvValue().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    stationNameDTO.setStationNameValue(s.toString());
                }
            });
        }

    }

    //地铁车站
    private void bindSubwayLine(SubwayLineStationDTO subwayLineStationDTO, BFormA subwayLineBfm, BFormA stationNameBfm) {
        // Sets both labels directly from the subway DTO, then shows the first checked line and
        // that line's first checked station. When the DTO is null, nothing is bound and no
        // listeners change.
        if (subwayLineStationDTO != null) {
            String lineLabel = subwayLineStationDTO.getLineLabel();
            String stationNameLabel = subwayLineStationDTO.getStationNameLabel();
            List<SubwayLineStationDTO.SubwayLineStationOptionsDTO> subwayLineStationOptions = subwayLineStationDTO.getSubwayLineStationOptions();
            //地铁线路
            subwayLineBfm.setKeyText(lineLabel);
            // The tag holds every line option so that showLineDialog can rebuild its choices from
            // the view alone.
            subwayLineBfm.setTag(subwayLineStationOptions);
            //地铁站
            stationNameBfm.setKeyText(stationNameLabel);
            if (!CollectionUtils.isEmpty(subwayLineStationOptions)) {
                for (int j = 0; j < subwayLineStationOptions.size(); j++) {
                    SubwayLineStationDTO.SubwayLineStationOptionsDTO subwayLineStationOptionsDTO = subwayLineStationOptions.get(j);
                    SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayLineDTO subwayLine = subwayLineStationOptionsDTO.getSubwayLine();
                    List<SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO> subwayStation = subwayLineStationOptionsDTO.getSubwayStation();
                    if (subwayLine != null) {
                        if (subwayLine.getIsCheck() == BuildingConstants.defaultOne) {
                            String subwayLineOptionName = subwayLine.getOptionName();
                            subwayLineBfm.setValueText(subwayLineOptionName);
                            // The station dialog reads its choices from this tag, so it lists only
                            // the checked line's stations. If no line is checked, the tag keeps
                            // whatever it held before.
                            stationNameBfm.setTag(subwayStation);
                            if (!CollectionUtils.isEmpty(subwayStation)) {
                                for (int i = 0; i < subwayStation.size(); i++) {
                                    if (subwayStation.get(i).getIsCheck() == BuildingConstants.defaultOne) {
                                        String subwayLineStationOptionName = subwayStation.get(i).getOptionName();
                                        stationNameBfm.setValueText(subwayLineStationOptionName);
                                        break;
                                    }
                                }
                            }
                            // Stops at the first checked line, so later checked lines are ignored.
                            break;
                        }
                    }
                }
            }
            // Both dialogs use the line label as their title.
            if (editable) {
                subwayLineBfm.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    showLineDialog(subwayLineBfm, stationNameBfm, lineLabel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                stationNameBfm.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    showStationDialog(stationNameBfm, lineLabel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                subwayLineBfm.setOnClickListener(null);
                stationNameBfm.setOnClickListener(null);
            }
        }
    }

    /**
     * Free-text binding for the route field, using the same label fallback, hint and write-back
     * pattern as the station name.
     */
    private void bindLine(TrafficStyleBean.TrafficVosDTO.LineDTO lineDTO, BFormA lineBfm) {
        if (lineDTO != null) {
            String lineLabel = lineDTO.getLineLabel();
            String linePlaceHolder = lineDTO.getLinePlaceHolder();
            String lineValue = lineDTO.getLineValue();
            lineDTO.getOptionList();
            if (!TextUtils.isEmpty(lineLabel)) {
                lineBfm.setKeyText(lineLabel);
            } else {
                lineBfm.setKeyText("-");
            }
            if (TextUtils.isEmpty(lineValue)) {
                lineBfm.setValueHint(linePlaceHolder);
            } else {
                lineBfm.setValueText(lineValue);
            }
            // Typing overwrites lineValue in the DTO on every change.
            lineBfm.getMTvValue().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    lineDTO.setLineValue(s.toString());
                }
            });
        }
    }

    //按选中的交通类型编码切换站点和路线的输入方式
    private void applyInputType(String optionCode, BFormA stationNameBfm, BFormA lineBfm) {
        // Calling equals on the constants makes a null code simply match neither branch.
        // optionTypeOne gives modeZero on both fields and optionTypeTwo gives modeOne. Any other
        // code leaves the input type as it was.
        if (BuildingConstants.optionTypeOne.equals(optionCode)) {
            stationNameBfm.setValueInputType(BuildingConstants.modeZero);
            lineBfm.setValueInputType(BuildingConstants.modeZero);
        } else if (BuildingConstants.optionTypeTwo.equals(optionCode)) {
            stationNameBfm.setValueInputType(BuildingConstants.modeOne);
            lineBfm.setValueInputType(BuildingConstants.modeOne);
        }
    }

    //当前选中的交通类型编码是否为 optionTypeOne
    private boolean isNumericTrafficType(TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO trafficTypeDTO) {
        // A null DTO yields a null list, which counts as empty, so the result is false.
        List<TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO.OptionListDTO> optionList = trafficTypeDTO == null ? null : trafficTypeDTO.getOptionList();
        boolean isAfter = false;
        if (!CollectionUtils.isEmpty(optionList)) {
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getIsCheck() == BuildingConstants.defaultOne) {
                    String optionCode = optionList.get(i).getOptionCode();
                    if (BuildingConstants.optionTypeOne.equals(optionCode)) {
                        isAfter = true;
                    }
                    // Breaks after the first checked option whatever its code. For example, checks
                    // on codes X and then optionTypeOne give false.
                    break;
                }
            }
        }
        return isAfter;
    }

    /**
     * Builds one selection per option in list order, carrying its code and name, and shows the
     * dialog only when the option list is non-empty.
     */
    private void showTrafficTypeDialog(BFormA trafficTypeBfm, TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO trafficTypeDTO) {
        if (trafficTypeDTO != null) {
            List<TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO.OptionListDTO> optionList = trafficTypeDTO.getOptionList();
            List<SingleSelection> singleSelectionList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(optionList)) {
                SingleSelectDialog mSingleSelectionDialog = new SingleSelectDialog();
                if (!CollectionUtils.isEmpty(optionList)) {
                    for (int i = 0; i < optionList.size(); i++) {
                        SingleSelection singleSelection = new SingleSelection();
                        String optionCode = optionList.get(i).getOptionCode();
                        String optionName = optionList.get(i).getOptionName();
                        singleSelection.setCode(optionCode);
                        singleSelection.setName(optionName);
                        singleSelectionList.add(singleSelection);
                    }
                }
                mSingleSelectionDialog.setOnItemSelectListener(selection -> {
                    // An empty code clears the stored value and resets the key text to the prompt;
                    // otherwise the picked name becomes both value and key text.
                    if (TextUtils.isEmpty(selection.getCode())) {
                        trafficTypeDTO.setTrafficTypeValue(null);
                        trafficTypeBfm.setKeyText("请选择");
                    } else {
                        trafficTypeDTO.setTrafficTypeValue(selection.getName());
                        trafficTypeBfm.setKeyText(selection.getName());
                    }
                    // Every check is cleared before one is set, so at most one option is checked
                    // after a pick.
                    for (int i = 0; i < optionList.size(); i++) {
                        optionList.get(i).setIsCheck(BuildingConstants.pendingCount);
                    }
                    for (int i = 0; i < optionList.size(); i++) {
                        String name = optionList.get(i).getOptionName();
                        // Options are matched by name, not code, so with duplicate names the first
                        // one wins. The dialog is dismissed only on a match. Example: options Bus
                        // (checked) and Subway; picking Subway resets both, checks Subway and
                        // closes the dialog.
                        if (name.equals(selection.getName())) {
                            optionList.get(i).setIsCheck(BuildingConstants.defaultOne);
                            mSingleSelectionDialog.dismiss();
                            break;
                        }
                    }
                    // Rebinds every row, so bindItem reruns. isNumericTrafficType may then switch
                    // this row between the pick-list and free-text layouts.
                    notifyDataSetChanged();
                });
                mSingleSelectionDialog.setSingleSelectListAndTitle(singleSelectionList, trafficTypeDTO.getTrafficTypeLabel());
                mSingleSelectionDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
            }
        }
    }

    private void showStationDialog(BFormA stationNameBfm, String title) {
        List<SingleSelection> singleSelectionList = new ArrayList<>();
        // Reads the station list stored by bindSubwayLine or showLineDialog. The tag is null when
        // neither has set it, and the dialog is then skipped.
        List<SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO> subwayStation = (List<SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO>) stationNameBfm.getTag();
        if (!CollectionUtils.isEmpty(subwayStation)) {
            SingleSelectDialog mSingleSelectionDialog = new SingleSelectDialog();
            if (!CollectionUtils.isEmpty(subwayStation)) {
                for (int i = 0; i < subwayStation.size(); i++) {
                    SingleSelection singleSelection = new SingleSelection();
                    String optionCode = subwayStation.get(i).getOptionCode();
                    String optionName = subwayStation.get(i).getOptionName();
                    singleSelection.setCode(optionCode);
                    singleSelection.setName(optionName);
                    singleSelectionList.add(singleSelection);
                }
            }
            mSingleSelectionDialog.setOnItemSelectListener(selection -> {
                if (selection != null) {
                    stationNameBfm.setKeyText(selection.getName());
                }
                // Same reset-then-check-by-name pattern as the traffic-type dialog, applied to the
                // stations of the current line.
                for (int i = 0; i < subwayStation.size(); i++) {
                    subwayStation.get(i).setIsCheck(BuildingConstants.pendingCount);
                }
                for (int i = 0; i < subwayStation.size(); i++) {
                    String name = subwayStation.get(i).getOptionName();
                    if (name.equals(selection.getName())) {
                        subwayStation.get(i).setIsCheck(BuildingConstants.defaultOne);
                        mSingleSelectionDialog.dismiss();
                        break;
                    }
                }
                // The rebind shows the newly checked station, provided its line is still the
                // checked one.
                notifyDataSetChanged();
            });
            mSingleSelectionDialog.setSingleSelectListAndTitle(singleSelectionList, title);
            mSingleSelectionDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private void showLineDialog(BFormA lineBfm, BFormA stationNameBfm, String title) {
        List<SingleSelection> singleSelectionList = new ArrayList<>();
        // The full line list was stored on this view's tag by bindSubwayLine.
        List<SubwayLineStationDTO.SubwayLineStationOptionsDTO> subwayLineStationOptionsDTOS = (List<SubwayLineStationDTO.SubwayLineStationOptionsDTO>) lineBfm.getTag();
        if (!CollectionUtils.isEmpty(subwayLineStationOptionsDTOS)) {
            SingleSelectDialog mSingleSelectionDialog = new SingleSelectDialog();
            if (!CollectionUtils.isEmpty(subwayLineStationOptionsDTOS)) {
                for (int i = 0; i < subwayLineStationOptionsDTOS.size(); i++) {
                    SingleSelection singleSelection = new SingleSelection();
                    // Every option must carry a subway line here, because its code and name are
                    // read without a null check.
                    String optionCode = subwayLineStationOptionsDTOS.get(i).getSubwayLine().getOptionCode();
                    String optionName = subwayLineStationOptionsDTOS.get(i).getSubwayLine().getOptionName();
                    singleSelection.setCode(optionCode);
                    singleSelection.setName(optionName);
                    singleSelectionList.add(singleSelection);
                }
            }
            mSingleSelectionDialog.setOnItemSelectListener(selection -> {
                if (selection != null) {
                    lineBfm.setKeyText(selection.getName());
                }
                for (int i = 0; i < subwayLineStationOptionsDTOS.size(); i++) {
                    subwayLineStationOptionsDTOS.get(i).getSubwayLine().setIsCheck(BuildingConstants.pendingCount);
                }
                for (int i = 0; i < subwayLineStationOptionsDTOS.size(); i++) {
                    String name = subwayLineStationOptionsDTOS.get(i).getSubwayLine().getOptionName();
                    if (name.equals(selection.getName())) {
                        subwayLineStationOptionsDTOS.get(i).getSubwayLine().setIsCheck(BuildingConstants.defaultOne);
                        List<SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO> subwayStations = subwayLineStationOptionsDTOS.get(i).getSubwayStation();
                        // Swapping the station tag makes the next station dialog list the picked
                        // line's stations. The isCheck flags on those stations are left as they
                        // were.
                        stationNameBfm.setTag(subwayStations);
                        mSingleSelectionDialog.dismiss();
                        break;
                    }
                }
                // The rebind shows the newly checked line and, from its stations, the first one
                // already checked.
                notifyDataSetChanged();
            });
            mSingleSelectionDialog.setSingleSelectListAndTitle(singleSelectionList, title);
            mSingleSelectionDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }
}
