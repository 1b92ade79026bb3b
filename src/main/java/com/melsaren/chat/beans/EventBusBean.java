/*
 * Has no fields; subclasses are told apart only by their type.
 */
package com.melsaren.chat.beans;

public class EventBusBean {

    //接收EventBus消息的实体
}
