package com.valrotec.module.user.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Mainland resident ID number check. iDCardValidate answers "该身份证有效" for a valid number and a
 * message naming the first failed rule otherwise; FaceCertificationUtils compares against that
 * exact text.
 */
public class IDCardUtil {

    public static final String VALID = "该身份证有效";

    // Province codes (first two digits) in use on mainland ID cards
    private static final String[] AREA_CODES = {
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "91"
    };

    // Weights of the first 17 digits and the check character for each sum modulo 11
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Checks length, digits, province code, birth date and (for 18 digits) the check character.
     * A 15-digit number is the older form: its birth year is 19yy and it has no check character.
     *
     * @throws ParseException when the birth date cannot be read as a date
     */
    public static String iDCardValidate(String idCard) throws ParseException {
        if (idCard == null) {
            return "身份证号码不能为空";
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        String body = id.length() == 18 ? id.substring(0, 17) : id;
        if (!isDigits(body)) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        if (!isAreaCode(id.substring(0, 2))) {
            return "身份证地区编码错误";
        }

        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        String dateError = checkBirthDate(birth);
        if (dateError != null) {
            return dateError;
        }

        if (id.length() == 18 && id.charAt(17) != checkCode(body)) {
            return "身份证无效，不是合法的身份证号码";
        }
        return VALID;
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return s.length() > 0;
    }

    private static boolean isAreaCode(String code) {
        for (String area : AREA_CODES) {
            if (area.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * birth is yyyyMMdd. Returns null when it is a real date between 1900 and today, else a message.
     */
    private static String checkBirthDate(String birth) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(birth);
        } catch (ParseException e) {
            // A month 13 or a 30 February is not a date at all
            return "身份证生日无效";
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        int year = born.get(Calendar.YEAR);
        if (year < 1900 || date.after(new Date())) {
            return "身份证生日不在有效范围";
        }
        return null;
    }

    private static char checkCode(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}
