/*
 * The top level of a three-tier picker tree, in which each province holds its CityBean list and
 * each city holds its DistrictBean list.
 */
package com.valrotec.android.tl.common.bean.bean;

import java.util.ArrayList;

/**
 * A province of the city picker data, with its cities.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private ArrayList<CityBean> cityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Returns an empty string rather than null when no name has been set, so callers that print
     * the entry never get "null".
     */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
