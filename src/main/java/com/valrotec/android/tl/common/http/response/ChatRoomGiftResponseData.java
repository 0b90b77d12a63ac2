/*
 * Describes one gift offered in a chat room: its name, liaoMoney price, image and SVG paths, type,
 * label and classification, effect and continuous-send flags, receive level, sort order, free flag
 * and audit fields. Only giftLabel and giftClassify have defaults, "" and 0. Every other field is
 * a String or boxed Integer that stays null when not set. Unboxing status, liaoMoney, sort, free
 * or the other Integer fields without a null check throws NullPointerException.
 */
package com.valrotec.android.tl.common.http.response;

public class ChatRoomGiftResponseData {
    /**
     * Starting as "" lets callers display the label without a null check, unless setGiftLabel was
     * passed null.
     */
    private String  giftLabel = "";
    /**
     * As a primitive int this cannot express absence, so a missing classification and an explicit
     * 0 look the same.
     */
    private int giftClassify = 0;
    private String id;
    private Integer status;
    private String createSystemTime;
    private String createSystemAdminId;
    private String updateSystemTime;
    private Integer deleted;
    private String name;
    /**
     * Arithmetic on the price, such as liaoMoney times a gift count, must first handle null.
     */
    private Integer liaoMoney;
    private String imgPath;
    /**
     * The image and SVG paths are stored separately; nothing in this class chooses between them.
     */
    private String svgPath;
    private Integer belongTo;
    private String giftTypeId;
    private Integer specialEffects;
    private Integer continueSend;
    private String specialEffectText;
    private Integer receiveLevel;
    private Integer sort;
    private String giftTypeName;
    /**
     * Stored as a boxed Integer rather than a boolean; this class gives no meaning to its values.
     */
    private Integer free;

    public String getGiftLabel() {
        return giftLabel;
    }

    public void setGiftLabel(String giftLabel) {
        this.giftLabel = giftLabel;
    }

    public int getGiftClassify() {
        return giftClassify;
    }

    public void setGiftClassify(int giftClassify) {
        this.giftClassify = giftClassify;
    }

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

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLiaoMoney() {
        return liaoMoney;
    }

    public void setLiaoMoney(Integer liaoMoney) {
        this.liaoMoney = liaoMoney;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    public Integer getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(Integer belongTo) {
        this.belongTo = belongTo;
    }

    public String getGiftTypeId() {
        return giftTypeId;
    }

    public void setGiftTypeId(String giftTypeId) {
        this.giftTypeId = giftTypeId;
    }

    public Integer getSpecialEffects() {
        return specialEffects;
    }

    public void setSpecialEffects(Integer specialEffects) {
        this.specialEffects = specialEffects;
    }

    public Integer getContinueSend() {
        return continueSend;
    }

    public void setContinueSend(Integer continueSend) {
        this.continueSend = continueSend;
    }

    public String getSpecialEffectText() {
        return specialEffectText;
    }

    public void setSpecialEffectText(String specialEffectText) {
        this.specialEffectText = specialEffectText;
    }

    public Integer getReceiveLevel() {
        return receiveLevel;
    }

    public void setReceiveLevel(Integer receiveLevel) {
        this.receiveLevel = receiveLevel;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getGiftTypeName() {
        return giftTypeName;
    }

    public void setGiftTypeName(String giftTypeName) {
        this.giftTypeName = giftTypeName;
    }

    public Integer getFree() {
        return free;
    }

    public void setFree(Integer free) {
        this.free = free;
    }
}
