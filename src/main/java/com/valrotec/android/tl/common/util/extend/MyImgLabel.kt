/*
 * A label drawn as a bitmap, with a placeholder title and a tap listener.
 */
package com.valrotec.android.tl.common.util.extend

import android.graphics.Bitmap

class MyImgLabel(var bitmap: Bitmap, var imgLabelClick: MyLabelClick? = null) : MyLabel("level", false,0,imgLabelClick) {



}
