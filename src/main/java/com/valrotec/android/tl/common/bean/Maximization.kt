/*
 * Empty class with no fields or behavior.
 */
package com.valrotec.android.tl.common.bean

class Maximization
