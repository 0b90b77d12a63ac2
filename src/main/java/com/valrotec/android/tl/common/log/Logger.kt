/*
 * Declares an empty Logger class with no members.
 */
package com.valrotec.android.tl.common.log

class Logger
