package com.valrotec.android.tl.common.bean.bean;

import java.util.ArrayList;

/**
 * A city of the city picker data, with its districts.
 */
public class CityBean {
    private String id;
    private String name;
    private ArrayList<DistrictBean> cityList;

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

    /** The districts of the city (named cityList in the data file). */
    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<DistrictBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
