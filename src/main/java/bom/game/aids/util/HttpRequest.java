/*
 * Builds and sends one HTTP request over a single HttpURLConnection opened in the constructor.
 * Callers chain Build, header, cookie and parameter calls, then finish with doGet, doPost or
 * doGetLocation. Each finishing method sets the method and redirect policy, connects, reads the
 * body or the Location header, stores any Set-Cookie values through keepCookies, and disconnects.
 * Body reading picks a charset from Content-Type, unwraps gzip when Content-Encoding names it, and
 * joins lines through isToString. The listener variants do the same work on a new thread and
 * deliver the result or error back through a Handler of the calling thread.
 */
package bom.game.aids.util;

import android.os.Handler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;

public class HttpRequest {
    /**
     * Request body text built by addParameter and addBody; only doPost writes it out, so the GET
     * methods never send it.
     */
    private final StringBuilder Parameters = new StringBuilder();
    /**
     * Holds the cookies (name=value pairs) of the Set-Cookie values from the last response, or
     * null when none has arrived yet.
     */
    private String Cookies;
    /**
     * Opened once in the constructor and used by every builder and finishing call; headers must be
     * set before a do method connects it, since HttpURLConnection rejects request properties once
     * connected.
     */
    private HttpURLConnection mConnection;

    public String getCookies() {
        return Cookies;
    }

