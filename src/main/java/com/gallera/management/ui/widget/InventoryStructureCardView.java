/*
 * Shows a stock-structure statistics card: a title bar followed by ten label and value text pairs,
 * each pair filled from one sub-object of a StockStructureModel. initViews inflates the layout,
 * caches every TextView and gives only the value views a typeface loaded from the app's assets, so
 * the labels keep the layout's font. setData copies each sub-object's text into its label view and
 * its value into the matching value view. Because the views are cached in the constructor, setData
 * can be called repeatedly to refresh the card in place.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.management.R;
import com.gallera.management.model.StockStructureModel;

/**
 * 统计，库存结构卡片
 */
public class InventoryStructureCardView extends LinearLayout {

    /**
     * Shared title component also used by the other cards in this package; setData passes it the
     * model's title, update time and tips.
     */
    private TableTitleBar2View titleBar;
    private TextView holdRoomsHouseCntText, holdRoomsHouseCntValue;
    private TextView holdUnitText, holdUnitValue;
    /**
     * These two fields are bound to the tv_kanJianRu ids in initViews, so the field name and the
     * layout id differ.
     */
    private TextView beforeAirCheckQualified15Text, beforeAirCheckQualified15Value;
    private TextView waitUnitText, waitUnitValue;
    private TextView rentUnitText, rentUnitValue;
    private TextView kpiWaitVacancyUnitText, kpiWaitVacancyUnitValue;
    private TextView normalWaitVacancyUnitText, normalWaitVacancyUnitValue;
    private TextView ownerCancelWaitVacancyUnitText, ownerCancelWaitVacancyUnitValue;
    private TextView downWaitVacancyUnitText, downWaitVacancyUnitValue;
    private TextView hireContractNotRentText, hireContractNotRentValue;

    public InventoryStructureCardView(Context context) {
        this(context, null);
    }

    public InventoryStructureCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InventoryStructureCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Read from the asset file each time a card is constructed; if that asset is missing,
        // createFromAsset throws and construction fails.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        LayoutInflater.from(getContext()).inflate(R.layout.view_inventory_structure_card, this);
        titleBar = findViewById(R.id.rl_tool_bar);
        holdRoomsHouseCntText = findViewById(R.id.tv_holdRoomsHouseCnt_text);
        holdRoomsHouseCntValue = findViewById(R.id.tv_holdRoomsHouseCnt_value);
        holdRoomsHouseCntValue.setTypeface(typeface);
        holdUnitText = findViewById(R.id.tv_holdUnit_text);
        holdUnitValue = findViewById(R.id.tv_holdUnit_value);
        holdUnitValue.setTypeface(typeface);
        beforeAirCheckQualified15Text = findViewById(R.id.tv_kanJianRu_text);
        beforeAirCheckQualified15Value = findViewById(R.id.tv_kanJianRu_value);
        beforeAirCheckQualified15Value.setTypeface(typeface);
        waitUnitText = findViewById(R.id.tv_waitUnit_text);
        waitUnitValue = findViewById(R.id.tv_waitUnit_value);
        waitUnitValue.setTypeface(typeface);
        rentUnitText = findViewById(R.id.tv_rentUnit_text);
        rentUnitValue = findViewById(R.id.tv_rentUnit_value);
        rentUnitValue.setTypeface(typeface);
        kpiWaitVacancyUnitText = findViewById(R.id.tv_kpiWaitVacancy_text);
        kpiWaitVacancyUnitValue = findViewById(R.id.tv_kpiWaitVacancy_value);
        kpiWaitVacancyUnitValue.setTypeface(typeface);
        normalWaitVacancyUnitText = findViewById(R.id.tv_normalWaitVacancyUnit_text);
        normalWaitVacancyUnitValue = findViewById(R.id.tv_normalWaitVacancyUnit_value);
        normalWaitVacancyUnitValue.setTypeface(typeface);
        ownerCancelWaitVacancyUnitText = findViewById(R.id.tv_ownerCancelWaitVacancyUnit_text);
        ownerCancelWaitVacancyUnitValue = findViewById(R.id.tv_ownerCancelWaitVacancyUnit_value);
        ownerCancelWaitVacancyUnitValue.setTypeface(typeface);
        downWaitVacancyUnitText = findViewById(R.id.tv_downWaitVacancyUnit_text);
        downWaitVacancyUnitValue = findViewById(R.id.tv_downWaitVacancyUnit_value);
        downWaitVacancyUnitValue.setTypeface(typeface);
        hireContractNotRentText = findViewById(R.id.tv_hireContractNotRent_text);
        hireContractNotRentValue = findViewById(R.id.tv_hireContractNotRent_value);
        hireContractNotRentValue.setTypeface(typeface);
    }

    /**
     * Every sub-object of data, from holdRoomsHouseCnt through downWaitVacancyUnit, is
     * dereferenced without a check. A null one throws NullPointerException partway through,
     * leaving the pairs written before it updated and the later ones stale.
     */
    public void setData(StockStructureModel data) {
        titleBar.setTitle(data.title);
        titleBar.setUpdateTime(data.updateTime);
        titleBar.setTips(data.tips);

        // The pairs are written in a different order from the one initViews uses to look them up.
        // The order does not matter because each setText targets its own view.
        holdRoomsHouseCntText.setText(data.holdRoomsHouseCnt.text);
        holdRoomsHouseCntValue.setText(data.holdRoomsHouseCnt.value);
        holdUnitText.setText(data.holdUnit.text);
        holdUnitValue.setText(data.holdUnit.value);
        // This pair sits in the middle of the writes here. Its views were looked up last in
        // initViews.
        hireContractNotRentText.setText(data.hireContractNotRent.text);
        hireContractNotRentValue.setText(data.hireContractNotRent.value);
        beforeAirCheckQualified15Text.setText(data.beforeAirCheckQualified15.text);
        beforeAirCheckQualified15Value.setText(data.beforeAirCheckQualified15.value);
        waitUnitText.setText(data.waitUnit.text);
        waitUnitValue.setText(data.waitUnit.value);
        rentUnitText.setText(data.rentUnit.text);
        rentUnitValue.setText(data.rentUnit.value);
        kpiWaitVacancyUnitText.setText(data.kpiWaitVacancyUnit.text);
        kpiWaitVacancyUnitValue.setText(data.kpiWaitVacancyUnit.value);
        normalWaitVacancyUnitText.setText(data.normalWaitVacancyUnit.text);
        normalWaitVacancyUnitValue.setText(data.normalWaitVacancyUnit.value);
        ownerCancelWaitVacancyUnitText.setText(data.ownerCancelWaitVacancyUnit.text);
        ownerCancelWaitVacancyUnitValue.setText(data.ownerCancelWaitVacancyUnit.value);
        downWaitVacancyUnitText.setText(data.downWaitVacancyUnit.text);
        // After this last write, every text view on the card reflects the passed model.
        downWaitVacancyUnitValue.setText(data.downWaitVacancyUnit.value);
    }
}
