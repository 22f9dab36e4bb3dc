/*
 * Returns a random type-4 UUID as its 36-character hyphenated string.
 */
package com.ixtarex.tools;

import java.util.UUID;

public final class UUIDUtil {

	public final static String getUUID(){
		
	    return UUID.randomUUID().toString();	
	}
}
