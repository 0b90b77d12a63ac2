/*
 * Click handler that opens the handle's current item in details, at a position picked from the
 * moment's photo count.
 */
package com.valrotec.module.moment.business

import android.view.View

import com.valrotec.android.tl.common.view.ClickListener

class DetailPageClickListener(
    private val momentPhotos: List<String>,
    private val handle: MomentHandle
): ClickListener() {
    override fun click(v: View?) {
        // Four photos give 2, any other count gives 3; each is one lower than in
        // DetailPageAltClickListener.
        if (momentPhotos.size == 4){
            handle.openDetails(2, handle.item)
        }else{
            handle.openDetails(3, handle.item)
        }
    }

}
