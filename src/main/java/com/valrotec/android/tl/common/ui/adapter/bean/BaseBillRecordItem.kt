/*
 * Declares BaseBillRecordItem, a class with no properties, constructor parameters or methods.
 */
package com.valrotec.android.tl.common.ui.adapter.bean

class BaseBillRecordItem
