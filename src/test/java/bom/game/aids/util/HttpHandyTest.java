package bom.game.aids.util;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;
import bom.game.aids.data.WebUrl;
import bom.game.aids.stub.WebServiceStandIn;
import bom.game.aids.ui.activity.AboutActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HttpHandyTest extends ServiceTest {
    //收到的回调，按顺序
    private final List<String> calls = new ArrayList<>();

    //发出请求，等到回调，再确认只回调一次
    private String webApi(String method) {
        calls.clear();
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                // The parameters are filled before the null check, so webApi(null) shows that a
                // JSONException thrown here reaches onRequestError with its message.
                json.put("method", method).put("k", "crowd");
                if (method == null) throw new JSONException("参数错误");
            }

            @Override
            public void onRequest(String data) {
                calls.add(data);
            }

            @Override
            public void onRequestError(String error) {
                calls.add("error:" + error);
            }
        });
        return answer();
    }

    private final HttpHandy.onMemberListener member = new HttpHandy.onMemberListener() {
        @Override
        public void onTrue(long value) {
            calls.add("true:" + value);
        }

        @Override
        public void onFalse(boolean a, boolean b, boolean c) {
            calls.add("false:" + a + b + c);
        }
    };

    private String isMember() {
        calls.clear();
        HttpHandy.isMember(member);
        return answer();
    }

    private String answer() {
        Host.waitFor(() -> !calls.isEmpty());
        Host.waitFor(() -> true);
        // calls.toString() is the failure message, so a double callback shows both entries.
        assertEquals(calls.toString(), 1, calls.size());
        return calls.get(0);
    }

    @Test
    public void webApiCallsBackOnceOnEachPath() throws Exception {
        assertEquals("{\"value\":\"example_group_key\"}", webApi("v1.get.config"));
        assertEquals("error:参数错误", webApi(null));
        //服务不可达
        WebServiceStandIn.stop();
        try {
            assertEquals("error:无法连接服务器", webApi("v1.get.config"));
            // When the service cannot be reached, isMember reports onFalse(true, true, false) and
            // never onTrue.
            assertEquals("false:truetruefalse", isMember());
        } finally {
            WebServiceStandIn.start();
        }
        //答复不是 JSON（一个没有任何接口的服务器回的 404 页面）
        String port = System.getProperty("http.proxyPort");
        // Port 0 picks a free port. With no context yet, every request gets the server's default
        // 404 page, which WebApi hands to onRequest as data rather than as an error.
        HttpServer bad = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bad.start();
        // Only the port changes: the proxy host is still the loopback address, so requests now
        // reach the bare server.
        System.setProperty("http.proxyPort", String.valueOf(bad.getAddress().getPort()));
        try {
            assertEquals("<h1>404 Not Found</h1>No context found for request", webApi("v1.get.config"));
            assertEquals("false:truetruefalse", isMember());
            //201 也是答复（没有错误流），两个 Cookie 按 Cookie 标头的样子存下
            bad.createContext("/", exchange -> {
                exchange.getResponseHeaders().add("Set-Cookie", "a=1; Path=/");
                exchange.getResponseHeaders().add("Set-Cookie", "b=2");
                exchange.sendResponseHeaders(201, 2);
                exchange.getResponseBody().write("{}".getBytes());
                exchange.close();
            });
            assertEquals("{}", webApi("v1.get.config"));
            HttpRequest request = HttpRequest.Build(WebUrl.HOST.getUrl());
            assertEquals("{}", request.doGet());
            assertEquals("b=2; a=1", request.getCookies()); //JDK 倒序列出同名标头
        } finally {
            System.setProperty("http.proxyPort", port);
            bad.stop(0);
        }
    }

    @Test
    public void isMemberFollowsService() {
        assertEquals("false:truetruefalse", isMember());
        WebServiceStandIn.setMember(DEVICE, 30L);
        try {
            assertEquals("true:30", isMember());
        } finally {
            WebServiceStandIn.setMember(DEVICE, null);
        }
    }

    @Test
    public void isMemberChecksTheFileFirst() throws Exception {
        // An activity is needed because the file-checking overload can show the repair dialog.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        //文件不存在：照常查询会员
        calls.clear();
        // With no file at /games/Active.sav, this overload falls through to the normal membership
        // query.
        HttpHandy.isMember(activity, "/games/Active.sav", "Active.sav", "hd/Active.sav", member);
        assertEquals("false:truetruefalse", answer());
        //文件为空（损坏）：弹修复框，不放行
        File file = new File(Environment.getExternalStorageDirectory(), "games/Active.sav");
        file.getParentFile().mkdirs();
        // createNewFile leaves a zero-byte file, which counts as damaged.
        file.createNewFile();
        calls.clear();
        HttpHandy.isMember(activity, "/games/Active.sav", "Active.sav", "hd/Active.sav", member);
        // For a damaged file all three flags are false, and the repair dialog names the file.
        assertEquals("false:falsefalsefalse", answer());
        assertEquals("[Active.sav文件异常，是否修复？]",
                Host.texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_repair)).toString());
    }
}
