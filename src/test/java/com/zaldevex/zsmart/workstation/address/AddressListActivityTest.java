package com.zaldevex.zsmart.workstation.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.datacenter.remote.constant.ApiConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The station list shows the server's stations with the current one checked, and a tap hands the
 * picked station back to the home screen; an empty page shows the no-data view.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String baseUrl;

    @After
    public void restore() {
        StartSupport.server().data(null);
        ApiConfig.BASE_URL = baseUrl;
    }

    private Activity open(String stations) throws Exception {
        StartSupport.useLocalServer();
        baseUrl = ApiConfig.BASE_URL;
        // The device API's host is a setting: here it is the local server.
        ApiConfig.BASE_URL = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY);
        Path data = folder.getRoot().toPath();
        Path file = data.resolve("zhome-zo/workstation/station/queryStationList.json");
        Files.createDirectories(file.getParent());
        Files.write(file, ("{\"workStationList\":" + stations + "}").getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("currentSid", "S2");
        return StartSupport.start(intent);
    }

    @Test
    public void stationsShowWithTheCurrentCheckedAndATapReturnsThePick() throws Exception {
        Activity screen = open("[{\"sid\":\"S1\",\"sname\":\"望京站\"},{\"sid\":\"S2\",\"sname\":\"酒仙桥站\"}]");
        RecyclerView list = screen.findViewById(R.id.recyclerview_address);
        StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 15000);
        View first = row(list, 0);
        View second = row(list, 1);
        assertEquals("望京站", ((TextView) first.findViewById(R.id.zswork_tv_address_name)).getText().toString());
        assertTrue(((CheckBox) second.findViewById(R.id.zswork_cb_address)).isChecked());

        first.performClick();
        StartSupport.idle(600);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("S1", shadowOf(screen).getResultIntent().getStringExtra("stationSid"));
        assertTrue(screen.isFinishing());
    }

    /** The row the list's adapter makes and binds for this position. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void anEmptyPageShowsTheNoDataView() throws Exception {
        Activity screen = open("[]");
        View error = screen.findViewById(R.id.error_layout);
        StartSupport.waitFor(() -> error.getVisibility() == View.VISIBLE, 15000);

        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.refresh_layout).getVisibility());
    }
}
