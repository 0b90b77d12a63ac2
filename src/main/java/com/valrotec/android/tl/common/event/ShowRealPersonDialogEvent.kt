/*
 * A field-less marker class whose meaning lies only in its type.
 */
package com.valrotec.android.tl.common.event

class ShowRealPersonDialogEvent
