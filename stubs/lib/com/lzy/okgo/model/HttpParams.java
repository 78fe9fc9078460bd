// Stand-in for the OkGo library (not served): request fields and files, in insertion order.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    /** A null value is left out; isReplace (default true) false appends to the key's values. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null || replace) urlParamsMap.put(key, values = new ArrayList<>());
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File... files) {
        if (key == null || files == null) return;
        // This replaces any earlier files under the key and keeps plain File objects, whereas OkGo
        // appends each file to the key's list as a FileWrapper.
        fileParamsMap.put(key, new ArrayList<>(Arrays.asList(files)));
    }
}
