/*
 * Shows the confirmation screen after a house viewing is added, and offers either to close or to
 * go on to a detail page. onCreate reads the numeric type and the user id from the launching
 * Intent, wires the two text buttons to onClick and sets up the title bar. The back arrow and the
 * close button only finish the activity. The detail button notifies EventBus subscribers and opens
 * the find-house detail for the user id when type is 1, then finishes in every case.
 */
package com.gallera.housekeeperrent.findhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.event.NoOpHolder;

import org.greenrobot.eventbus.EventBus;

public class AddLookResultActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Defaults to 1 when the launching Intent carries no "type" extra; any other value makes the
     * detail button close without opening the detail page.
     */
    private int type;
    private String userId;
    private ReformCommonTitles titleBar;
    private TextView closeView;
    private TextView detailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziroomcustomer_activity_add_look_result);
        type = getIntent().getIntExtra("type", 1);
        LogUtil2.i("---type---", type + "====");
        userId = getIntent().getStringExtra("userId");
        bindClickViews();
        initTitleBar();
    }

    private void bindClickViews() {
        closeView = findViewById(R.id.tv_close);
        closeView.setOnClickListener(this);
        detailView = findViewById(R.id.tv_detail);
        detailView.setOnClickListener(this);
    }

    private void initTitleBar() {
        titleBar = (ReformCommonTitles) findViewById(R.id.add_look_result_common_title);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("添加带看成功");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_close) {
            finish();
        } else if (i == R.id.tv_detail) {
            // The NoOpHolder event is posted before the type check, so subscribers hear it for
            // every type, not only when the detail page opens.
            EventBus.getDefault().post(new NoOpHolder());
            if (1 == type) {
                ActivityNavigator.startFindHouseDetailActivity(AddLookResultActivity.this, userId);
            }
            finish();
        }
    }
}
