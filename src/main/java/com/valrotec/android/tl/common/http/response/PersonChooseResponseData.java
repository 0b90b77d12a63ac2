/*
 * Wraps a single list of PersonChooseData records; the getter returns the stored list as-is, which
 * is null until set.
 */
package com.valrotec.android.tl.common.http.response;

import java.util.List;

public class PersonChooseResponseData {

    private List<PersonChooseData> records;


    public List<PersonChooseData> getRecords() {
        return records;
    }

    public void setRecords(List<PersonChooseData> records) {
        this.records = records;
    }
}
