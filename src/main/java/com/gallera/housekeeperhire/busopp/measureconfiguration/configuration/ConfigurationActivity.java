/*
 * Hosts the configuration screen. It reads the survey and business-opportunity extras from the
 * launching Intent and packs five of them into a MeasureHouseModel. It then adds a
 * ConfigurationFragment, built from that model and configPlanId, into the layout container.
 * Activity results are forwarded to that fragment.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.configuration;

import android.content.Intent;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;

public class ConfigurationActivity extends GodActivity {
    private      String                configPlanId;
    private      String                surveyRecordCode;
    private      String                villageId;
    private      String                busOppNum;
    private      String                busOppStatus;
    private      int hasValidContract;
    private ConfigurationFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.configuration_activity;
    }

    @Override
    public void fetchIntents() {
        configPlanId = getIntent().getStringExtra("configPlanId");
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
        villageId = getIntent().getStringExtra("villageId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        // A missing extra gives 0 here, while the string extras above are null when absent.
        hasValidContract = getIntent().getIntExtra("hasValidContract", 0);

    }



    @Override
    public void initViews() {
        // createHouseModel reads the fields that fetchIntents fills, so fetchIntents must have run
        // first or the model carries nulls.
        fragment = ConfigurationFragment.newInstance(configPlanId, createHouseModel());
        // commitAllowingStateLoss does not throw if the state was already saved, at the cost of
        // possibly losing this add on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.configuration_activity_id, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment stays null until initViews runs, so results arriving earlier are only passed to
        // super.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private MeasureHouseModel createHouseModel() {
        MeasureHouseModel houseModel = new MeasureHouseModel();
        houseModel.setBusOppNum(busOppNum);
        houseModel.setVillageId(villageId);
        houseModel.setSurveyRecordCode(surveyRecordCode);
        houseModel.setBusOppStatus(busOppStatus);
        houseModel.setHasValidContract(hasValidContract);
        return houseModel;
    }
}
