/*
 * Holds a user's privilege flags and counters, and flattens them to and from a Parcel so they can
 * travel inside UserInfoVosData or on their own. Four fields are boxed Integers that may be null.
 * writeToParcel writes a presence byte before each of them, and the Parcel constructor reads that
 * byte to decide whether an int follows. Both methods must therefore keep the same field order and
 * the same presence checks.
 */
package com.valrotec.android.tl.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPrivilegeResponseData implements Parcelable {

    private String id;
    private String createTime;
    private String updateTime;
    private Integer deleted;
    private String userId;
    private Integer privateCall;
    private Integer recharge;
    private Integer expense;
    /**
     * privateMember, expenseLevel and expenseLiaoMoney are primitives with an explicit 0, so they
     * are never null and need no presence byte when parcelled.
     */
    private int privateMember = 0;
    private int realPersonAuthentication;
    private int expenseLevel = 0;
    private int expenseLiaoMoney = 0;

    public int getExpenseLevel() {
        return expenseLevel;
    }

    public void setExpenseLevel(int expenseLevel) {
        this.expenseLevel = expenseLevel;
    }

    public int getExpenseLiaoMoney() {
        return expenseLiaoMoney;
    }

    public void setExpenseLiaoMoney(int expenseLiaoMoney) {
        this.expenseLiaoMoney = expenseLiaoMoney;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Integer getRealPersonAuthentication() {
        return realPersonAuthentication;
    }

    /**
     * Unboxed into an int field, so a null argument throws NullPointerException.
     */
    public void setRealPersonAuthentication(Integer realPersonAuthentication) {
        this.realPersonAuthentication = realPersonAuthentication;
    }

    /**
     * True only when the value is exactly 1; 0, 2 or any negative value give false.
     */
    public boolean getIsAuthentication() {
        return realPersonAuthentication == 1;
    }

    public int getPrivateMember() {
        return privateMember;
    }

    public void setPrivateMember(int privateMember) {
        this.privateMember = privateMember;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getPrivateCall() {
        return privateCall;
    }

    public void setPrivateCall(Integer privateCall) {
        this.privateCall = privateCall;
    }

    public Integer getRecharge() {
        return recharge;
    }

    public void setRecharge(Integer recharge) {
        this.recharge = recharge;
    }

    public Integer getExpense() {
        return expense;
    }

    public void setExpense(Integer expense) {
        this.expense = expense;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        // A null value writes a single byte 0 and no int. A value such as 5 writes byte 1 and then
        // int 5. The reader depends on this marker to know whether an int follows.
        if (this.deleted == null) {
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.deleted);
        }
        dest.writeString(this.userId);
        if (this.privateCall == null) {
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.privateCall);
        }
        if (this.recharge == null) {
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.recharge);
        }
        if (this.expense == null) {
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.expense);
        }
        // The primitive fields come last and are written unconditionally, matching the four
        // unconditional reads at the end of the constructor.
        dest.writeInt(this.privateMember);
        dest.writeInt(this.realPersonAuthentication);
        dest.writeInt(this.expenseLevel);
        dest.writeInt(this.expenseLiaoMoney);
    }

    /**
     * Protected, but CREATOR sits inside the class and can still call it. Reads fields in exactly
     * the order writeToParcel wrote them.
     */
    protected UserPrivilegeResponseData(Parcel in) {

        this.id = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        // Only a zero byte means null; any other byte value is treated as present and causes the
        // next int to be read.
        if (in.readByte() == 0) {
            this.deleted = null;
        } else {
            this.deleted = in.readInt();
        }
        this.userId = in.readString();
        if (in.readByte() == 0) {
            this.privateCall = null;
        } else {
            this.privateCall = in.readInt();
        }
        if (in.readByte() == 0) {
            this.recharge = null;
        } else {
            this.recharge = in.readInt();
        }
        if (in.readByte() == 0) {
            this.expense = null;
        } else {
            this.expense = in.readInt();
        }

        this.privateMember = in.readInt();
        this.realPersonAuthentication = in.readInt();
        this.expenseLevel = in.readInt();
        this.expenseLiaoMoney = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR when rebuilding the object,
     * including when UserInfoVosData calls readParcelable for its label.
     */
    public static final Creator<UserPrivilegeResponseData> CREATOR = new Creator<UserPrivilegeResponseData>() {
        @Override
        public UserPrivilegeResponseData createFromParcel(Parcel source) {
            return new UserPrivilegeResponseData(source);
        }

        @Override
        public UserPrivilegeResponseData[] newArray(int size) {
            return new UserPrivilegeResponseData[size];
        }
    };

}
