/*
 * Defines the four follow-relation codes 0 to 3 and turns a code into its display text from string
 * resources.
 */
package com.valrotec.android.tl.common.constant;

import com.valrotec.android.tl.common.util.ResUtils;
import com.valrotec.android.tl_common.R;

public class FollowStatus {
	//未关注
	public static final int UNFOLLOW = 0;
	//已关注
	public static final int FOLLOWED = 1;
	//回关
	public static final int RE_FOLLOW = 2;
	//互相关注
	public static final int EACH_FOLLOW = 3;

	/**
	 * Looks up the label through ResUtils; UNFOLLOW (0) yields the friend_item_status_attention
	 * text, and any code outside 0 to 3, such as 5, returns an empty string rather than null.
	 */
	public static String getFollowName(int type) {
		switch (type) {
			case UNFOLLOW:
				return ResUtils.getString(R.string.friend_item_status_attention);
			case FOLLOWED:
				return ResUtils.getString(R.string.friend_item_status_followed);
			case RE_FOLLOW:
				return ResUtils.getString(R.string.friend_item_status_back_to_customs);
			case EACH_FOLLOW:
				return ResUtils.getString(R.string.friend_item_status_interconnected);
			default:
				return "";
		}
	}

}
