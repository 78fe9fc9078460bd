/*
 * Hands out one Gson, built when the class loads and shared by all callers.
 */
package com.ixsalia.imv.utils;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
