// Stand-in for RongCloud IM (io.rong.imlib.IRongCoreEnum), written from the app's callers: the
// core error codes reported to IRongCoreCallback callbacks.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        UNKNOWN(-1, "unknown"),
        SUCCESS(0, "success"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        NOT_IN_CHATROOM(23406, "not in chatroom"),
        RC_CHATROOM_NOT_EXIST(23410, "chatroom does not exist"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_MSG_SIZE_OUT_OF_LIMIT(30016, "message too large"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect");

        public final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        /**
         * The stub defines only a few codes, so any code the IM SDK has but this enum lacks also
         * maps to UNKNOWN here.
         */
        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }
}
