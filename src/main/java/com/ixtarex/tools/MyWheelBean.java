/*
 * Contract for items that expose an integer id and a name.
 */
package com.ixtarex.tools;

/**
 * BeanForMyWheel
 * 
 *
 */
public interface MyWheelBean {
	int getId();
	String getName();
}
