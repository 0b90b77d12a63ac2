/*
 * Declares UnLockInterceptor as a class with no body, supertype or members.
 */
package com.valrotec.module.callkit.callkit.interceptor

class UnLockInterceptor
