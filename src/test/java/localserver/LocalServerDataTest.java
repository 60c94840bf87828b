package localserver;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.main.model.InnerRecommendBean;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.start.StartSupport;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local server answers a path from the file the data folder holds for it, as the home tab's
 * parser reads it; a file marked "envelope": false is the whole answer; a path without a file stays 404.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalServerDataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Map<String, String> results = new ConcurrentHashMap<>();

    @After
    public void forgetFolder() {
        StartSupport.server().data(null);
    }

    @Test
    public void pathsAreAnsweredFromTheirFilesAndOthersStay404() throws Exception {
        StartSupport.useLocalServer();
        Path data = folder.getRoot().toPath();
        write(data, "recruit-api/api/zo/recommend/screen.json", "{\"isShow\":1,\"image\":\"ad.png\",\"url\":\"https://recommend.example/\"}");
        write(data, "recruit-api/api/zo/recommend/closed.json", "{\"envelope\":false,\"status\":\"fail\",\"code\":\"403\",\"message\":\"内推已结束\"}");
        StartSupport.server().data(data);

        request("recruit-api/api/zo/recommend/screen");
        request("recruit-api/api/zo/recommend/closed");
        request("recruit-api/api/zo/recommend/missing");
        StartSupport.waitFor(() -> results.size() == 3, 15000);

        assertEquals("1 ad.png https://recommend.example/", results.get("recruit-api/api/zo/recommend/screen"));
        assertEquals("内推已结束", results.get("recruit-api/api/zo/recommend/closed"));
        assertEquals("服务不存在: /recruit-api/api/zo/recommend/missing", results.get("recruit-api/api/zo/recommend/missing"));
    }

    private static void write(Path data, String name, String json) throws Exception {
        Path file = data.resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** The home tab's request form (HomepagePresenter.innerRecommend), with the outcome kept by path. */
    private void request(String path) {
        GateWayService.requestGateWayService(RuntimeEnvironment.getApplication(), ApiUrls.toreadUrl + path, new JSONObject(),
                new ToastCallback<InnerRecommendBean>(new ResponseParser2<>(InnerRecommendBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, InnerRecommendBean bean) {
                        results.put(path, bean.getIsShow() + " " + bean.getImage() + " " + bean.getUrl());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        results.put(path, String.valueOf(error.getMessage()));
                    }
                });
    }
}
