/*
 * Wraps a list of ChatRoomListItemData entries, stored in chatRoomVos and exposed through
 * accessors named getList and setList.
 */
package com.valrotec.android.tl.common.http.response.chatroom;

import java.util.List;

public class ChatRoomListResponseData {
    private List<ChatRoomListItemData> chatRoomVos;

    public List<ChatRoomListItemData> getList() {
        return chatRoomVos;
    }

    public void setList(List<ChatRoomListItemData> chatRoomVos) {
        this.chatRoomVos = chatRoomVos;
    }
}
