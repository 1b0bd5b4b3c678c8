/*
 * Holds endpoint and service settings as mutable static fields. SERVER is overwritten from
 * manifest meta-data by ConfigUtil.initParam.
 */
package com.hl.ddandroid.url;

public class URLUtil {
    /**
     * Default only until ConfigUtil.initParam replaces it.
     */
    public static String SERVER = "http://192.168.1.113:9080";

    public static String SHARE_URL = "https://share1.ev-app.example/evcharge_share/";

    public static String APP_NAME = "EV";
    public static String SHOW_ID = "0";
    public static String WS_PILEINFO_URL = "wss://www.ev-app.example:8191/evcharge/datapush/api";

    //bugly id
    public static String BUGLY_ID  = "YOUR_BUGLY_APP_ID";
    public static boolean BUGLY_IS_DEBUG= false;

    public static String MQTT_URL = "tcp://203.0.113.10:1883";

    public static String turn = "";
    public static String turnPassword = "";
    public static String turnUserName = "";
    public static String stun = "";
}
