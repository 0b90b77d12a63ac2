// Stand-in for the Aliyun player SDK (com.aliyun.player): written from this project's calls only, not the vendor's code.
package com.aliyun.player.bean;

/**
 * Kind of a player error, each with its numeric value (what callers compare, e.g. the value of an
 * expired play credential).
 */
public enum ErrorCode {
    ERROR_UNKNOWN(0),
    ERROR_SERVER_POP_TOKEN_EXPIRED(536936717);

    private final int value;

    ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }

    /** The code with this value, or ERROR_UNKNOWN. */
    public static ErrorCode from(int value) {
        for (ErrorCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return ERROR_UNKNOWN;
    }
}
