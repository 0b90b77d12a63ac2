/*
 * Two ints passed between Android components as a Parcelable, rebuilt through CREATOR.
 */
package com.valrotec.android.tl.common.bean.referrer

import android.os.Parcel
import android.os.Parcelable

class UserLabelBean(var expenseLevel: Int = 0, var expenseLiaoMoney: Int = 0) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Parcelable framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserLabelBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(expenseLevel)
        out.writeInt(expenseLiaoMoney)
    }

    class Creator : Parcelable.Creator<UserLabelBean> {
        override fun createFromParcel(parcel: Parcel): UserLabelBean {
            // Reads must follow writeToParcel's order: expenseLevel first, then expenseLiaoMoney;
            // swapping them swaps the values.
            return UserLabelBean(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserLabelBean?> {
            return arrayOfNulls(size)
        }

    }


}
