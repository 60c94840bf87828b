/*
 * Shows the quote's sign-year entries, received in the launching Intent under "signYearList", in a
 * RecyclerView and hands them back to the caller when save is tapped. The list read in
 * fetchIntents is the object given to the adapter and the object put in the result, so the caller
 * receives the entries in whatever state they hold at save time.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewQuoteProposalAdapter;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import java.util.ArrayList;

public class RenewModifyQuoteProposalActivity extends GodActivity {

    @BindView(R.id.rv_quote_proposal)
    RecyclerView mRvQuoteProposal;

    private ArrayList<RenewQuoteDetailBean.SignYearVo> signYearList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_quote_proposal_layout;
    }

    @Override
    public void fetchIntents() {
        Intent intent = getIntent();
        // Null when the caller sent no "signYearList" extra. The unchecked cast assumes the caller
        // put an ArrayList of SignYearVo.
        signYearList = (ArrayList<RenewQuoteDetailBean.SignYearVo>) intent.getSerializableExtra("signYearList");
    }

    @Override
    public void initViews() {
        RenewQuoteProposalAdapter renewQuoteProposalAdapter = new RenewQuoteProposalAdapter(signYearList);
        mRvQuoteProposal.setAdapter(renewQuoteProposalAdapter);
    }

    @OnClick({R.id.tv_save})
    public void OnClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // The analytics event is recorded before the result is set and the screen closes.
            TrackManager.trackEvent("YzSaveQuotation");
            //保存
            Intent intent = new Intent();
            // The same key as the incoming extra, so the caller reads the result the way it sent
            // the data.
            intent.putExtra("signYearList", signYearList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
