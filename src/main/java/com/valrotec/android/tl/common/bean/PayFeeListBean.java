/*
 * Describes one recharge product: product id, the chat currency amounts bought and given, the
 * price in RMB and a preferential price, type, validity text, sort key, a default-selection flag,
 * extra text and a UI selection state. It can be sent through a Parcel, with writeToParcel and the
 * Parcel constructor keeping the same positional field order. getRechargeRMBStr turns the RMB
 * price into display text.
 */
package com.valrotec.android.tl.common.bean;

import android.icu.text.DecimalFormat;
import android.os.Parcel;
import android.os.Parcelable;

public class PayFeeListBean implements Parcelable {
    /**
     * The fields are primitives while most setters take boxed types. Passing null to setId,
     * setGiveLiaoMoney, setRechargeLiaoMoney, setRechargeRmb, setRechargeType, setSort or
     * setSelect throws NullPointerException on unboxing.
     */
    private long id;
    private double giveLiaoMoney = 0;  //赠送聊币
    private String productId; //充值产品ID
    private double rechargeLiaoMoney; //充值聊币
    private double rechargeRmb; //充值人民币
    private double preferentialRmb;
    private int rechargeType; //产品类型
    private String rechargeValidText; // 有效期
    private int sort; // 排序
    private int isDefaultSelect; // 是否默认选择
    private String attachText;
    /**
     * Reached through getSelect and setSelect, and written to the parcel as an int, 1 or 0.
     */
    private boolean Select = false;

    public long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getGiveLiaoMoney() {
        return giveLiaoMoney;
    }

    public void setGiveLiaoMoney(Double giveLiaoMoney) {
        this.giveLiaoMoney = giveLiaoMoney;
    }

    public String getRechargeValidText() {
        return rechargeValidText;
    }

    public void setRechargeValidText(String rechargeValidText) {
        this.rechargeValidText = rechargeValidText;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public double getRechargeLiaoMoney() {
        return rechargeLiaoMoney;
    }

    public void setRechargeLiaoMoney(Double rechargeLiaoMoney) {
        this.rechargeLiaoMoney = rechargeLiaoMoney;
    }

    public double getRechargeRmb() {
        return rechargeRmb;
    }

    public String getRechargeRMBStr() {
        try {
            // The pattern prints at most two decimals and drops trailing zeros. For example, 30.0
            // gives "30", 6.5 gives "6.5", and 6.456 rounds to "6.46".
            DecimalFormat fmt = new DecimalFormat("#.##");
            return fmt.format(rechargeRmb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If formatting throws an Exception, Double's own text is used instead, so 30.0 would show
        // as "30.0".
        return rechargeRmb + "";
    }

    public void setRechargeRmb(Double rechargeRmb) {
        this.rechargeRmb = rechargeRmb;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public boolean getSelect() {
        return Select;
    }

    public void setSelect(Boolean select) {
        Select = select;
    }

    public double getPreferentialRmb() {
        return preferentialRmb;
    }

    public int getIsDefaultSelect() {
        return isDefaultSelect;
    }

    public void setIsDefaultSelect(int isDefaultSelect) {
        this.isDefaultSelect = isDefaultSelect;
    }

    public String getAttachText() {
        return attachText;
    }

    public void setAttachText(String attachText) {
        this.attachText = attachText;
    }

    public void setPreferentialRmb(double preferentialRmb) {
        this.preferentialRmb = preferentialRmb;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. productId, rechargeValidText
     * and attachText come back null if they were null when written.
     */
    protected PayFeeListBean(Parcel in) {
        id = in.readLong();
        giveLiaoMoney = in.readDouble();
        productId = in.readString();
        rechargeLiaoMoney = in.readDouble();
        rechargeRmb = in.readDouble();
        preferentialRmb = in.readDouble();
        rechargeType = in.readInt();
        rechargeValidText = in.readString();
        sort = in.readInt();
        isDefaultSelect = in.readInt();
        attachText = in.readString();
        // The flag is read as an int to match writeInt at the end of writeToParcel; any nonzero
        // value counts as selected.
        Select = in.readInt() != 0;
    }

    public static final Creator<PayFeeListBean> CREATOR = new Creator<PayFeeListBean>() {
        @Override
        public PayFeeListBean createFromParcel(Parcel in) {
            return new PayFeeListBean(in);
        }

        @Override
        public PayFeeListBean[] newArray(int size) {
            return new PayFeeListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here must stay paired, in type and position, with the read in the Parcel
     * constructor, or every later field is decoded from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeDouble(giveLiaoMoney);
        dest.writeString(productId);
        dest.writeDouble(rechargeLiaoMoney);
        dest.writeDouble(rechargeRmb);
        dest.writeDouble(preferentialRmb);
        dest.writeInt(rechargeType);
        dest.writeString(rechargeValidText);
        dest.writeInt(sort);
        dest.writeInt(isDefaultSelect);
        dest.writeString(attachText);
        dest.writeInt(Select?1:0);
    }
}
