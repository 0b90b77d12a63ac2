package com.valrotec.android.tl.common.bean.textchat

/**
 * Declares no fields of its own; every listed field comes from CommonUserBean.
 */
class BanSpeakingListBean: CommonUserBean(){
    /**
     * userId
     * roomId
     * avatarImg
     * nickname
     * sex
     * sexText
     * ageRange
     * ageRangeText
     * city
     * constellation
     * constellationText
     */
}
