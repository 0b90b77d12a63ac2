package com.valrotec.module.calllib.common

/**
 * 电话状态持有
 */

interface ICallState {
}
