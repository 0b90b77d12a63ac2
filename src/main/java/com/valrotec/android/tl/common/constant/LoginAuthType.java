/*
 * Names the login methods; each constant carries a type string equal to its own name, and the
 * static checks match an incoming type string against one method.
 */
package com.valrotec.android.tl.common.constant;

public enum LoginAuthType {
	UMENG_VERIFY("UMENG_VERIFY"),
	PASSWORD("PASSWORD"),
	@Deprecated
	QQ("QQ"),
	SMS("SMS"),
	WX("WX");

	private final String type;

	LoginAuthType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * equals is called on the constant's string, so a null type returns false instead of throwing;
	 * the match is case-sensitive, so "sms" is not SMS.
	 */
	public static boolean isOneKeyLogin(String type) {
		return UMENG_VERIFY.getType().equals(type);
	}

	public static boolean isSmsLogin(String type) {
		return SMS.getType().equals(type);
	}

	public static boolean isQQLogin(String type) {
		return QQ.getType().equals(type);
	}

	public static boolean isWXLogin(String type) {
		return WX.getType().equals(type);
	}
}
