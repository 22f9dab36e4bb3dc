/*
 * Covers BasicStringUtil topic by topic: null tests, equality and list lookups, cutting, padding
 * and truncation, splitting and replacing, marker edits, conversions, format checks, identity card
 * numbers, random text and stream writing. Each assertion pins an edge case: empty, null or the
 * literal "null", lengths past the string, empty fill signs, regex characters taken literally, and
 * Chinese text.
 */
package com.ixtarex.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BasicStringUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void nullTestsAndChoices() {
		// The literal "null" in any case counts as empty; the varargs form is true if any argument
		// is empty, while isNullAllString needs all.
		assertTrue(BasicStringUtil.isNullString("NULL"));
		assertTrue(BasicStringUtil.isNullString("a", ""));
		assertFalse(BasicStringUtil.isNullAllString("a", null));
		assertTrue(BasicStringUtil.isNullAllString(null, "", "null"));
		assertTrue(BasicStringUtil.isNull3String("a", "b", null));
		assertTrue(BasicStringUtil.isNotNullString("a", "b", "c", "d", "e"));
		assertFalse(BasicStringUtil.isNotNullString("a", "b", "c", "null"));
		// The first argument that is neither null nor empty is chosen.
		assertEquals("x", BasicStringUtil.chooseNotNullString(null, "", "x"));
		assertEquals("", BasicStringUtil.getEmptyString("null"));
		assertEquals("&nbsp;", BasicStringUtil.getHtmlNullString(null));
		// A non-string value is expected to be replaced by the default.
		assertEquals("d", BasicStringUtil.getDefaultValue(Integer.valueOf(5), "d"));
	}

	@Test
	public void equalityAndLists() {
		assertTrue(BasicStringUtil.isEqualString("a", "a"));
		assertFalse("empty strings never compare equal", BasicStringUtil.isEqualString("", ""));
		assertTrue(BasicStringUtil.isEqualInString("c", "a", "b", "c"));
		// Membership is case-sensitive unless the IgnoreCase form is used.
		assertFalse(BasicStringUtil.isEqualInString("C", "a", "b", "c"));
		assertTrue(BasicStringUtil.isEqualIgnoreCaseInString("E", "a", "b", "c", "e"));
		assertTrue(BasicStringUtil.isEqualIgnoreCaseString("Ab", "aB"));
		// The list is split on commas with items trimmed, so " b " matches "b".
		assertTrue(BasicStringUtil.existInSplitString("b", "a, b ,c"));
		assertFalse(BasicStringUtil.existInSplitString("B", "a,b"));
		assertTrue(BasicStringUtil.existInSplitStringIgnoreCase("B", "a,b"));
		// True when the text contains any item, here "wor" in "world".
		assertTrue(BasicStringUtil.indexOfInSplitString("hello world", "xyz,wor"));
	}

	@Test
	public void cuttingAndTrimming() {
		assertEquals("a b  ", BasicStringUtil.trimLeft("  a b  "));
		assertEquals("  a b", BasicStringUtil.trimRight("  a b  "));
		assertEquals("a", BasicStringUtil.trim(" a "));
		assertEquals("ab", BasicStringUtil.left("abcdef", 2));
		assertEquals("ef", BasicStringUtil.right("abcdef", 2));
		// Asking for more characters than exist returns the whole string; cutting them all leaves
		// "".
		assertEquals("abc", BasicStringUtil.right("abc", 9));
		assertEquals("cdef", BasicStringUtil.cutLeftString("abcdef", 2));
		assertEquals("abcd", BasicStringUtil.cutRightString("abcdef", 2));
		assertEquals("", BasicStringUtil.cutRightString("ab", 2));
		// The third argument is a length: three characters from index 1 give "bcd"; a start past
		// the end gives "".
		assertEquals("bcd", BasicStringUtil.subString("abcdef", 1, 3));
		assertEquals("", BasicStringUtil.subString("abc", 5, 1));
		assertEquals("x", BasicStringUtil.removeLeftString("pre-x", "pre-"));
		assertEquals("a", BasicStringUtil.removeRightString("a.txt", ".txt"));
	}

	@Test
	public void trimConfigurations() {
		// One number drops that many leading characters; "1,3" keeps indices 1 up to 3; "-1,3"
		// must give "def"; a non-number or reversed pair gives null.
		assertEquals("cdef", BasicStringUtil.getTrimConfString("abcdef", "2"));
		assertEquals("bc", BasicStringUtil.getTrimConfString("abcdef", "1,3"));
		assertEquals("def", BasicStringUtil.getTrimConfString("abcdef", "-1,3"));
		assertNull(BasicStringUtil.getTrimConfString("abcdef", "a"));
		assertNull(BasicStringUtil.getTrimConfString("abcdef", "3,1"));
	}

	/**
	 * The timeout makes a hang in the empty fill-sign cases fail instead of stalling the run.
	 */
	@Test(timeout = 10000)
	public void paddingAndTruncation() {
		assertEquals("007", BasicStringUtil.fillLeftString("7", 3, "0"));
		assertEquals("ab**", BasicStringUtil.fillRightString("ab", 4, "*"));
		// fillRightString cuts longer input to the target, while the Notruncate forms return it
		// whole.
		assertEquals("abc", BasicStringUtil.fillRightString("abcdef", 3, "*"));
		// The sign is appended whole until the target is reached, so "ab" plus two "xy" makes 6
		// characters for a target of 5.
		assertEquals("abxyxy", BasicStringUtil.fillString("ab", 5, "xy"));
		assertEquals("abcdef", BasicStringUtil.fillLeftStringNotruncate("abcdef", 3, "0"));
		assertEquals("a--", BasicStringUtil.fillRightStringNotruncate("a", 3, "-"));
		// An empty sign leaves the input unchanged.
		assertEquals("a", BasicStringUtil.fillRightString("a", 3, ""));
		assertEquals("empty sign", "ab", BasicStringUtil.fillString("ab", 5, ""));
		assertEquals("ab...", BasicStringUtil.truncate("abcd", 2, "..."));
		// Chinese characters count as two each, so a limit of 4 keeps two of them.
		assertEquals("中文...", BasicStringUtil.truncate("中文字符", 4, "..."));
		assertEquals("abc", BasicStringUtil.truncate("abc", 5, "..."));
		// A negative limit keeps the last 3 characters with the marker in front.
		assertEquals("..def", BasicStringUtil.truncate("abcdef", -3, ".."));
	}

	@Test
	public void splittingCountingAndReplacing() {
		// Trailing empty fields are not counted and "." is taken literally, so "a.b.c" gives 3.
		assertEquals(2, BasicStringUtil.getSplitCount("a,b,,", ","));
		assertEquals(3, BasicStringUtil.getSplitCount("a.b.c", "."));
		// Matches do not overlap: "ab" occurs at 0, 3 and 6.
		assertEquals(3, BasicStringUtil.countSubstrs("abcabcab", "ab"));
		// Pattern and replacement are literal, so "+" and "." match only themselves and "(y)" and
		// "$" appear as written.
		assertEquals("1-1", BasicStringUtil.replaceAll("1+1", "+", "-"));
		assertEquals("x(y).c", BasicStringUtil.replaceAll("a.b.c", "a.b", "x(y)"));
		assertEquals("x$.c", BasicStringUtil.replaceAll("a.b.c", "a.b", "x$"));
		assertEquals("v", BasicStringUtil.getNextSplitValue("k=v", "="));
		// An empty key before the separator gives null.
		assertNull(BasicStringUtil.getNextSplitValue("=v", "="));
		// Items split on ";": a bare key maps to "", and an item with two "=" is dropped.
		Map map = BasicStringUtil.getParseMapString("A=1;B;C=2=3");
		assertEquals("1", map.get("A"));
		assertEquals("", map.get("B"));
		assertFalse(map.containsKey("C"));
	}

	@Test
	public void innerAndPositionalEdits() {
		assertEquals("x", BasicStringUtil.getInnerString("<b>x</b>", "<b>", "</b>"));
		assertEquals("<b>y</b>", BasicStringUtil.setInnerString("<b>x</b>", "<b>", "</b>", "y"));
		assertEquals("<b>xy</b>", BasicStringUtil.addInnerString("<b>x</b>", "<b>", "</b>", "y"));
		// With the markers missing, the text is appended at the end.
		assertEquals("abc", BasicStringUtil.addInnerString("ab", "<", ">", "c"));
		assertEquals("a+-b", BasicStringUtil.addStringBeforeSplitString("a-b", "-", "+"));
		assertEquals("a-+b", BasicStringUtil.addStringAfterSplitString("a-b", "-", "+"));
		// Without the separator the string is unchanged; a multi-character separator is kept
		// whole.
		assertEquals("a-b", BasicStringUtil.addStringAfterSplitString("a-b", "#", "+"));
		assertEquals("a<=>+b", BasicStringUtil.addStringAfterSplitString("a<=>b", "<=>", "+"));
	}

	@Test
	public void conversions() throws Exception {
		// ISO-8859-1 maps every byte to one character, so reading UTF-8 bytes that way and back
		// loses nothing.
		String iso = BasicStringUtil.CHAR2CHAR("中文", "UTF-8", "ISO-8859-1");
		assertEquals("中文", BasicStringUtil.CHAR2CHAR(iso, "ISO-8859-1", "UTF-8"));
		assertEquals("中文", BasicStringUtil.ISO2GBK(BasicStringUtil.GBK2ISO("中文")));
		assertEquals("中文", BasicStringUtil.GBK2UTF(BasicStringUtil.UTF2GBK("中文")));
		// An empty string gives null.
		assertNull(BasicStringUtil.GBK2ISO(""));
		// A space becomes "+", "&" becomes %26 and the Chinese character its three UTF-8 bytes.
		assertEquals("a+b%26%E4%B8%AD", BasicStringUtil.getUrlEncodeStr("a b&中"));
		assertEquals("\\u0041\\u4e2d", BasicStringUtil.string2Unicode("A中"));
		// Both <br> and </br> become CRLF; cr2br turns CRLF back into <br>.
		assertEquals("a\r\nb\r\nc", BasicStringUtil.br2cr("a<br>b</br>c"));
		assertEquals("a<br>b", BasicStringUtil.cr2br("a\r\nb"));
		assertEquals("1.5", BasicStringUtil.getDoubleString(1.5));
		assertEquals("3", BasicStringUtil.getIntegerString(3));
		assertEquals("4", BasicStringUtil.getLongString(4L));
	}

	@Test
	public void checks() {
		assertTrue(BasicStringUtil.isEmailString("a.b@mail.example.com"));
		// A domain without a dot is rejected, and null gives false.
		assertFalse(BasicStringUtil.isEmailString("a@b"));
		assertFalse(BasicStringUtil.isEmailString(null));
		// An 11-digit number starting with 0 passes; one starting with 1 fails.
		assertTrue(BasicStringUtil.isTelephoneCode("01012345678"));
		assertFalse(BasicStringUtil.isTelephoneCode("12345678901"));
		assertTrue(BasicStringUtil.isChineseString("中"));
		assertFalse(BasicStringUtil.isChineseString("abc"));
		assertTrue(BasicStringUtil.containsChinese("abc中"));
		assertFalse(BasicStringUtil.containsChinese("abc"));
	}

	@Test
	public void idCards() {
		// The 18-character form ends in a check character, here X; the 15-digit form has none and
		// is accepted too.
		assertTrue(BasicStringUtil.isIDCardValidate("11010519491231002X"));
		assertTrue("15 digits", BasicStringUtil.isIDCardValidate("110105491231002"));
		assertFalse("check character", BasicStringUtil.isIDCardValidate("110105194912310021"));
		assertFalse("date", BasicStringUtil.isIDCardValidate("11010519491331002X"));
		assertFalse("region", BasicStringUtil.isIDCardValidate("990105194912310026"));
		assertFalse("digits", BasicStringUtil.isIDCardValidate("1101051949123100AX"));
		assertFalse("length", BasicStringUtil.isIDCardValidate("1101"));
		// Sex comes from the sequence digit, the 17th of 18 or the last of 15: even 2 means
		// female, odd 3 male.
		assertEquals("女", BasicStringUtil.getIDCardSex("11010519491231002X"));
		assertEquals("男", BasicStringUtil.getIDCardSex("110105491231003"));
	}

	@Test
	public void idCardPrintsItsRegion() {
		// Standard output goes to a buffer and is restored in finally, so a failing call cannot
		// leave it redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		try {
			assertTrue(BasicStringUtil.isIDCardValidate("230102198001010014"));
		} finally {
			System.setOut(out);
		}
		// The validator must print the region it found for the number.
		assertTrue(bytes.toString().contains("身份地区:黑龙江"));
	}

	@Test
	public void randomText() {
		// One helper yields digits only, the other digits and upper-case letters.
		assertTrue(BasicStringUtil.getRandomNumberString(6).matches("[0-9]{6}"));
		assertTrue(BasicStringUtil.getRandomString(8).matches("[0-9A-Z]{8}"));
	}

	@Test
	public void streams() throws Exception {
		File file = new File(tmp.getRoot(), "s.txt");
		BasicStringUtil.file_put_contents(file.getPath(), BasicStringUtil.getInputStreamFromString("abc"));
		assertEquals("abc", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		// A null string gives no stream.
		assertNull(BasicStringUtil.getInputStreamFromString(null));
		// Writing into a missing folder must give null rather than create the folder.
		assertNull("no such folder", BasicStringUtil.file_put_contents(new File(tmp.getRoot(), "no/s.txt").getPath(),
				BasicStringUtil.getInputStreamFromString("abc")));
	}
}
