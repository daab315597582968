// Stand-in (stubs/) for the app's web service (WebUrl.HOST): an HTTP server on a loopback port that computes each reply from stubs/web-service.json and what it was sent; the JVM's proxy settings point the app's host at it.
package bom.game.aids.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebServiceStandIn {
    private static HttpServer server;
    private static JSONObject data;
    //运行期间收到的反馈、登录（设备+型号），以及测试自己标记的会员（设备 -> 天数）
    private static final List<JSONObject> feedback = new ArrayList<>();
    private static final List<JSONObject> logins = new ArrayList<>();
    private static final Map<String, Long> members = new HashMap<>();

    private WebServiceStandIn() {
    }

    /** Starts once per class loader (port 0 = a free port) and points http.proxyHost/Port at it. */
    public static synchronized void start() throws IOException, JSONException {
        if (server != null) return;
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/web-service.json")), StandardCharsets.UTF_8));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", WebServiceStandIn::handle);
        server.start();
        System.setProperty("http.proxyHost", loopback.getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.clearProperty("http.nonProxyHosts");
    }

    /** Stops the server; the proxy settings stay, so the service is then unreachable. */
    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    /** Only a test's own call marks a device as a member (days null: not a member again). */
    public static synchronized void setMember(String device, Long days) {
        members.put(device, days);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String reply;
        try {
            // HttpRequest writes the body in the platform charset
            reply = answer(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), Charset.defaultCharset()))).toString();
        } catch (JSONException e) {
            reply = "{\"code\":0,\"msg\":\"请求格式错误\"}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static synchronized JSONObject answer(JSONObject request) throws JSONException {
        JSONObject reply = new JSONObject();
        String device = request.optString("device");
        String model = request.optString("model");
        switch (request.optString("method")) {
            case "v1.check.for.updates":
                JSONObject latest = data.getJSONObject("latest");
                long version = request.optLong("version");
                if (latest.getLong("version") > version) {
                    reply.put("renew", new JSONObject()
                            .put("version_name", latest.getString("version_name"))
                            .put("mode", version < latest.getLong("min_version"))
                            .put("download_url", latest.getString("download_url"))
                            .put("content", latest.getString("content")));
                } else {
                    reply.put("msg", "当前已是最新版本" + latest.getString("version_name"));
                }
                return reply;
            case "v1.get.config":
                String value = data.getJSONObject("config").optString(request.optString("k"), null);
                return value == null ? reply.put("code", 0).put("msg", "暂无此配置") : reply.put("value", value);
            case "v1.notice":
                return reply.put("notice", data.getJSONArray("notice"));
            case "v1.update.log":
                return reply.put("updateLog", data.getJSONArray("updateLog"));
            case "v1.support.game":
                if (data.getInt("glv") > request.optInt("glv")) {
                    reply.put("game", data.getJSONArray("game")).put("glv", data.getInt("glv"));
                }
                return reply;
            case "v1.login":
                logins.add(new JSONObject().put("device", device).put("model", model));
                return reply.put("code", 1);
            case "v1.query.same.phone":
                Set<String> devices = new HashSet<>();
                for (JSONObject login : logins) {
                    if (login.getString("model").equals(model)) devices.add(login.getString("device"));
                }
                return reply.put("count", Math.max(1, devices.size()));
            case "v2.feedback.submit":
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis());
                feedback.add(new JSONObject().put("device", device).put("add_time", now)
                        .put("text", request.optString("text")).put("reply", "").put("end_time", ""));
                return reply.put("code", 1);
            case "v1.feedback.list":
                JSONArray list = new JSONArray();
                for (JSONObject item : feedback) {
                    if (item.getString("device").equals(device)) list.put(item);
                }
                return reply.put("code", 1).put("data", list);
            case "v1.query.member":
                Long day = members.get(device);
                return day == null ? reply.put("member", false) : reply.put("member", true).put("day", day);
            case "v1.member.activate":
                //没有可用的卡密
                return reply.put("code", 0).put("msg", "卡密无效");
            case "v1.account":
                //没有发出过验证码，也没有注册成功的账号
                String mode = request.optString("mode");
                return reply.put("code", 0).put("msg", mode.equals("code") ? "短信服务未开通"
                        : mode.equals("login") ? "账号不存在" : "验证码错误");
            default:
                return reply.put("code", 0).put("msg", "未知方法");
        }
    }
}
