/*
 * Groups what a withdrawal screen reads in one response: the withdrawable amount as text, the
 * user's bank cards and a limit object. All are plain fields whose setters store what they are
 * given.
 */
package com.valrotec.android.tl.common.http.response;

import com.valrotec.android.tl.common.bean.BankCardInfoBean;
import com.valrotec.android.tl.common.bean.WithdrawLimitBean;

import java.util.List;

public class WithdrawData {

    /**
     * Unlike the wallet's Double of the same name, this is a String, so it must be parsed before
     * any comparison or arithmetic.
     */
    private String canWithdrawalMoney;
    /**
     * May be null. The getter hands back the stored list itself, so changes made through it affect
     * this object.
     */
    private List<BankCardInfoBean> userBankList;
    private WithdrawLimitBean withdrawalLimit;

    public String getCanWithdrawalMoney() {
        return canWithdrawalMoney;
    }

    public void setCanWithdrawalMoney(String canWithdrawalMoney) {
        this.canWithdrawalMoney = canWithdrawalMoney;
    }

    public List<BankCardInfoBean> getUserBankList() {
        return userBankList;
    }

    public void setUserBankList(List<BankCardInfoBean> userBankList) {
        this.userBankList = userBankList;
    }

    public WithdrawLimitBean getWithdrawalLimit() {
        return withdrawalLimit;
    }

    public void setWithdrawalLimit(WithdrawLimitBean withdrawalLimit) {
        this.withdrawalLimit = withdrawalLimit;
    }


}
