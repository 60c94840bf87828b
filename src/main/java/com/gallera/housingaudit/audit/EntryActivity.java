/*
 * Launcher screen with four buttons, each of which starts a different audit activity through an
 * explicit intent.
 */
package com.gallera.housingaudit.audit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallera.housingaudit.R;
import com.gallera.housingaudit.R2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

public class EntryActivity extends BaseActivity {

    /**
     * Filled by EntryActivity_ViewBinding from the layout's four buttons; their clicks all go
     * through onViewClicked.
     */
    @BindView(R2.id.bt_1)
    Button mBt1;
    @BindView(R2.id.bt_2)
    Button mBt2;
    @BindView(R2.id.bt_3)
    Button mBt3;
    @BindView(R2.id.bt_4)
    Button mBt4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.housingaudit_activity_entry);
        // Binding runs after setContentView so the annotated fields and the click handler can find
        // their views.
        ButterKnife.bind(this);
    }


    @OnClick({R2.id.bt_1, R2.id.bt_2, R2.id.bt_3, R2.id.bt_4})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; a click from any other view does nothing.
        int id = view.getId();
        if (id == R.id.bt_1) {
            startActivity(new Intent(this, VideoAuditDetailActivity.class));
        } else if (id == R.id.bt_2) {
            startActivity(new Intent(this, VideoAuditActivity.class));
        } else if (id == R.id.bt_3) {
            startActivity(new Intent(this, VideoAuditReasonActivity.class));
        } else if (id == R.id.bt_4) {
            startActivity(new Intent(this, HouseAuditListActivity.class));
        }
    }
}
