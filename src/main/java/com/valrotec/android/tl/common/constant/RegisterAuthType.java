/*
 * Names the registration paths; each type string equals its constant name, so getType returns the
 * same text as name().
 */
package com.valrotec.android.tl.common.constant;

public enum RegisterAuthType {
	ONE_LOGIN_WE_CHAT("ONE_LOGIN_WE_CHAT"),
	SMS_WE_CHAT("SMS_WE_CHAT"),
	ONE_LOGIN("ONE_LOGIN"),
	SMS("SMS");

	private final String type;

	RegisterAuthType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
