/*
 * Holds the data for one chat room entry as plain mutable state. Each private field is read and
 * written only through its own public getter and setter, with no validation, conversion or derived
 * values. Two static nested types hold nested parts of the entry: RootUserDTO is linked in through
 * the rootUser field, and a list of ChatRoomUserRecordsDTO through chatRoomUserRecords. Times are
 * kept as raw strings, and flags and counts as boxed Integer, so a field that was never set reads
 * null rather than zero. No method depends on another, so the setters can be called in any order.
 */
package com.valrotec.android.tl.common.http.response.chatroom;

import java.util.List;

/**
 * Every field here is an object type with no initializer, so each starts as null. A caller that
 * reads a count such as userCount into an int must check for null first, because unboxing null
 * throws NullPointerException.
 */
public class ChatRoomListItemData {
    /**
     * 房间id
     */
    private String id;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 房间名称
     */
    private String chatRoomName;

    /**
     * 房间话题
     */
    private String topic;

    /**
     * 群主id
     */
    private String rootUserId;

    /**
     * 创建者用户id
     */
    private String createUserId;

    /**
     * 头像是否存在
     */
    private Integer avatarExist;

    /**
     * 房间类型
     */
    private Integer type;

    /**
     * 房间code
     */
    private String rcCode;

    /**
     * 房间背景图
     */
    private String backgroundImg;

    /**
     * 房间公告
     */
    private String notice;

    /**
     * 房间用户数
     */
    private Integer userCount;

    /**
     * 鼓掌数量
     */
    private Integer clapCount;

    /**
     * 礼物数
     */
    private Integer giftCount;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 展示状态
     */
    private Integer showStatus;

    /**
     * 标签id
     */
    private String tagIds;

    /**
     * 更改房间名称时间
     */
    private String roomNameUpdateTime;

    /**
     * 房间名称更改次数
     */
    private Integer roomNameUpdateCount;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 房主
     */
    private RootUserDTO rootUser;

    /**
     * 在线用户头像
     */
    private List<String> onlineUserAvatarImg;

    /**
     * 房主是否退出过
     */
    private Integer rootUserExit;

    /**
     * 房间在线用户数量
     */
    private Integer roomUserOnlineCount;

    /**
     * 当日房间活跃度
     */
    private Integer todayVitality;

    /**
     * 圈子数量
     */
    private Integer circleCount;

    /**
     * 是否停止播报
     */
    private Integer noticeDisable;

    /**
     * 用户进入房间记录
     */
    private List<ChatRoomUserRecordsDTO> chatRoomUserRecords;

    /**
     * 房间缓存用户数量
     */
    private Integer chatRoomUserNum;

    /**
     * 下次播报时间
     */
    private String broadcastTime;


    /**
     * 房主
     */
    public static class RootUserDTO {
        /**
         * 群组用户id
         */
        private String id;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 更新时间
         */
        private String updateTime;

        /**
         * 聊天室id
         */
        private String chatRoomId;

        /**
         * 用户id
         */
        private String userId;

        /**
         * 状态
         */
        private Integer status;

        /**
         * 麦位状态
         */
        private Integer wheatStatus;

        /**
         * 角色
         */
        private Integer roomRole;

        /**
         * 禁言开始时间
         */
        private String shutupBeginTime;

        /**
         * 禁言结束时间
         */
        private String shutupEndTime;

        /**
         * 退出类型
         */
        private Integer exitType;

        /**
         * 来自哪端上麦
         */
        private Integer appOrMini;

        /**
         * 是否新用户
         */
        private Integer newUser;

        /**
         * 是否第一次进入圈子
         */
        private Integer circle;

        /**
         * 下次加入圈子时间
         */
        private String circleTime;

        /**
         * 用户头像
         */
        private String avatarImg;

        /**
         * 用户昵称
         */
        private String nickname;

        /**
         * 用户IMId
         */
        private String rcUserCode;

        /**
         * 性别
         */
        private Integer sex;

        /**
         * 星座
         */
        private Integer constellation;

