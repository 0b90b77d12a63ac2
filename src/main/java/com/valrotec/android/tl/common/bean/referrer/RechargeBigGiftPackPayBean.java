package com.valrotec.android.tl.common.bean.referrer;

/**
 * The recharge of a big gift pack that the H5 page asks the app to pay: the recharge setting id
 * and the amount in yuan (text, as the page sends it).
 */
public class RechargeBigGiftPackPayBean {
    private Long id;
    private String rechargeRmb;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRechargeRmb() {
        return rechargeRmb;
    }

    public void setRechargeRmb(String rechargeRmb) {
        this.rechargeRmb = rechargeRmb;
    }
}
