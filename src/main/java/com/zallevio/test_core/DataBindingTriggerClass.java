/*
 * Declares an empty public class with no declared members.
 */
package com.zallevio.test_core;

public class DataBindingTriggerClass {
}