        /**
         * Each accessor below returns or stores its field as is. As in the outer class, every
         * field of this type is a String or an Integer, so each one reads null until its setter is
         * called.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The times in this type are plain strings and no format is checked here. Parsing,
         * comparing or ordering them is left to the caller and depends on the text that was
         * stored.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        /**
         * userId is a separate field from id. Neither is filled from the other, so setting one
         * leaves the other unchanged and the two can hold unrelated values.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the boxed value. Writing int s = getStatus() throws NullPointerException when
         * status was never set, so test for null before unboxing.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getWheatStatus() {
            return wheatStatus;
        }

        public void setWheatStatus(Integer wheatStatus) {
            this.wheatStatus = wheatStatus;
        }

        public Integer getRoomRole() {
            return roomRole;
        }

        public void setRoomRole(Integer roomRole) {
            this.roomRole = roomRole;
        }

        /**
         * The begin and end of the mute period are stored independently. Nothing here requires
         * both to be set together or orders one string against the other.
         */
        public String getShutupBeginTime() {
            return shutupBeginTime;
        }

        public void setShutupBeginTime(String shutupBeginTime) {
            this.shutupBeginTime = shutupBeginTime;
        }

        public String getShutupEndTime() {
            return shutupEndTime;
        }

        public void setShutupEndTime(String shutupEndTime) {
            this.shutupEndTime = shutupEndTime;
        }

        public Integer getExitType() {
            return exitType;
        }

        public void setExitType(Integer exitType) {
            this.exitType = exitType;
        }

        public Integer getAppOrMini() {
            return appOrMini;
        }

        public void setAppOrMini(Integer appOrMini) {
            this.appOrMini = appOrMini;
        }

        public Integer getNewUser() {
            return newUser;
        }

        public void setNewUser(Integer newUser) {
            this.newUser = newUser;
        }

        public Integer getCircle() {
            return circle;
        }

        public void setCircle(Integer circle) {
            this.circle = circle;
        }

        public String getCircleTime() {
            return circleTime;
        }

        public void setCircleTime(String circleTime) {
            this.circleTime = circleTime;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * This rcUserCode and the one in ChatRoomUserRecordsDTO share a name and type but are
         * separate fields on separate objects. Setting one never updates the other.
         */
        public String getRcUserCode() {
            return rcUserCode;
        }

        public void setRcUserCode(String rcUserCode) {
            this.rcUserCode = rcUserCode;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getConstellation() {
            return constellation;
        }

        public void setConstellation(Integer constellation) {
            this.constellation = constellation;
        }
    }

    /**
     * 用户进入房间记录
     */
    public static class ChatRoomUserRecordsDTO {
        /**
         * 用户ID
         */
        private String userId;

        /**
         * 融云用户唯一标识
         */
        private String rcUserCode;

        /**
         * 进入房间时间
         */
        private String operationTime;

        /**
         * Each record holds only three strings, all null until set. No setter rejects null, so a
         * list of records can mix filled and empty entries.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRcUserCode() {
            return rcUserCode;
        }

        public void setRcUserCode(String rcUserCode) {
            this.rcUserCode = rcUserCode;
        }

        /**
         * operationTime is kept as the text it was given. Any parsing or time-zone handling
         * happens outside this class.
         */
        public String getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }
    }

    /**
     * The outer accessors below follow the same pattern as the nested types: a direct read or
     * write of one field, with no side effects on any other field.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * rootUserId and rootUser are set through separate setters. Nothing here keeps rootUserId
     * equal to rootUser.getUserId(), so the two can disagree if only one is updated.
     */
    public String getRootUserId() {
        return rootUserId;
    }

