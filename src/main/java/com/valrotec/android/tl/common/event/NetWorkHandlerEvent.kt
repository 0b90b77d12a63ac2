/*
 * Holds one mutable integer, networkStats, which is not validated here.
 */
package com.valrotec.android.tl.common.event

class NetWorkHandlerEvent(var networkStats:Int){
}
