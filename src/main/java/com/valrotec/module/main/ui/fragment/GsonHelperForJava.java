/*
 * Parses a JSON array of integers into a HashSet<Long> with a new Gson each call, so repeated
 * values collapse into one entry.
 */
package com.valrotec.module.main.ui.fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

public class GsonHelperForJava {

    public static HashSet<Long> convert(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<HashSet<Long>>() {
        }.getType());
    }
}
