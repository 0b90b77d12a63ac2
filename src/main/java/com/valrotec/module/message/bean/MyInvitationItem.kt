/*
 * An empty marker class with no fields or behaviour of its own.
 */
package com.valrotec.module.message.bean

class MyInvitationItem
