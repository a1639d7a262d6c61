/*
 * Declares an empty public class with no fields or methods.
 */
package com.caltabex.vpn;

public class DataBindingTriggerClass {}
