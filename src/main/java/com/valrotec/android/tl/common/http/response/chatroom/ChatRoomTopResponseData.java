/*
 * Pairs one ChatRoomListItemData entry with an int voiceStatus. The entry reads null until set,
 * while voiceStatus, being primitive, reads 0.
 */
package com.valrotec.android.tl.common.http.response.chatroom;

public class ChatRoomTopResponseData {
    private ChatRoomListItemData chatRoomVo;
    private int voiceStatus;

    public ChatRoomListItemData getChatRoomVo() {
        return chatRoomVo;
    }

    public void setChatRoomVo(ChatRoomListItemData chatRoomVo) {
        this.chatRoomVo = chatRoomVo;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }
}
