/*
 * Abstract view of one side of a call. It supplies the local and remote video views, the view and
 * avatar for the large and thumbnail slots, both people in the session, and the nickname to show.
 */
package com.valrotec.module.callkit.callkit.activity.part

import android.view.View

import com.valrotec.android.tl.common.http.response.PersonInfoData

abstract class Participant {
    abstract val localTextureView: View?
    abstract val remoteTextureView: View?
    abstract fun getThumbnailTextureView(): View?
    abstract fun getLargeTextureView(): View?
    abstract fun me(): PersonInfoData?
    abstract fun target(): PersonInfoData?
    abstract fun getLargeAvatar(): String
    abstract fun getThumbnailAvatar(): String
    abstract fun getNickname(): String
}
