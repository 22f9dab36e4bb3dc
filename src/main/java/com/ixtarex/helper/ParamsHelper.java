/*
 * Builds a URL by appending key=value query pairs to a base URL, in the order the pairs were
 * added.
 */
package com.ixtarex.helper;

import com.ixtarex.basic.BasicStringUtil;

import java.util.ArrayList;
import java.util.List;

public class ParamsHelper {

	class KeyValuePair {
		String key, value;

		public KeyValuePair(String key, String value) {
			super();
			this.key = key;
			this.value = value;
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

	}

	List<KeyValuePair> pairs = new ArrayList<KeyValuePair>();

	private String baseUrl;

	public ParamsHelper(String baseUrl) {
		super();
		// An empty base URL is rejected at construction, so generalUrl always has a base to start
		// from.
		if (BasicStringUtil.isNullString(baseUrl)) {
			throw new RuntimeException("url should not be empty");
		}
		this.baseUrl = baseUrl;
	}

	public void add(String key, String value) {
		// Duplicate keys are kept, and each one appears in the query string.
		pairs.add(new KeyValuePair(key, value));
	}

	public String generalUrl() {
		StringBuilder accum = new StringBuilder(512);
		accum.append(baseUrl);
		int size = pairs.size();
		if (size > 0) {
			// Keys and values are appended as-is, without URL encoding, and a null becomes "null";
			// for example, base /s with a=1 and b=2 gives /s?a=1&b=2.
			accum.append("?" + pairs.get(0).getKey() + "=" + pairs.get(0).getValue());
			for (int i = 1; i < size; i++) {
				KeyValuePair keyValuePair = pairs.get(i);
				accum.append("&" + keyValuePair.getKey() + "=" + keyValuePair.getValue());
			}
		}
		return accum.toString();
	}
}
