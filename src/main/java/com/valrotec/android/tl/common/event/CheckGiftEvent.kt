/*
 * Class without state or methods; only its type carries meaning.
 */
package com.valrotec.android.tl.common.event

class CheckGiftEvent
