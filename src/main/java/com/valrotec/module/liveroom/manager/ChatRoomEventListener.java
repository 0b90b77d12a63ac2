/*
 * Callback contract through which a chat room reports changes to a listener: list updates by
 * index, members, audio events, gifts and user status.
 */
package com.valrotec.module.liveroom.manager;

public interface ChatRoomEventListener {

	void onMessageAdded(int index);

	void onSeatUpdated(int index);

	void onMemberListUpdated(String message);

	void onAudioMixingStateChanged(boolean playing);

	void onUserGivingGift(String message);

	void onAudioVolumeIndication(String userId, int volum);

	void onUserStatusChanged(String userId, Boolean banned);
}
