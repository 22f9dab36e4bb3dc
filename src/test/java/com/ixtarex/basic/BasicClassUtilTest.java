/*
 * Checks that BasicClassUtil.getClassMethd finds a public method by name and returns null for an
 * unknown name, a null class or an empty name.
 */
package com.ixtarex.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BasicClassUtilTest {

	@Test
	public void publicMethodByName() throws Exception {
		// Invoking length on "abc" yields a boxed 3, compared here as an Integer.
		assertEquals(3, BasicClassUtil.getClassMethd(String.class, "length").invoke("abc"));
		// hashCode is inherited from Object, so the lookup must include inherited public methods.
		assertEquals("hashCode", BasicClassUtil.getClassMethd(BasicXmlUtil.class, "hashCode").getName());
		assertNull(BasicClassUtil.getClassMethd(String.class, "none"));
		assertNull(BasicClassUtil.getClassMethd(null, "length"));
		assertNull(BasicClassUtil.getClassMethd(String.class, ""));
	}
}
