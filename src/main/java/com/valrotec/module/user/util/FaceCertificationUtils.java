/*
 * Validates a name and an ID number, but only while currentType is the mainland ID card type; for
 * any other type both checks pass.
 */
package com.valrotec.module.user.util;

import java.text.ParseException;

public class FaceCertificationUtils {
    // 大陆身份证
    public final static int CARD_TYPE_MAINLAND_ID_CARD = 0x00000000;


    protected int currentType = CARD_TYPE_MAINLAND_ID_CARD;


    /**
     * 判断验证的名字是否为中文
     */
    public boolean isChineseName(String name) {
        if (currentType == CARD_TYPE_MAINLAND_ID_CARD) {
            // The whole name must be 2 to 4 characters from this range; a null name throws.
            return name.matches("[\u4e00-\u9fa5]{2,4}");
        } else {
            return true;
        }

    }


    /**
     * @param cardNum 证件号
     *                判断验证的身份证号是否合法
     */
    public boolean isIDCardValid(String cardNum) {
        if (currentType == CARD_TYPE_MAINLAND_ID_CARD) {
            //大陆身份证
            try {
                // Only this exact message means valid; any other text, or a ParseException, gives
                // false.
                if (IDCardUtil.iDCardValidate(cardNum).equals("该身份证有效")) {
                    return true;
                } else {
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return false;
        } else {
            return true;
        }


    }

}
