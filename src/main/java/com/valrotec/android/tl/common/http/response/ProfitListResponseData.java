/*
 * Wraps a list of ProfitItem records; the setter keeps the list reference as given, and getRecords
 * returns null until it is set.
 */
package com.valrotec.android.tl.common.http.response;

import com.valrotec.android.tl.common.bean.ProfitItem;

import java.util.List;

public class ProfitListResponseData {
    private List<ProfitItem> records;

    public List<ProfitItem> getRecords() {
        return records;
    }

    public void setRecords(List<ProfitItem> records) {
        this.records = records;
    }
}
