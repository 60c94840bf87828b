package com.zaldevex.android.manager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.busopp.AddBusoppActivity;
import com.zaldevex.android.manager.busopp.BusinessDetailActivity;
import com.zaldevex.android.manager.busopp.BusinessManagerActivity;
import com.zaldevex.android.manager.busopp.BusoppAddressActivity;
import com.zaldevex.android.manager.busopp.CancelBusopActivity;
import com.zaldevex.android.manager.busopp.HireStartDateActivity;
import com.zaldevex.android.manager.busopp.MyClueActivity;
import com.zaldevex.android.manager.busopp.MyClueDetailActivity;
import com.zaldevex.android.manager.busopp.OwnerIntentActiivity;
import com.zaldevex.android.manager.lookorders.UserCollectHouseActivity;
import com.zaldevex.android.manager.lookorders.UserDetailActivity;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The screens the manager's buttons open through IntentUtils are built screens that read what their openers pass. */
@RunWith(RobolectricTestRunner.class)
public class IntentUtilsTest {

    private static Activity start(Class<? extends Activity> screen, Intent extras) throws Exception {
        return StartSupport.start(extras.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /** Taps the view and answers the screen it opened for a result, which must be of the given class. */
    private static ShadowActivity.IntentForResult tapForResult(Activity caller, int view, Class<? extends Activity> screen) {
        StartSupport.tap(caller.findViewById(view));
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
        return opened;
    }

    /** Taps the view; the screen it opens must be of the given class, and it is started. */
    private static Activity tapOpens(Activity caller, int view, Class<? extends Activity> screen) throws Exception {
        StartSupport.tap(caller.findViewById(view));
        Intent opened = StartSupport.nextStarted();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return StartSupport.start(opened);
    }

    @Test
    public void theHireDatePickedComesBackToTheOwnersIntentForm() throws Exception {
        Activity form = start(OwnerIntentActiivity.class, new Intent().putExtra("houseId", "H1"));
        ShadowActivity.IntentForResult picker = tapForResult(form, R.id.hire_date, HireStartDateActivity.class);

        shadowOf(form).receiveResult(picker.intent, 1026, new Intent().putExtra("HIREDATE", "2026-03-15"));
        assertEquals("2026-03-15", ((TextView) form.findViewById(R.id.tv_hire_date)).getText().toString());
    }

    @Test
    public void theAddressPickerIsTheOpportunitysAddressScreen() throws Exception {
        Activity form = start(AddBusoppActivity.class, new Intent());
        ShadowActivity.IntentForResult picker = tapForResult(form, R.id.tv_house_address, BusoppAddressActivity.class);
        assertEquals(4, picker.requestCode);
        StartSupport.start(picker.intent);
    }

    @Test
    public void aClueIsWrittenOffOnTheCluesForm() throws Exception {
        Activity clue = start(MyClueDetailActivity.class, new Intent().putExtra("clewId", 42L));
        MyClueActivity form = (MyClueActivity) tapOpens(clue, R.id.btn_cancel_house, MyClueActivity.class);
        assertEquals("42", form.getClewId());
        String shown = StartSupport.describe(form);
        assertTrue(shown, shown.contains("核销线索"));
    }

    @Test
    public void theOpportunityListAddsAnOpportunity() throws Exception {
        Activity list = start(BusinessManagerActivity.class, new Intent());
        tapOpens(list, R.id.iv_add, AddBusoppActivity.class);
    }

    @Test
    public void anOpportunitysHouseIsWrittenOffOnTheWriteOffForm() throws Exception {
        Activity detail = start(BusinessDetailActivity.class, new Intent().putExtra("houseId", 7L));
        Activity form = tapOpens(detail, R.id.btn_cancel_house, CancelBusopActivity.class);
        assertEquals("7", form.getIntent().getStringExtra("houseId"));
    }

    @Test
    public void aCustomersSavedHousesOpen() throws Exception {
        Activity customer = start(UserDetailActivity.class, new Intent().putExtra("userId", "U7").putExtra("type", 1)
                .putExtra("seeList", new java.util.ArrayList<>()));
        tapOpens(customer, R.id.rl_user_collect, UserCollectHouseActivity.class);
    }
}
