package com.valrotec.android;

/**
 * No-operation class.
 */
public class DataBindingTriggerClass {
}
