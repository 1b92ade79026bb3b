/*
 * Event with no fields, recognised only by its class.
 */
package com.melsaren.chat.beans;

public class OutGroupBean extends EventBusBean {
}
