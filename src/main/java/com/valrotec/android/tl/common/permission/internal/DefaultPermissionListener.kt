/*
 * Declares an abstract base class that implements PermissionListener and adds no members of its
 * own.
 */
package com.valrotec.android.tl.common.permission.internal

import com.valrotec.android.tl.common.permission.PermissionListener

abstract class DefaultPermissionListener : PermissionListener
