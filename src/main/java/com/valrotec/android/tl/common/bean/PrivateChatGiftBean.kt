/*
 * Subclasses GiftBean and adds no members or overrides of its own.
 */
package com.valrotec.android.tl.common.bean

class PrivateChatGiftBean : GiftBean(){
}
