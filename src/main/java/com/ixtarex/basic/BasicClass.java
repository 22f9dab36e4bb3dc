/*
 * Abstract base whose subclasses each report a class name through getClassName.
 */
package com.ixtarex.basic;

/**
 * 基础类，子类返回自己的类名
 */
public abstract class BasicClass
{

	public abstract String getClassName();
}
