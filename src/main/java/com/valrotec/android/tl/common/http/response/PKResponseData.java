/*
 * Holds a list of rooms plus a status and a time-difference value, each room carrying its root
 * user's details and a nested list of further user entries. All three classes are plain mutable
 * holders with no logic. Getters hand back the stored references as they are, so a list set from
 * outside stays shared with its caller. Every boxed or reference field reads as null until
 * something sets it.
 */
package com.valrotec.android.tl.common.http.response;

import java.util.List;

public class PKResponseData {

    private List<RoomListDTO> roomList;
    /**
     * Boxed, so null is distinct from 0 and means the value was never set.
     */
    private Integer status;
    /**
     * Stored and returned exactly as given, with no conversion or unit applied in this class.
     */
    private Integer timeDiff;

    /**
     * Returns null when no list was set, so callers that iterate it need a null check first.
     */
    public List<RoomListDTO> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListDTO> roomList) {
        this.roomList = roomList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(Integer timeDiff) {
        this.timeDiff = timeDiff;
    }

    /**
     * One room entry: a code, an amount, the root user's identity fields, and the users listed
     * under that room.
     */
    public static class RoomListDTO {

        /**
         * The same field name appears on each user entry, but this room-level value is stored on
         * its own and is never computed from userInfoList here.
         */
        private Integer liaoMoney;
        private String roomCode;
        private String rootUserAvatarImg;
        private Long rootUserId;
        private String rootUserNickname;
        private String rootUserRcUserCode;
        /**
         * The only primitive field in these classes, so an unset value reads as 0 rather than
         * null, and a caller cannot tell 0 from missing.
         */
        private int rootUserSex;
        private List<UserInfoListDTO> userInfoList;

        public Integer getLiaoMoney() {
            return liaoMoney;
        }

        public void setLiaoMoney(Integer liaoMoney) {
            this.liaoMoney = liaoMoney;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRootUserAvatarImg() {
            return rootUserAvatarImg;
        }

        public void setRootUserAvatarImg(String rootUserAvatarImg) {
            this.rootUserAvatarImg = rootUserAvatarImg;
        }

        public Long getRootUserId() {
            return rootUserId;
        }

        public void setRootUserId(Long rootUserId) {
            this.rootUserId = rootUserId;
        }

        public String getRootUserNickname() {
            return rootUserNickname;
        }

        public void setRootUserNickname(String rootUserNickname) {
            this.rootUserNickname = rootUserNickname;
        }

        public String getRootUserRcUserCode() {
            return rootUserRcUserCode;
        }

        public void setRootUserRcUserCode(String rootUserRcUserCode) {
            this.rootUserRcUserCode = rootUserRcUserCode;
        }

        /**
         * May be null if never set; an empty list and an absent list stay distinct because nothing
         * here substitutes a default.
         */
        public List<UserInfoListDTO> getUserInfoList() {
            return userInfoList;
        }

        public void setUserInfoList(List<UserInfoListDTO> userInfoList) {
            this.userInfoList = userInfoList;
        }

        public int getRootUserSex() {
            return rootUserSex;
        }

        public void setRootUserSex(int rootUserSex) {
            this.rootUserSex = rootUserSex;
        }

        /**
         * Per-user entry inside a room, with the same identity fields as the root user except sex;
         * each field is boxed or a reference, so any of them may be null.
         */
        public static class UserInfoListDTO {

            private String avatarImg;
            private Integer liaoMoney;
            private String nickname;
            private String rcUserCode;
            private Long userId;

            public String getAvatarImg() {
                return avatarImg;
            }

            public void setAvatarImg(String avatarImg) {
                this.avatarImg = avatarImg;
            }

            public Integer getLiaoMoney() {
                return liaoMoney;
            }

            public void setLiaoMoney(Integer liaoMoney) {
                this.liaoMoney = liaoMoney;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRcUserCode() {
                return rcUserCode;
            }

            public void setRcUserCode(String rcUserCode) {
                this.rcUserCode = rcUserCode;
            }

            public Long getUserId() {
                return userId;
            }

            public void setUserId(Long userId) {
                this.userId = userId;
            }
        }
    }
}
