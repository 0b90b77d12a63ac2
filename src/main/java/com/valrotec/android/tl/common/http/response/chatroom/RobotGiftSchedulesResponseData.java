/*
 * Holds top-level settings plus a list of ChatRoomAutoGiftSchedules entries, each of which carries
 * a nested ChatRoomGiftInfo. The settings are an implement time, a min and max join-ahead second,
 * a sign-on second and a giftAnchor flag. All state is set and read through plain accessors with
 * no checks. The only logic is the entry's toAnchor test on type and its toString. Primitive int
 * fields read 0 until set, while giftAnchor, the strings and the list read null.
 */
package com.valrotec.android.tl.common.http.response.chatroom;

import java.util.List;

public class RobotGiftSchedulesResponseData {

    private String implementTime;
    private int robotsJoinInAdvanceSecondMin;
    private int robotsJoinInAdvanceSecondMax;
    private int signOnSecond;
    private Boolean giftAnchor;

    private List<ChatRoomAutoGiftSchedules> chatRoomAutoGiftSchedules;

    /**
     * Returns a Boolean rather than a boolean, so it is null until set. Writing if
     * (getGiftAnchor()) then throws NullPointerException, whereas
     * Boolean.TRUE.equals(getGiftAnchor()) returns false.
     */
    public Boolean getGiftAnchor() {
        return giftAnchor;
    }

    public void setGiftAnchor(Boolean giftAnchor) {
        this.giftAnchor = giftAnchor;
    }

    public String getImplementTime() {
        return implementTime;
    }

    public void setImplementTime(String implementTime) {
        this.implementTime = implementTime;
    }

    /**
     * The min and max are stored independently, and nothing here relates them. For example, a min
     * of 30 and a max of 10 are both kept exactly as set.
     */
    public int getRobotsJoinInAdvanceSecondMin() {
        return robotsJoinInAdvanceSecondMin;
    }

    public void setRobotsJoinInAdvanceSecondMin(int robotsJoinInAdvanceSecondMin) {
        this.robotsJoinInAdvanceSecondMin = robotsJoinInAdvanceSecondMin;
    }

    public int getRobotsJoinInAdvanceSecondMax() {
        return robotsJoinInAdvanceSecondMax;
    }

    public void setRobotsJoinInAdvanceSecondMax(int robotsJoinInAdvanceSecondMax) {
        this.robotsJoinInAdvanceSecondMax = robotsJoinInAdvanceSecondMax;
    }

    /**
     * Returns the stored list reference directly, so changes made through the result affect this
     * object. The result is null until the setter is called.
     */
    public List<ChatRoomAutoGiftSchedules> getChatRoomAutoGiftSchedules() {
        return chatRoomAutoGiftSchedules;
    }

    public void setChatRoomAutoGiftSchedules(List<ChatRoomAutoGiftSchedules> chatRoomAutoGiftSchedules) {
        this.chatRoomAutoGiftSchedules = chatRoomAutoGiftSchedules;
    }

    public int getSignOnSecond() {
        return signOnSecond;
    }

    public void setSignOnSecond(int signOnSecond) {
        this.signOnSecond = signOnSecond;
    }

    /**
     * The int fields pointInTime, type and status read 0 until set. As a result, toAnchor is false
     * for an entry whose type was never assigned.
     */
    public static class ChatRoomAutoGiftSchedules {
        private String id;
        private String chatRoomId;
        private String autoGiftDate;
        private int pointInTime;
        private String giftId;
        private int type;
        private int status;
        private ChatRoomGiftInfo chatRoomGiftInfoVo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public String getAutoGiftDate() {
            return autoGiftDate;
        }

        public void setAutoGiftDate(String autoGiftDate) {
            this.autoGiftDate = autoGiftDate;
        }

        /**
         * pointInTime is an int kept apart from the autoGiftDate string. Nothing here combines the
         * two into a single moment.
         */
        public int getPointInTime() {
            return pointInTime;
        }

        public void setPointInTime(int pointInTime) {
            this.pointInTime = pointInTime;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public ChatRoomGiftInfo getChatRoomGiftInfoVo() {
            return chatRoomGiftInfoVo;
        }

        /**
         * The parameter name differs from the field name, so the plain assignment below writes the
         * field without needing this.
         */
        public void setChatRoomGiftInfoVo(ChatRoomGiftInfo chatRoomGiftInfo) {
            chatRoomGiftInfoVo = chatRoomGiftInfo;
        }

        /**
         * True only when type equals 1. Type 1 gives true; 0, the value before setType is called,
         * gives false, and so does 2 or any other number.
         */
        public boolean toAnchor() {
            return type == 1;
        }

        /**
         * Builds one line of text from every field. A null string prints inside its quotes, as in
         * id='null'. chatRoomGiftInfoVo prints through ChatRoomGiftInfo's toString, which that
         * class does not override, so it shows the class name and hash code, or null when unset.
         */
        @Override
        public String toString() {
            return "ChatRoomAutoGiftSchedules{" +
                    "id='" + id + '\'' +
                    ", chatRoomId='" + chatRoomId + '\'' +
                    ", autoGiftDate='" + autoGiftDate + '\'' +
                    ", pointInTime=" + pointInTime +
                    ", giftId='" + giftId + '\'' +
                    ", type=" + type +
                    ", status=" + status +
                    ", chatRoomGiftInfoVo=" + chatRoomGiftInfoVo +
                    '}';
        }

        /**
         * The int fields liaoMoney, sort, specialEffects, continueSend and free read 0 until set,
         * so an unset value and one set to 0 look the same. Only the string fields show absence as
         * null.
         */
        public static class ChatRoomGiftInfo {
            private String name;
            private int liaoMoney;
            private String imgPath;
            private String svgPath;
            private String giftTypeName;
            private String giftTypeId;
            private int sort;
            private int specialEffects;
            private String specialEffectText;
            private int continueSend;
            private int free;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLiaoMoney() {
                return liaoMoney;
            }

            public void setLiaoMoney(int liaoMoney) {
                this.liaoMoney = liaoMoney;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getSvgPath() {
                return svgPath;
            }

            public void setSvgPath(String svgPath) {
                this.svgPath = svgPath;
            }

            public String getGiftTypeId() {
                return giftTypeId;
            }

            public void setGiftTypeId(String giftTypeId) {
                this.giftTypeId = giftTypeId;
            }

            public int getSpecialEffects() {
                return specialEffects;
            }

            public void setSpecialEffects(int specialEffects) {
                this.specialEffects = specialEffects;
            }

            public int getContinueSend() {
                return continueSend;
            }

            public void setContinueSend(int continueSend) {
                this.continueSend = continueSend;
            }

            public String getSpecialEffectText() {
                return specialEffectText;
            }

            public void setSpecialEffectText(String specialEffectText) {
                this.specialEffectText = specialEffectText;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getGiftTypeName() {
                return giftTypeName;
            }

            public void setGiftTypeName(String giftTypeName) {
                this.giftTypeName = giftTypeName;
            }

            /**
             * free is an int, not a boolean. Its setter accepts any value, so only the caller
             * decides which numbers count as free.
             */
            public int getFree() {
                return free;
            }

            public void setFree(int free) {
                this.free = free;
            }
        }
    }
}
