/*
 * Holds five text settings (a background image, server and client notices, and two room
 * introductions) on top of ConfigSystemBean. It carries them across an Android Parcel in one fixed
 * field order.
 */
package com.valrotec.android.tl.common.bean.referrer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class ReferrerConfigBean() : ConfigSystemBean(), Parcelable {

  /**
   * 背景图片
   */
  var defaultBackgroundImg: String = ""

  /**
   * 服务端默认公告
   */
  var serviceNotice: String = ""

  /**
   * 客户端默认公告
   */
  var clientNotice: String = ""

  /**
   * 服务端定义的默认房间介绍
   */
  var defaultIntroduce: String = ""

  /**
   * 音聊默认房间介绍
   */
  var talkDefaultIntroduce: String = ""

  /**
   * Reads the five strings in the same order writeToParcel writes them, so any change to one order
   * must be made to the other or the fields shift. A null string read back becomes the text "null"
   * through toString().
   */
  constructor(parcel: Parcel) : this() {
    defaultBackgroundImg = parcel.readString().toString()
    serviceNotice = parcel.readString().toString()
    clientNotice = parcel.readString().toString()
    defaultIntroduce = parcel.readString().toString()
    talkDefaultIntroduce = parcel.readString().toString()
  }

  /**
   * Writes only the fields declared in this class.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(defaultBackgroundImg)
    parcel.writeString(serviceNotice)
    parcel.writeString(clientNotice)
    parcel.writeString(defaultIntroduce)
    parcel.writeString(talkDefaultIntroduce)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ReferrerConfigBean> {
    override fun createFromParcel(parcel: Parcel): ReferrerConfigBean {
      return ReferrerConfigBean(parcel)
    }

    override fun newArray(size: Int): Array<ReferrerConfigBean?> {
      return arrayOfNulls(size)
    }
  }
}
