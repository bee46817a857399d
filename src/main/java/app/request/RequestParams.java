/*
 * Builds the default device parameters for requests: package name, URL-encoded version and model,
 * screen size and MAC address.
 */
package app.request;

import com.bokecc.common.utils.RtcConnection;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    /**
     * 初始化请求默认参数
     * @return 请求默认参数
     */
    public static Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<String, String>();

        try {
            String packageName = RtcConnection.getPackageName();
            // Starts empty so that an encoding failure still sends the key with an empty value.
            String sv = "";
            try {
                sv = URLEncoder.encode(RtcConnection.getVersion(), "utf-8"); // 版本号
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String pm = "";
            try {
                pm = URLEncoder.encode(RtcConnection.getModel(), "utf-8"); // 型号名称
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Height comes first, so a screen 1920 high and 1080 wide gives "1920*1080".
            String ss = RtcConnection.getScreenHeight() + "*" + RtcConnection.getScreenWidth(); // 屏幕高宽
            String mac = RtcConnection.getMacAddress(); // mac地址

            // The puts run only after every value is read, so an exception from RtcConnection
            // before this point leaves the returned map empty rather than partly filled.
            params.put("packageName", packageName); // 包名
            params.put("sv", sv); // 版本号
            params.put("pm", pm); // 型号名称
            params.put("ss", ss); // 屏幕高宽
            params.put("mac", mac); // mac地址
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
