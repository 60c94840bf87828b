package com.zaldevex.android.manager.handover.inhandover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A handed-over article: the form loads from the server and its save goes back to it, within the form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowJniUtil.class, NullTextToast.class}, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class AddArticleActivityTest {

    private static final String DETAIL = "{\"error_code\":0,\"data\":{\"firstTypeName\":\"家具\",\"secondTypeName\":\"沙发\","
            + "\"articleName\":\"三人沙发\",\"brandName\":\"宜家\",\"yearNum\":2019,\"amount\":2,\"unitPrice\":0,"
            + "\"isControl\":0,\"imgUrlList\":[]}}";

    private FormServer server;
    private String savedUrl;
    private String saveAnswer = "{\"error_code\":0,\"error_message\":\"成功\"}";

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> "81".equals(call.form.get("interfaceId")) ? DETAIL : saveAnswer);
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    private AddArticleActivity openArticle() throws Exception {
        // opened as the room's article list opens it
        ActivityNavigator.startAddArticleActivity(RuntimeEnvironment.getApplication(), "WS", "R1", "E1", "H1", 0, true, "1号房", "DA1");
        AddArticleActivity screen = (AddArticleActivity) StartSupport.start(StartSupport.nextStarted());
        EditText brand = screen.findViewById(R.id.edt_brand);
        assertTrue(StartSupport.waitFor(() -> "宜家".equals(brand.getText().toString()), 10000));
        return screen;
    }

    private FormServer.Call saveCall() {
        return server.calls.stream().filter(c -> "88".equals(c.form.get("interfaceId"))).findFirst().orElse(null);
    }

    @Test
    public void aLoadedArticleIsSavedAndTheScreenCloses() throws Exception {
        AddArticleActivity screen = openArticle();
        StartSupport.tap(screen.findViewById(R.id.save));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        assertEquals("提交成功", StartSupport.latestToast());
        FormServer.Call save = saveCall();
        assertEquals("E1", save.form.get("id"));
        assertEquals("2", save.form.get("amount"));
        assertEquals("宜家", save.form.get("brandName"));
        assertEquals("2019", save.form.get("yearNum"));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndCanBeSentAgain() throws Exception {
        saveAnswer = "{\"error_code\":3,\"error_message\":\"物品已交割\"}";
        AddArticleActivity screen = openArticle();
        StartSupport.tap(screen.findViewById(R.id.save));
        assertTrue(StartSupport.waitFor(() -> "物品已交割".equals(StartSupport.latestToast()), 10000));
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.save).isClickable());
    }

    @Test
    public void moreThanAHundredArticlesAreNotSent() throws Exception {
        AddArticleActivity screen = openArticle();
        ((EditText) screen.findViewById(R.id.edt_num)).setText("101");
        StartSupport.tap(screen.findViewById(R.id.save));
        StartSupport.idle(300);
        assertEquals("物品数量不能超过100", StartSupport.latestToast());
        assertEquals(null, saveCall());
    }
}
