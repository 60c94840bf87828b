/*
 * Lets the user pick a hire start date from a paged calendar and hands it back to the screen that
 * opened this one. Tapping a cell formats that day as yyyy-MM-dd, stores it under "HIREDATE", sets
 * result code 1026 and closes, so the caller must check for 1026 to read the date. The back icon
 * closes without setting a result.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.slipcalendar.CalendarCardPager;
import com.zaldevex.android.manager.slipcalendar.CalendarCell;
import com.zaldevex.android.manager.slipcalendar.CellItemClickListener;
import com.zaldevex.android.manager.utils.StringUtils;

public class HireStartDateActivity extends BaseActivity implements View.OnClickListener {
    private  CalendarCardPager calendarCardPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hire_date);
        findViewById(R.id.ic_back).setOnClickListener(this);
        calendarCardPager = (CalendarCardPager)findViewById(R.id.calendarCard);
        calendarCardPager.setOnCellItemClick(new CellItemClickListener() {
            @Override
            public void onCellClick(View v, CalendarCell cell) {
                // Only the calendar day survives this format; any hour and minute in the cell's
                // time are dropped.
                String hireDate = StringUtils.transLong2String(cell.getDate().getTimeInMillis(),"yyyy-MM-dd");
                Intent intent = new Intent(HireStartDateActivity.this,OwnerIntentActiivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("HIREDATE",hireDate);
                intent.putExtras(bundle);
                setResult(1026, intent);
                HireStartDateActivity.this.finish();
            }
        });
        // The page change callbacks are all empty; paging through months needs no extra handling
        // here.
        calendarCardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the pager adapter redraw its pages every time the screen returns to the
        // foreground.
        calendarCardPager.getmCardPagerAdapter().notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }

}
