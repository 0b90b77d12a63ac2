/*
 * Describes one banner entry: id, title, image and link, plus status, sort order, a deleted flag
 * and audit fields for creation and update. Every field is a String or boxed Integer with no
 * default. An absent value therefore reads as null, and callers must check before unboxing status,
 * deleted or sort.
 */
package com.valrotec.android.tl.common.http.response;

public class BannerData {

    private String id;
    private Integer status;
    /**
     * Creation and update times are kept as raw strings; nothing here parses or compares them.
     */
    private String createSystemTime;
    private String createSystemAdminId;
    private String updateSystemTime;
    private String updateSystemAdminId;
    private Integer deleted;
    private String title;
    private String graphicImg;
    private String graphicUrl;
    /**
     * Sorting banners by this value needs a null check, since a banner without it returns null and
     * unboxing would throw.
     */
    private Integer sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateSystemTime() {
        return createSystemTime;
    }

    public void setCreateSystemTime(String createSystemTime) {
        this.createSystemTime = createSystemTime;
    }

    public String getCreateSystemAdminId() {
        return createSystemAdminId;
    }

    public void setCreateSystemAdminId(String createSystemAdminId) {
        this.createSystemAdminId = createSystemAdminId;
    }

    public String getUpdateSystemTime() {
        return updateSystemTime;
    }

    public void setUpdateSystemTime(String updateSystemTime) {
        this.updateSystemTime = updateSystemTime;
    }

    public String getUpdateSystemAdminId() {
        return updateSystemAdminId;
    }

    public void setUpdateSystemAdminId(String updateSystemAdminId) {
        this.updateSystemAdminId = updateSystemAdminId;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGraphicImg() {
        return graphicImg;
    }

    public void setGraphicImg(String graphicImg) {
        this.graphicImg = graphicImg;
    }

    public String getGraphicUrl() {
        return graphicUrl;
    }

    public void setGraphicUrl(String graphicUrl) {
        this.graphicUrl = graphicUrl;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
