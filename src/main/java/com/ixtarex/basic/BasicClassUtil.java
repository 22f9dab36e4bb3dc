/*
 * Finds a public method of a class by name through reflection, returning null when the class is
 * null, the name is empty or the lookup throws.
 */
package com.ixtarex.basic;

import java.lang.reflect.Method;

public class BasicClassUtil {

	/**
	 * 根据方法名得到指定的 clazz 的公共方法
	 */
	public static Method  getClassMethd(Class clazz,String methodName){
		Method method=null;
		String name = null;  
		try {
			if(clazz!=null&&BasicStringUtil.isNotNullString(methodName)){
				Method[] methods = clazz.getMethods();  
				if(methods!=null){
					for (int i = 0; i < methods.length; i++) {
						name=methods[i].getName();
						// getMethods includes inherited public methods in no set order, so among
						// overloads the first one listed wins.
						if(methodName.equals(name)){
							method=methods[i];
							break;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return method;
	}
}
