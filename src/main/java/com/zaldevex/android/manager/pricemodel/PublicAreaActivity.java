/*
 * An Android screen that edits one PublicAreaBean for a caller. It reads the bean under the extra
 * key "seriable" and a separate door count from the launching intent. It then fills nine
 * checkboxes, two number pickers and ten decimal fields from them. On save it builds a new bean
 * from the widgets and returns it with result code 3 on that same intent. The back title button
 * only finishes, without setting a result, so any edits are dropped.
 */
package com.zaldevex.android.manager.pricemodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PublicAreaBean;
import com.zaldevex.android.manager.view.CommonTitles;
import com.zaldevex.android.manager.view.MyNumberPicker;

public class PublicAreaActivity extends Activity implements TwoDecimalPlacesEditText.OnEmptyStateChangeListener {

    private View saveButton;
    private CheckBox fridgeBox, washingMachineBox, waterHeaterBox, microwaveBox, kitchenVentilatorBox, cookingUtensilsBox, diningTableBox, waterHeater60lBox, tripodBox;
    /**
     * Kept so collectAndReturn can send back the launching intent itself, carrying its original
     * extras plus the new bean.
     */
    private Intent launchIntent;
    private MyNumberPicker doorNumberPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_area);
        // Views must be bound first, because readIntentData and fillForm call methods on the view
        // fields at once.
        bindViews();
        readIntentData();
    }

    private void readIntentData() {
        launchIntent = getIntent();
        Bundle extras = launchIntent.getExtras();
        // The bean is optional; when the extra is absent, the widgets keep their layout defaults.
        PublicAreaBean bean = (PublicAreaBean) extras.getSerializable("seriable");
        // The door picker is seeded only from this separate extra, defaulting to 0 when missing;
        // fillForm never reads bean.woshimen, even though collectAndReturn writes it.
        doorNum = launchIntent.getIntExtra("doorNum", 0);
        doorNumberPicker.setNum(doorNum);
        if (bean != null) {
            fillForm(bean);
        }
    }

    private MyNumberPicker screenWindowPicker;

    /**
     * Copies every stored value into its widget; the nine checkboxes and the screen-window picker
     * take bean values directly.
     */
    private void fillForm(PublicAreaBean bean) {
        fridgeBox.setChecked(bean.bingxiang);
        washingMachineBox.setChecked(bean.xiyiji);
        waterHeaterBox.setChecked(bean.reshuiqi);
        microwaveBox.setChecked(bean.weibolu);
        kitchenVentilatorBox.setChecked(bean.chouyouyanji);
        cookingUtensilsBox.setChecked(bean.zaoju);
        diningTableBox.setChecked(bean.canzhuo);
        waterHeater60lBox.setChecked(bean.reshuiqi60l);
        tripodBox.setChecked(bean.sicengsanjiaojia);
        screenWindowPicker.setNum(bean.sugangchuang);
        // A zero value shows as an empty field rather than as a number, so 0 displays as blank
        // while 12.5 displays as "12.5". The same rule applies to all ten decimal fields below.
        partitionWallEdit.setText(bean.geduanqiang == 0 ? "" : String.valueOf(bean.geduanqiang));
        paintEdit.setText(bean.shuaqi == 0 ? "" : String.valueOf(bean.shuaqi));
        floorEdit.setText(bean.diban == 0 ? "" : String.valueOf(bean.diban));
        wholeCabinetEdit.setText(bean.zhengtigui == 0 ? "" : String.valueOf(bean.zhengtigui));
        electricWireEdit.setText(bean.electricwire == 0 ? "" : String.valueOf(bean.electricwire));
        waterPipeEdit.setText(bean.waterpipe == 0 ? "" : String.valueOf(bean.waterpipe));
        kitchenTileEdit.setText(bean.kitchentile == 0 ? "" : String.valueOf(bean.kitchentile));
        ceilingEdit.setText(bean.ceiling == 0 ? "" : String.valueOf(bean.ceiling));
        otherCostEdit.setText(bean.qitapeizhichengben == 0 ? "" : String.valueOf(bean.qitapeizhichengben));
        otherDecorationCostEdit.setText(bean.qitazhuangxiuchengben == 0 ? "" : String.valueOf(bean.qitazhuangxiuchengben));
    }

    private void bindViews() {
        fridgeBox = (CheckBox) findViewById(R.id.fridge);
        washingMachineBox = (CheckBox) findViewById(R.id.washing_machine);
        waterHeaterBox = (CheckBox) findViewById(R.id.water_heater);
        microwaveBox = (CheckBox) findViewById(R.id.microwave_oven);
        kitchenVentilatorBox = (CheckBox) findViewById(R.id.kitchen_ventilator);
        cookingUtensilsBox = (CheckBox) findViewById(R.id.cooking_utensils);
        diningTableBox = (CheckBox) findViewById(R.id.dining_table);
        waterHeater60lBox = (CheckBox) findViewById(R.id.water_heater_60l);
        tripodBox = (CheckBox) findViewById(R.id.tripod);
        doorNumberPicker = (MyNumberPicker) findViewById(R.id.woshimen);
        screenWindowPicker = (MyNumberPicker) findViewById(R.id.sugangchuang);
        // Tags each picker with a string key; the two pickers get different keys.
        doorNumberPicker.setOwner("woshimen");
        screenWindowPicker.setOwner("sugangchuang");
        bindEditTexts();
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO analytics agent before the save logic runs.
                VdsAgent.onClick(this, v);
                collectAndReturn();
            }
        });
        CommonTitles ct = (CommonTitles) findViewById(R.id.common_title_lib);
        ct.setMiddleTitle("公共区域");
        // Only the back button has behaviour; the other three title callbacks are left empty.
        ct.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onMiddleTitleClick() {

            }

            @Override
            public void onRightTitleClick() {

            }

            @Override
            public void onBackButtonClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
    }

    /**
     * Builds a fresh bean rather than updating the incoming one, so any bean field without a
     * widget here goes back with its default value. The door count comes from the door picker, so
     * a value changed on screen replaces the intent's doorNum for the caller.
     */
    protected void collectAndReturn() {
        PublicAreaBean bean = new PublicAreaBean();
        bean.bingxiang = fridgeBox.isChecked();
        bean.xiyiji = washingMachineBox.isChecked();
        bean.reshuiqi = waterHeaterBox.isChecked();
        bean.weibolu = microwaveBox.isChecked();
        bean.chouyouyanji = kitchenVentilatorBox.isChecked();
        bean.zaoju = cookingUtensilsBox.isChecked();
        bean.canzhuo = diningTableBox.isChecked();
        bean.reshuiqi60l = waterHeater60lBox.isChecked();
        bean.sicengsanjiaojia = tripodBox.isChecked();
        bean.geduanqiang = partitionWallEdit.getFloatValue();
        bean.shuaqi = paintEdit.getFloatValue();
        bean.diban = floorEdit.getFloatValue();
        bean.zhengtigui = wholeCabinetEdit.getFloatValue();
        bean.waterpipe = waterPipeEdit.getFloatValue();
        bean.electricwire = electricWireEdit.getFloatValue();
        bean.ceiling = ceilingEdit.getFloatValue();
        bean.kitchentile = kitchenTileEdit.getFloatValue();
        bean.qitapeizhichengben = otherCostEdit.getFloatValue();
        bean.qitazhuangxiuchengben = otherDecorationCostEdit.getFloatValue();
        bean.sugangchuang = screenWindowPicker.getNum();
        bean.woshimen = doorNumberPicker.getNum();
        Bundle extras = new Bundle();
        extras.putSerializable("seriable", bean);
        // Merges into the launching intent's existing extras, overwriting any earlier "seriable"
        // entry while keeping other keys such as "doorNum".
        launchIntent.putExtras(extras);
        // The caller must check for this literal result code 3 to pick up the edited bean.
        setResult(3, launchIntent);
        finish();
    }

    private TwoDecimalPlacesEditText partitionWallEdit, paintEdit, floorEdit, wholeCabinetEdit, otherCostEdit, otherDecorationCostEdit, waterPipeEdit, electricWireEdit, ceilingEdit, kitchenTileEdit;
    /**
     * Holds the door count read from the intent; its only use in this class is seeding the door
     * picker.
     */
    public int doorNum;

    /**
     * Every decimal field reports its empty or non-empty changes to this activity through the
     * interface it implements.
     */
    private void bindEditTexts() {
        partitionWallEdit = (TwoDecimalPlacesEditText) findViewById(R.id.partition_wall_edittext);
        partitionWallEdit.setOnEmptyStateChangeListener(this);
        paintEdit = (TwoDecimalPlacesEditText) findViewById(R.id.paint_edittext);
        paintEdit.setOnEmptyStateChangeListener(this);
        floorEdit = (TwoDecimalPlacesEditText) findViewById(R.id.floor_edittext);
        floorEdit.setOnEmptyStateChangeListener(this);
        wholeCabinetEdit = (TwoDecimalPlacesEditText) findViewById(R.id.whole_cabinet_edittext);
        wholeCabinetEdit.setOnEmptyStateChangeListener(this);
        otherCostEdit = (TwoDecimalPlacesEditText) findViewById(R.id.other_cost_edittext);
        otherCostEdit.setOnEmptyStateChangeListener(this);
        otherDecorationCostEdit = (TwoDecimalPlacesEditText) findViewById(R.id.other_decoration_cost_edittext);
        otherDecorationCostEdit.setOnEmptyStateChangeListener(this);
        electricWireEdit = (TwoDecimalPlacesEditText) findViewById(R.id.electric_wire_edittext);
        electricWireEdit.setOnEmptyStateChangeListener(this);
        waterPipeEdit = (TwoDecimalPlacesEditText) findViewById(R.id.water_pipe_edittext);
        waterPipeEdit.setOnEmptyStateChangeListener(this);
        kitchenTileEdit = (TwoDecimalPlacesEditText) findViewById(R.id.kitchen_tile_edittext);
        kitchenTileEdit.setOnEmptyStateChangeListener(this);
        ceilingEdit = (TwoDecimalPlacesEditText) findViewById(R.id.ceiling_edittext);
        ceilingEdit.setOnEmptyStateChangeListener(this);
    }


    /**
     * Both empty-state callbacks do nothing, so these notifications currently change nothing on
     * the screen.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void onNotEmpty() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause in matching pairs, one call in each
        // lifecycle callback.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
