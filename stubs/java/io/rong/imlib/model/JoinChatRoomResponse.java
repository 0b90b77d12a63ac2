// Stand-in for RongCloud IM (io.rong.imlib.model.JoinChatRoomResponse), written from the app's
// callers: the answer to joining a chat room.
package io.rong.imlib.model;

public class JoinChatRoomResponse {
    private final String chatRoomId;
    private final long createTime;
    private final int memberCount;
    private final boolean allBanned;

    public JoinChatRoomResponse(String chatRoomId, long createTime, int memberCount, boolean allBanned) {
        this.chatRoomId = chatRoomId;
        this.createTime = createTime;
        this.memberCount = memberCount;
        this.allBanned = allBanned;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isAllBanned() {
        return allBanned;
    }
}
