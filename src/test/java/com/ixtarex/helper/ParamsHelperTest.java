package com.ixtarex.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParamsHelperTest {

	@Test
	public void pairsInOrder() {
		ParamsHelper params = new ParamsHelper("http://localhost/s");
		assertEquals("http://localhost/s", params.generalUrl());
		params.add("a", "1");
		params.add("b", "x y");
		params.add("a", "2");
		assertEquals("http://localhost/s?a=1&b=x y&a=2", params.generalUrl());
	}

	@Test(expected = RuntimeException.class)
	public void emptyBaseUrlIsRefused() {
		new ParamsHelper("");
	}
}
