package com.valrotec.android.tl.common.bean.bean;

/**
 * A district (county) of the city picker data.
 */
public class DistrictBean {
    private String id;
    private String name;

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

    /** The wheel shows the name. */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
