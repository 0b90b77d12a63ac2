package com.valrotec.android.tl.common.util;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for display: shortening names, amounts without trailing zeros, coloured html text.
 */
public class StringUtils {

    private static final String ELLIPSIS = "...";
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) || "null".contentEquals(text);
    }

    /**
     * null becomes "".
     */
    public static String filterNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Cuts text to at most maxBytes, counting an ASCII character as 1 and any other as 2, and
     * adds "..." when something was cut. null gives "".
     */
    public static String getStringBytesNum(String text, int maxBytes) {
        if (text == null) {
            return "";
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += text.charAt(i) < 128 ? 1 : 2;
            if (count > maxBytes) {
                return text.substring(0, i) + ELLIPSIS;
            }
        }
        return text;
    }

    /**
     * Cuts text to a display width of maxWidth, counting a non-ASCII character as 1 and an ASCII
     * one as a half, and adds "..." when something was cut. null gives "".
     */
    public static String getMaxShowSpace(String text, int maxWidth) {
        if (text == null) {
            return "";
        }
        int halves = 0;
        for (int i = 0; i < text.length(); i++) {
            halves += text.charAt(i) < 128 ? 1 : 2;
            if (halves > maxWidth * 2) {
                return text.substring(0, i) + ELLIPSIS;
            }
        }
        return text;
    }

    /**
     * The numbers in text, joined by ","; "" when there is none.
     */
    public static String getNumbers(String text) {
        if (text == null) {
            return "";
        }
        List<String> numbers = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            numbers.add(matcher.group());
        }
        return TextUtils.join(",", numbers);
    }

    /**
     * Fills the %s placeholders of an html text with the colours and shows it in textView.
     */
    public static void setColorText(TextView textView, String htmlFormat, Object... colors) {
        if (textView == null || htmlFormat == null) {
            return;
        }
        String html = colors == null || colors.length == 0 ? htmlFormat : String.format(htmlFormat, colors);
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * An amount with at most two decimals and no trailing zeros: "12.50" gives "12.5", "60.0"
     * gives "60". Blank or non-numeric text gives "0".
     */
    public static String newText(String amount) {
        String result = strip(amount, 2);
        return result == null ? "0" : result;
    }

    /**
     * A coin count without trailing zeros: "60.0" gives "60". Non-numeric text is returned as it
     * is, null as "".
     */
    public static String newText2(String amount) {
        String result = strip(amount, 2);
        if (result == null) {
            return amount == null ? "" : amount;
        }
        return result;
    }

    private static String strip(String amount, int scale) {
        if (amount == null || amount.trim().isEmpty()) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim()).setScale(scale, RoundingMode.DOWN).stripTrailingZeros();
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
