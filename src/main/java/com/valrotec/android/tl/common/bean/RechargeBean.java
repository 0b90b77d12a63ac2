/*
 * Holds one recharge option as plain data: an id, LiaoMoney amounts, a Double price, type, sort
 * order, activity fields, a selection flag and a public attachText. It has getters and setters and
 * no logic.
 */
package com.valrotec.android.tl.common.bean;

public class RechargeBean {

    private Long id;

    /**
     * Primitive int, so an unset value reads as 0 rather than null, unlike the wrapper fields next
     * to it.
     */
    private int giveLiaoMoney;

    private String productId;

    private int rechargeLiaoMoney;

    /**
     * Wrapper types such as this Double stay null until set, so callers must check for null before
     * unboxing.
     */
    private Double rechargeRmb;

    private Integer rechargeType;

    private Integer sort;

    /**
     * Starts as false, but setSelect accepts null. Code that unboxes getSelect() directly, as in
     * an if test, throws NullPointerException after setSelect(null).
     */
    private Boolean Select=false;

    private Integer activityStatus;

    /**
     * An int flag, not a Boolean, so it starts at 0 when never set.
     */
    private int isDefaultSelect;

    private String activityName;

    private int activityGiveLiaoMoney;

    /**
     * Public and without accessors, so it is read and written directly.
     */
    public String attachText;
    public int getIsDefaultSelect() {
        return isDefaultSelect;
    }

    public void setIsDefaultSelect(int isDefaultSelect) {
        this.isDefaultSelect = isDefaultSelect;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGiveLiaoMoney() {
        return giveLiaoMoney;
    }

    public void setGiveLiaoMoney(int giveLiaoMoney) {
        this.giveLiaoMoney = giveLiaoMoney;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getRechargeLiaoMoney() {
        return rechargeLiaoMoney;
    }

    public void setRechargeLiaoMoney(int rechargeLiaoMoney) {
        this.rechargeLiaoMoney = rechargeLiaoMoney;
    }

    public Double getRechargeRmb() {
        return rechargeRmb;
    }

    public void setRechargeRmb(Double rechargeRmb) {
        this.rechargeRmb = rechargeRmb;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Boolean getSelect() {
        return Select;
    }

    public void setSelect(Boolean select) {
        Select = select;
    }

    public Integer getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }


    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityGiveLiaoMoney() {
        return activityGiveLiaoMoney;
    }

    public void setActivityGiveLiaoMoney(int activityGiveLiaoMoney) {
        this.activityGiveLiaoMoney = activityGiveLiaoMoney;
    }
}
