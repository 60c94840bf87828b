// Stand-in for the app's gateway servers (app id, version check, splash image, login, staff notice, and any path from a data folder): a local HTTP server answering in the gateway envelope.
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the gateway requests the app makes at start, in the envelope its parsers read:
 * {"status":"success","code":"200","message":...,"data":...}, or status "fail" with the code and
 * message of the error. Request bodies are read as JSON, form bodies as their fields. The accounts
 * that may log in are given when the server is made (name, password, job); a user-type 3 login
 * (apartment staff) gets the projects and permissions given to the account as data for the login
 * path, keyed by its name.
 *
 * <p>Any other path is answered from the data folder that the system property
 * {@code localserver.data} names (or {@link #data(Path)}), or from the data given by {@link #data(String, Object)}
 * (which goes first): the file at the request's path plus
 * ".json" (for example {@code recruit-api/api/zo/recommend/screen.json}) is the answer's
 * {@code data}, or the whole answer when it holds {@code "envelope": false}; a file named by the
 * whole path (a download) is sent as it is. A path with no file answers 404. Each request is
 * printed with its method, path, body and where its answer came from.
 *
 * <p>Start: {@code java -cp <classes and fastjson> localserver.LocalServer [port] [name:password[:job]]...};
 * then point the app at it with {@code -Dapp.server=http://127.0.0.1:<port>/}.
 */
public class LocalServer {
    /** Version the server offers; a client with a lower versionInt is told to upgrade. */
    private final int latestVersionInt;
    private final Map<String, String[]> accounts = new LinkedHashMap<>();
    private final Map<String, String> appIds = new LinkedHashMap<>();
    private HttpServer server;
    /** Folder of the answers given to the server, or null. */
    private Path dataFolder;

    public LocalServer(int latestVersionInt) {
        this.latestVersionInt = latestVersionInt;
        String folder = System.getProperty("localserver.data");
        if (folder != null && !folder.trim().isEmpty()) {
            dataFolder = Paths.get(folder.trim());
        }
    }

    /** Answers the paths that no handler takes from the files of this folder. */
    public LocalServer data(Path folder) {
        dataFolder = folder;
        return this;
    }

    /** Adds an account: name, password and job description (the app maps jobs to roles). */
    public LocalServer account(String name, String password, String job) {
        accounts.put(name, new String[]{password, job});
        return this;
    }

    /** Starts on the port (0 picks a free one) and returns the base URL to point the app at. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // a PHP-style request (index.php?_p=..&_a=..) is answered as its action: index.php/<_a>
        String action = form(exchange.getRequestURI().getRawQuery()).getString("_a");
        if (action != null) {
            path += "/" + action;
        }
        Path download = given(path, "");
        if (download != null) {
            // a file named by the whole path (the update's package, a picture) is sent as it is
            System.out.println("[local server] " + exchange.getRequestMethod() + " " + path + " => file (data folder)");
            byte[] bytes = Files.readAllBytes(download);
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        String text = readText(exchange.getRequestBody());
        JSONObject answer;
        boolean unanswered;
        try {
            // a form's fields (a bodiless request's: its query's) are read as its body
            answer = answer(path, String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")
                    ? form(text) : text.isEmpty() ? form(exchange.getRequestURI().getRawQuery()) : parseBody(text));
            unanswered = "404".equals(answer.getString("code"));
        } catch (JSONException e) {
            // another body (an upload's): only the data folder may answer it
            answer = fail("400", "请求参数格式错误");
            unanswered = true;
        }
        String source = "handler";
        if (unanswered) {
            JSONObject given = fromFolder(path);
            if (given != null) {
                answer = given;
                source = this.given.containsKey(key(path)) ? "data given" : "data folder";
            } else {
                source = dataFolder == null ? "no data folder" : "no file in data folder";
            }
        }
        String query = exchange.getRequestURI().getRawQuery();
        System.out.println("[local server] " + exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                + " " + (text.isEmpty() ? "-" : text) + " => " + answer.getOrDefault("code", "whole") + " (" + source + ")");
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The answer the data given (or else the data folder) holds for the path, or null when it holds
     * none: the JSON in the success envelope, or whole (less the mark) when it says "envelope": false.
     */
    JSONObject fromFolder(String path) throws IOException {
        Object given = this.given.get(key(path));
        if (!this.given.containsKey(key(path))) {
            Path file = given(path, ".json");
            if (file == null) {
                return null;
            }
            try {
                given = JSON.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                return fail("500", "数据文件格式错误: " + file);
            }
        }
        if (given instanceof JSONObject && Boolean.FALSE.equals(((JSONObject) given).get("envelope"))) {
            JSONObject whole = ((JSONObject) given).clone();
            whole.remove("envelope");
            return whole;
        }
        return success(given);
    }

    /** The data folder's file for the request path and suffix, or null. */
    private Path given(String path, String suffix) {
        if (dataFolder == null) {
            return null;
        }
        Path file = dataFolder.resolve(key(path) + suffix);
        return Files.isRegularFile(file) ? file : null;
    }

    /** The request path after the base URL: {@code a/b/c}. */
    private static String key(String path) {
        return path.replaceAll("/+", "/").replaceFirst("^/", "");
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8").trim();
    }

    private static JSONObject parseBody(String text) {
        if (text.isEmpty()) {
            return new JSONObject();
        }
        JSONObject body = JSON.parseObject(text);
        return body == null ? new JSONObject() : body;
    }

    /** A form body's (or query's) fields, decoded. */
    static JSONObject form(String text) throws IOException {
        JSONObject fields = new JSONObject(true);
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    /** The answer to one request, by the path that follows the base URL. */
    JSONObject answer(String path, JSONObject body) {
        synchronized (this) {
            requests.add(new Object[]{path, body});
        }
        if (path.endsWith("/AppCommon/customer/createAppId")) {
            return createAppId(body);
        } else if (path.endsWith("/AppCommon/customer/getLatestVersion")) {
            return latestVersion(body);
        } else if (path.endsWith("/zo-mbs/api/getOpenScreenImage")) {
            JSONObject data = new JSONObject();
            data.put("imgUrl", "");
            data.put("grey", false);
            return success(data);
        } else if (path.endsWith("/mbs/api/login/zoLoginV1")) {
            return login(path, body);
        } else if (path.endsWith("/ehr-app/api/emp/careful/info")) {
            if (isEmpty(body.getString("empCode"))) {
                return fail("400", "员工编号不能为空");
            }
            JSONObject data = new JSONObject();
            data.put("empCode", body.getString("empCode"));
            data.put("isBirthday", false);
            data.put("isAnniversary", false);
            return success(data);
        } else if (path.endsWith("/ehr-app/api/emp/careful/close") || path.endsWith("/ehr-app/api/emp/careful/entry/click")) {
            return isEmpty(body.getString("empCode")) ? fail("400", "员工编号不能为空") : success(null);
        }
        return fail("404", "服务不存在: " + path);
    }

    /** Data given to the server for other paths (after the base URL), read before the data folder. */
    private final Map<String, Object> given = new LinkedHashMap<>();
    /** Each request's path and body, in order. */
    private final java.util.List<Object[]> requests = new java.util.ArrayList<>();

    /** Answers the path (after the base URL, e.g. {@code a/b/c}) as a data folder's file of that JSON would. */
    public LocalServer data(String path, Object value) {
        given.put(path, value);
        return this;
    }

    /** Forgets the data given and the requests seen (each test starts with none). */
    public synchronized LocalServer forget() {
        given.clear();
        requests.clear();
        return this;
    }

    /** The bodies the app sent to the path (after the base URL), in order. */
    public synchronized java.util.List<JSONObject> bodies(String path) {
        java.util.List<JSONObject> found = new java.util.ArrayList<>();
        for (Object[] request : requests) {
            if (request[0].equals("/" + path)) {
                found.add((JSONObject) request[1]);
            }
        }
        return found;
    }

    private JSONObject createAppId(JSONObject body) {
        if (isEmpty(body.getString("appType"))) {
            return fail("400", "appType不能为空");
        }
        String device = body.getString("imei") == null ? "" : body.getString("imei");
        String appId = appIds.get(device);
        if (appId == null) {
            appId = UUID.randomUUID().toString().replace("-", "");
            appIds.put(device, appId);
        }
        JSONObject data = new JSONObject();
        data.put("appId", appId);
        return success(data);
    }

    private JSONObject latestVersion(JSONObject body) {
        if (isEmpty(body.getString("appId")) || !appIds.containsValue(body.getString("appId"))) {
            return fail("401", "appId无效");
        }
        int versionInt;
        try {
            versionInt = Integer.parseInt(body.getString("versionInt"));
        } catch (NumberFormatException e) {
            return fail("400", "versionInt格式错误");
        }
        long now = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        data.put("sysTimeL", now);
        data.put("sysTime", String.valueOf(now));
        if (versionInt < latestVersionInt) {
            data.put("canUpgrade", 1);
            JSONObject info = new JSONObject();
            info.put("appVersionInt", latestVersionInt);
            info.put("version", String.valueOf(latestVersionInt));
            info.put("isMust", 0);
            info.put("upgradeTitle", "新版本");
            info.put("upgradeContent", "版本 " + latestVersionInt);
            // the package is the data folder's download/manager-<version>.apk (no file gives the app's download path)
            info.put("upgradeUrl", server == null ? "" : "http://127.0.0.1:" + server.getAddress().getPort()
                    + "/download/manager-" + latestVersionInt + ".apk");
            data.put("versionInfo", info);
        } else {
            data.put("canUpgrade", 0);
        }
        return success(data);
    }

    private JSONObject login(String path, JSONObject body) {
        String name = body.getString("userName");
        String password = body.getString("userPw");
        if (isEmpty(name) || isEmpty(password)) {
            return fail("400", "账号密码不能为空");
        }
        String[] account = accounts.get(name);
        if (account == null || !account[0].equals(password)) {
            return fail("401", "账号或密码错误");
        }
        String userType = body.getString("userType") == null ? "0" : body.getString("userType");
        JSONObject data = new JSONObject();
        data.put("loginState", "0");
        data.put("userType", userType);
        data.put("emplid", name);
        data.put("userName", name);
        data.put("setId", name);
        data.put("cityCode", body.getString("cityCode"));
        data.put("jobDesc", account[1]);
        data.put("token", UUID.randomUUID().toString().replace("-", ""));
        if ("3".equals(userType)) {
            // apartment staff: only the projects and permissions given to the account as data for the login path
            JSONObject zra = givenTo(path, name);
            if (zra != null) {
                data.put("projectInfoList", zra.get("projectInfoList"));
                data.put("userPermResList", zra.get("userPermResList"));
            }
            return success(data);
        }
        JSONArray menus = new JSONArray();
        String[] titles = {"首页", "待办", "客户", "消息", "房源", "我的"};
        for (int i = 0; i < titles.length; i++) {
            JSONObject menu = new JSONObject();
            menu.put("id", String.valueOf(i + 1));
            menu.put("title", titles[i]);
            menu.put("type", 0);
            menu.put("status", 0);
            menu.put("orderNum", i);
            menus.add(menu);
        }
        data.put("menuList", menus);
        JSONArray roles = new JSONArray();
        JSONObject role = new JSONObject();
        role.put("roleCode", "keeper");
        role.put("roleName", account[1]);
        roles.add(role);
        data.put("roles", roles);
        return success(data);
    }

    /** The account's entry in the data given for the path (data(path, ...) or the data folder's file), or null. */
    private JSONObject givenTo(String path, String account) {
        try {
            JSONObject given = fromFolder(path);
            Object accounts = given == null ? null : given.get("data");
            return accounts instanceof JSONObject ? ((JSONObject) accounts).getJSONObject(account) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    static JSONObject success(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("status", "success");
        answer.put("code", "200");
        answer.put("message", "成功");
        answer.put("data", data);
        return answer;
    }

    static JSONObject fail(String code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("status", "fail");
        answer.put("code", code);
        answer.put("message", message);
        // the old interfaces' names for the same (NetRequest reads these)
        answer.put("error_code", code);
        answer.put("error_message", message);
        return answer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LocalServer server = new LocalServer(Integer.getInteger("localserver.latestVersion", 0));
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split(":", 3);
            server.account(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "网络管家");
        }
        System.out.println("local server at " + server.start(port));
    }
}
