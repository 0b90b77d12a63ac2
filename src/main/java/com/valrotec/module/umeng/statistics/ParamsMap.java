/*
 * Single-method callback that is handed a non-null String-to-Object map to work on.
 */
package com.valrotec.module.umeng.statistics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

@FunctionalInterface
public interface ParamsMap {
    void block(@NotNull Map<String, Object> paramsMap);

}
