/*
 * Field-less marker class; receivers can act only on its type.
 */
package com.valrotec.android.tl.common.event

class CallDisconnectedEvent// 挂断广播