    public void setRootUserId(String rootUserId) {
        this.rootUserId = rootUserId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Returns the boxed flag, which is null when never set. A test such as getAvatarExist() == 1
     * unboxes the value and throws NullPointerException in that case;
     * Integer.valueOf(1).equals(getAvatarExist()) returns false instead.
     */
    public Integer getAvatarExist() {
        return avatarExist;
    }

    public void setAvatarExist(Integer avatarExist) {
        this.avatarExist = avatarExist;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRcCode() {
        return rcCode;
    }

    public void setRcCode(String rcCode) {
        this.rcCode = rcCode;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * userCount, roomUserOnlineCount and chatRoomUserNum are three separate fields. None is
     * computed from another, or from the size of chatRoomUserRecords or onlineUserAvatarImg, so
     * each must be set on its own.
     */
    public Integer getUserCount() {
        return userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public Integer getClapCount() {
        return clapCount;
    }

    public void setClapCount(Integer clapCount) {
        this.clapCount = clapCount;
    }

    public Integer getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(Integer giftCount) {
        this.giftCount = giftCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * tagIds is a single String, not a list. Splitting it into separate ids is left to the caller.
     */
    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getRoomNameUpdateTime() {
        return roomNameUpdateTime;
    }

    public void setRoomNameUpdateTime(String roomNameUpdateTime) {
        this.roomNameUpdateTime = roomNameUpdateTime;
    }

    /**
     * setChatRoomName touches neither roomNameUpdateCount nor roomNameUpdateTime. This count
     * changes only through its own setter.
     */
    public Integer getRoomNameUpdateCount() {
        return roomNameUpdateCount;
    }

    public void setRoomNameUpdateCount(Integer roomNameUpdateCount) {
        this.roomNameUpdateCount = roomNameUpdateCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored RootUserDTO object itself. Changing it through its setters changes what
     * this entry holds, and the result is null until setRootUser is called.
     */
    public RootUserDTO getRootUser() {
        return rootUser;
    }

    public void setRootUser(RootUserDTO rootUser) {
        this.rootUser = rootUser;
    }

    /**
     * Returns the stored list reference, not a copy. Adding or removing through the result changes
     * this object, and the result is null until set.
     */
    public List<String> getOnlineUserAvatarImg() {
        return onlineUserAvatarImg;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getOnlineUserAvatarImg.
     */
    public void setOnlineUserAvatarImg(List<String> onlineUserAvatarImg) {
        this.onlineUserAvatarImg = onlineUserAvatarImg;
    }

    public Integer getRootUserExit() {
        return rootUserExit;
    }

    public void setRootUserExit(Integer rootUserExit) {
        this.rootUserExit = rootUserExit;
    }

    public Integer getRoomUserOnlineCount() {
        return roomUserOnlineCount;
    }

    public void setRoomUserOnlineCount(Integer roomUserOnlineCount) {
        this.roomUserOnlineCount = roomUserOnlineCount;
    }

    public Integer getTodayVitality() {
        return todayVitality;
    }

    public void setTodayVitality(Integer todayVitality) {
        this.todayVitality = todayVitality;
    }

    public Integer getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(Integer circleCount) {
        this.circleCount = circleCount;
    }

    public Integer getNoticeDisable() {
        return noticeDisable;
    }

    public void setNoticeDisable(Integer noticeDisable) {
        this.noticeDisable = noticeDisable;
    }

    /**
     * Returns the stored list of records directly, with the same sharing as the avatar list. The
     * result can be null, and its entries can be null, since no setter filters them.
     */
    public List<ChatRoomUserRecordsDTO> getChatRoomUserRecords() {
        return chatRoomUserRecords;
    }

    public void setChatRoomUserRecords(List<ChatRoomUserRecordsDTO> chatRoomUserRecords) {
        this.chatRoomUserRecords = chatRoomUserRecords;
    }

    public Integer getChatRoomUserNum() {
        return chatRoomUserNum;
    }

    public void setChatRoomUserNum(Integer chatRoomUserNum) {
        this.chatRoomUserNum = chatRoomUserNum;
    }

    /**
     * broadcastTime is stored as raw text like the other times. Nothing here computes it from
     * endTime or any other field.
     */
    public String getBroadcastTime() {
        return broadcastTime;
    }

    public void setBroadcastTime(String broadcastTime) {
        this.broadcastTime = broadcastTime;
    }
}
