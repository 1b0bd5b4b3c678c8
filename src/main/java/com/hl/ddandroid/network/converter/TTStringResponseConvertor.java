/*
 * Reads a response body line by line into one string and wraps it in a new StringResp.
 */
package com.hl.ddandroid.network.converter;

import com.hl.ddandroid.network.response.StringResp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class TTStringResponseConvertor implements Converter<ResponseBody, StringResp> {
    @Override
    public StringResp convert(ResponseBody value) throws IOException {
        String str;
        Reader reader = value.charStream();
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuilder sb = new StringBuilder();
        while((str = bufferedReader.readLine()) != null){
            // readLine drops line endings, so every line, the last included, gets CRLF appended; a
            // body of two lines a and b becomes a CRLF b CRLF, and an empty body gives an empty
            // string.
            sb.append(str).append("\r\n");
        }
        str = sb.toString();
        reader.close();
        bufferedReader.close();
        StringResp stringResp = new StringResp();
        stringResp.setContent(str);
        return stringResp;
    }
}
