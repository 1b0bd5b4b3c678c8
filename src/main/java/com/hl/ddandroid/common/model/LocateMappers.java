/*
 * Loads province, city and district lists from JSON asset files on first request and caches each
 * in a static field. It also filters cities by province code and districts by city code. A getter
 * reads its file only while its cache is null, so a failed read leaves null and the next call
 * tries again. The two filter methods go through the cached getters and return new lists, leaving
 * the caches unchanged.
 */
package com.hl.ddandroid.common.model;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LocateMappers {

    private static Gson sGson = new Gson();
    private static List<Province> sProvinces;
    private static List<City> sCities;
    private static List<District> sDistricts;

    public static List<Province> getProvinces(Context appContext) {
        if (sProvinces == null) {
            try {
                sProvinces = convertListFromAssetFile(appContext, "provinces.json",
                        new TypeToken<List<Province>>() {
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sProvinces;
    }

    public static List<City> getCities(Context appContext) {
        if (sCities == null) {
            try {
                sCities = convertListFromAssetFile(appContext, "cities.json",
                        new TypeToken<List<City>>() {
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sCities;
    }

    public static List<District> getDistricts(Context appContext) {
        if (sDistricts == null) {
            try {
                sDistricts = convertListFromAssetFile(appContext, "areas.json",
                        new TypeToken<List<District>>() {
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sDistricts;
    }

    public static List<City> getCitiesForProvinceCode(Context context, int provinceCode) {
        List<City> cities = getCities(context);
        List<City> result = new ArrayList<>();
        for (City city : cities) {
            if (city.getProvinceCode() == provinceCode) {
                result.add(city);
            }
        }
        return result;
    }

    /**
     * Compares against District.getCityCode, which appends two zeros to the stored value, so pass
     * the full code, such as 110100 rather than 1101.
     */
    public static List<District> getDistrictsForCityCode(Context context, int cityCode) {
        List<District> districts = getDistricts(context);
        List<District> result = new ArrayList<>();
        for (District district : districts) {
            if (district.getCityCode() == cityCode) {
                result.add(district);
            }
        }
        return result;
    }

    /**
     * Reads the whole asset into memory in 1 KB chunks and decodes it with the platform default
     * charset, which is UTF-8 on Android. Gson then builds a list of T from the token's full
     * generic type. The stream is closed in finally even when reading or parsing throws.
     */
    private static <T> List<T> convertListFromAssetFile(Context context, String fileName, TypeToken<List<T>> typeToken) throws IOException {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open(fileName);
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            String jsonString = outputStream.toString();
            return sGson.fromJson(jsonString, typeToken.getType());
        } finally {
            inputStream.close();
        }
    }
}
