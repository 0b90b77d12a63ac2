package com.valrotec.module.message.bean

class ProfilePhotoItem {
    /**
     * Null means no drawable has been given.
     */
    var drawableId: Int? = null
}