    /**
     * When the URL is malformed or opening fails, the IOException is thrown on as an
     * UncheckedIOException.
     */
    private HttpRequest(String url) {
        try {
            URL baseUrl = new URL(url);
            this.mConnection = (HttpURLConnection) baseUrl.openConnection();
            // Connect timeout of 2000 ms and read timeout of 5000 ms; a timeout raises
            // SocketTimeoutException, an IOException, which the do methods catch.
            this.mConnection.setConnectTimeout(2000);
            this.mConnection.setReadTimeout(5000);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static HttpRequest Build(String url) {
        return new HttpRequest(url);
    }

    /** 添加请求标头 */
    public HttpRequest addHeaders(String field, String newValue) {
        mConnection.setRequestProperty(field, newValue);
        return this;
    }

    /** 添加Cookies */
    public HttpRequest addCookies(String cookies) {
        // setRequestProperty overwrites, so this replaces any Cookie header set earlier rather
        // than adding to it.
        mConnection.setRequestProperty("Cookie", cookies);
        return this;
    }

    public HttpRequest addCookies() {
        // Sends the Cookies value captured by keepCookies on this same object, which stays null
        // until a response carrying Set-Cookie has been read.
        mConnection.setRequestProperty("Cookie", Cookies);
        return this;
    }

    /** 添加筛选参数 */
    public HttpRequest addParameter(String key, String value) {
        // The separator goes only between pairs: addParameter("a","1") then addParameter("b","2")
        // builds a=1&b=2. Keys and values are appended as given, without URL encoding.
        if (!Parameters.toString().equals("")) {
            Parameters.append("&");
        }
        Parameters.append(key).append("=").append(value);
        return this;
    }

    /** 添加本文 */
    public HttpRequest addBody(String body) {
        // Appended raw with no '&' before it, so after a=1, addBody("x") gives a=1x.
        Parameters.append(body);
        return this;
    }

    /** 获取重定向地址 */
    public String doGetLocation() {
        String location = null;
        try {
            // 设置请求的类型
            mConnection.setInstanceFollowRedirects(false);
            mConnection.setRequestMethod("GET");
            mConnection.connect();
            // Redirect following is switched off just above, so a 302 arrives here instead of
            // being followed; only code 302 yields a Location, and any other status leaves null.
            if (mConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                location = mConnection.getHeaderField("location");
            }
            // Cookies from this response are stored so getCookies can hand them to a later
            // request.
            keepCookies(mConnection);
            mConnection.disconnect();
        } catch (IOException e) {
            // Any IOException leaves the null return, the same result as a non-302 status.
            e.printStackTrace();
        }
        return location;
    }

    /** 获取重定向地址 */
    public void doGetLocation(onHttpRequestListener listener) {
        // Handler() binds to the calling thread's Looper, so this must be called from a Looper
        // thread such as the main thread; both listener callbacks then run on that thread.
        Handler handler = new Handler();
        new Thread(() -> {
            try {
                // 设置请求的类型
                mConnection.setInstanceFollowRedirects(false);
                mConnection.setRequestMethod("GET");
                mConnection.connect();
                String location = null;
                if (mConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                    location = mConnection.getHeaderField("location");
                }
                keepCookies(mConnection);
                mConnection.disconnect();
                // Copied into an effectively final local so the posted lambda can capture it.
                String finalLocation = location;
                handler.post(() -> {
                    // A JSONException thrown by the listener while handling the result is turned
                    // into an onError call on the same thread.
                    try {
                        listener.onHttpRequest(finalLocation);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(e.getMessage());
                    }
                });
            }
            catch (IOException e) {
                e.printStackTrace();
                // Network failures are also reported on the Handler thread, and onHttpRequest is
                // not called.
                handler.post(() -> listener.onError(e.getMessage()));
            }
        }).start();
    }

    /** 获取返回内容 */
    public String doGet() {
        String returnString = null;
        try {
            // 设置请求的类型
            mConnection.setInstanceFollowRedirects(true);
            // Redirect following is switched on just before, so the status and body read below
            // come from the last response in the chain.
            mConnection.setRequestMethod("GET");
            mConnection.connect();
            // Any status other than 200, including 204 or 3xx, is read by getErrorString, which
            // falls back to the input stream when there is no error stream.
            returnString = mConnection.getResponseCode() == HttpURLConnection.HTTP_OK ? getUnzipString(mConnection) : getErrorString(mConnection);
            keepCookies(mConnection);
            mConnection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // null on any IOException, and also when the body read itself fails.
        return returnString;
    }

    /** 获取返回内容 */
    public void doGet(onHttpRequestListener listener) {
        // As in the listener form of doGetLocation, the Handler ties both callbacks to the calling
        // thread's Looper.
        Handler handler = new Handler();
        new Thread(() -> {
            try {
                // 设置请求的类型
                mConnection.setInstanceFollowRedirects(true);
                mConnection.setRequestMethod("GET");
                mConnection.connect();
                // Same split as doGet: status 200 is read by getUnzipString, any other status by
                // getErrorString.
                String returnString = mConnection.getResponseCode() == HttpURLConnection.HTTP_OK ? getUnzipString(mConnection) : getErrorString(mConnection);
                keepCookies(mConnection);
                mConnection.disconnect();
                handler.post(() -> {
                    try {
                        listener.onHttpRequest(returnString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(e.getMessage());
                    }
                });
            }
            catch (IOException e) {
                e.printStackTrace();
                handler.post(() -> listener.onError(e.getMessage()));
            }
        }).start();
    }

    /** 获取返回内容 */
    public String doPost() {
        String returnString = null;
        try {
            // 设置请求的类型
            mConnection.setInstanceFollowRedirects(true);
            mConnection.setRequestMethod("POST");
            // 需要输出
            mConnection.setDoOutput(true);
            // 需要输入
            mConnection.setDoInput(true);
            // getOutputStream opens the connection itself, so no connect call is needed; the body
            // is written in the platform default charset, and closing the writer finishes it
            // before getResponseCode reads the reply.
            PrintWriter printWriter = new PrintWriter(mConnection.getOutputStream());
            printWriter.print(Parameters.toString());
            printWriter.flush();
            printWriter.close();
            // Same 200-versus-other split as doGet.
            returnString = mConnection.getResponseCode() == HttpURLConnection.HTTP_OK ? getUnzipString(mConnection) : getErrorString(mConnection);
            keepCookies(mConnection);
            mConnection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnString;
    }

    /**
     * Scans every response header name; Cookies is replaced only when a Set-Cookie header is
     * present, otherwise it keeps its earlier value.
     */
    private void keepCookies(HttpURLConnection connection) {
        Map<String, List<String>> map = connection.getHeaderFields();
        Set<String> keys = map.keySet();
        // HttpURLConnection lists the status line under a null key; calling equalsIgnoreCase on
        // the constant keeps that key from causing a NullPointerException.
        for (String key : keys) {
            // Header names match in any case ("Set-cookie", "set-cookie"). Each value's name=value,
            // without its attributes, is joined with "; " as a Cookie header wants them.
            if ("Set-Cookie".equalsIgnoreCase(key)) {
                // Example: values "sid=abc; Path=/" and "uid=7; HttpOnly" become "sid=abc; uid=7".
                List<String> cookies = map.get(key);
                StringBuilder data = new StringBuilder();
                for (String value : cookies) {
                    data.append(data.length() == 0 ? "" : "; ").append(value.split(";", 2)[0]);
                }
                Cookies = data.toString();
            }
        }
    }

    /**
     * Reads the body of a 200 response and closes the stream afterwards; any IOException gives
     * null.
     */
    private static String getUnzipString(HttpURLConnection mHttpConnection) {
        InputStream inputStream;
        try {
            // The charset defaults to UTF-8. A Content-Type of "text/html; charset=GBK" is
            // lower-cased, matches "charset=gbk" and switches to GBK; no other charset names are
            // looked for.
            String Encoding = "UTF-8";
            String ContentType = mHttpConnection.getContentType();
            if (ContentType != null) {
                if (ContentType.toLowerCase().contains("charset=gbk")) {
                    Encoding = "GBK";
                } else if (ContentType.toLowerCase().contains("charset=gb2312")) {
                    Encoding = "GB2312";
                }
            }
            String contentEncoding = mHttpConnection.getContentEncoding();
            inputStream = mHttpConnection.getInputStream();
            String fileString = "";
            // If gzip decoding fails, null is returned, as for any other read failure.
            if (contentEncoding != null && contentEncoding.contains("gzip")) {
                //这里先获取一下Gzip的zip文件，然后利用自带的GZIPInputStream 对压缩文件进行解压缩就可以了
                try (GZIPInputStream gis = new GZIPInputStream(inputStream)) {
                    fileString = isToString(gis, Encoding);
                } catch(Exception e) {
                    e.printStackTrace();
                    fileString = null;
                }
            }else{
                fileString = isToString(inputStream, Encoding);
            }
            inputStream.close();
            return fileString;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the body for any status other than 200, with the same charset and gzip handling as
     * getUnzipString.
     */
    private static String getErrorString(HttpURLConnection mHttpConnection) {
        InputStream inputStream;
        try {
            String Encoding = "UTF-8";
            String ContentType = mHttpConnection.getContentType();
            if (ContentType != null) {
                if (ContentType.toLowerCase().contains("charset=gbk")) {
                    Encoding = "GBK";
                } else if (ContentType.toLowerCase().contains("charset=gb2312")) {
                    Encoding = "GB2312";
                }
            }
            String contentEncoding = mHttpConnection.getContentEncoding();
            // getErrorStream is null below 400 (such as 201 or 204), where the body is the input
            // stream; with no error body at 400 and above, getInputStream throws the IOException.
            inputStream = mHttpConnection.getErrorStream();
            if (inputStream == null) {
                inputStream = mHttpConnection.getInputStream();
            }
            String fileString = "";
            if (contentEncoding != null && contentEncoding.contains("gzip")) {
                //这里先获取一下Gzip的zip文件，然后利用自带的GZIPInputStream 对压缩文件进行解压缩就可以了
                try (GZIPInputStream gis = new GZIPInputStream(inputStream)) {
                    fileString = isToString(gis, Encoding);
                } catch(Exception e) {
                    e.printStackTrace();
                    fileString = null;
                }
            }else{
                fileString = isToString(inputStream, Encoding);
            }
            inputStream.close();
            return fileString;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * readLine drops line terminators, so "a\nb" comes back as "ab". An unsupported charset name
     * prints the trace and returns null; other read errors are thrown to the caller.
     */
    private static String isToString(InputStream inputStream, String encoding) throws IOException {
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream, encoding));
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
            buffer.close();
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callbacks for the listener variants: onHttpRequest receives the body or Location, which may
     * be null, and may throw JSONException, which the sending code turns into onError.
     */
    public interface onHttpRequestListener{
        void onHttpRequest(String returnText) throws JSONException;
        void onError(String error);
    }
}
