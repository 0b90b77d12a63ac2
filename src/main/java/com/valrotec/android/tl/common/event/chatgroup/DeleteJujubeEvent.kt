/*
 * Payload-free event type; only the class itself carries any information.
 */
package com.valrotec.android.tl.common.event.chatgroup

class DeleteJujubeEvent
