/*
 * Static key-value store over one private SharedPreferences file named after TAG. A static
 * initializer opens that file from the application instance, so DDApplication must exist before
 * any method here is used. Typed helpers save and read strings, ints, booleans and Gson-serialized
 * objects, and named wrappers cover the dandan code, member id, token and sign. Writes use apply,
 * which returns before the data reaches disk, while reads see the new value at once.
 */
package com.hl.ddandroid.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.hl.ddandroid.common.DDApplication;

public class SharePreferenceUtil {

    private static final String TAG = "SharePreferenceUtil";

    private static SharedPreferences sSharedPreferences;
    static Gson sGson = new Gson();

    static {
        DDApplication application = DDApplication.getInstance();
        sSharedPreferences = application.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    private static final String DANDAN_CODE = "dandanCode";
    private static final String MEMBER_ID = "MEMBER";
    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_SIGN = "SIGN";

    public static void saveDandanCode(String dandanCode) {
        saveString(DANDAN_CODE, dandanCode);
    }

    public static String getDandanCode() {
        return getString(DANDAN_CODE);
    }

    public static void saveMemberId(String memberId) {
        saveString(MEMBER_ID, memberId);
    }

    public static String getMemberId() {
        return getString(MEMBER_ID);
    }

    public static void saveToken(String token) {
        saveString(KEY_TOKEN, token);
    }

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static void saveSign(String sign) {
        saveString(KEY_SIGN, sign);
    }

    public static String getSign() {
        return getString(KEY_SIGN);
    }

    public static void saveString(String key, String value) {
        sSharedPreferences.edit().putString(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        sSharedPreferences.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // An absent key reads as -1, so it cannot be told apart from a stored -1.
        return sSharedPreferences.getInt(key, -1);
    }

    public static void saveBoolean(String key, boolean value) {
        sSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // An absent key reads as false.
        return sSharedPreferences.getBoolean(key, false);
    }

    public static String getString(String key) {
        // An absent key reads as an empty string, never null; every named getter inherits this.
        return sSharedPreferences.getString(key, "");
    }

    /**
     * Serializes with the shared Gson instance and stores the JSON as a plain string, so getObject
     * must be given a compatible class to read it back.
     */
    public static <T> void saveObject(String key, T obj) {
        String jsonStr = sGson.toJson(obj);
        saveString(key, jsonStr);
    }

    public static <T> T getObject(String key, Class<T> clz) {
        // The string is empty when the key is absent; it is then parsed by the shared Gson into
        // the given class.
        String jsonStr = getString(key);
        return sGson.fromJson(jsonStr, clz);
    }

}
