package com.ixtarex.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOpTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String root;

	@Before
	public void setUp() {
		root = tmp.getRoot().getAbsolutePath();
	}

	private String write(String name, byte[] content) throws Exception {
		File file = new File(root, name);
		Files.write(file.toPath(), content);
		return file.getAbsolutePath();
	}

	private static byte[] read(String path) throws Exception {
		return Files.readAllBytes(new File(path).toPath());
	}

	@Test
	public void splitByCountKeepsTheRemainder() throws Exception {
		byte[] data = new byte[2500];
		new Random(1).nextBytes(data);
		String file = write("data.bin", data);
		String[] parts = FileOp.split(file, 3, "filecount");
		assertEquals(root + "/data-2.bin", parts[2]);
		ByteArrayOutputStream joined = new ByteArrayOutputStream();
		for (String part : parts) {
			joined.write(read(part));
		}
		assertEquals(834, read(parts[2]).length);
		assertArrayEquals(data, joined.toByteArray());
	}

	@Test
	public void splitBySize() throws Exception {
		String file = write("data.bin", new byte[2500]);
		String[] parts = FileOp.split(file, 1000, "filesize");
		assertEquals(3, parts.length);
		assertEquals(1000, read(parts[1]).length);
		assertEquals(500, read(parts[2]).length);
		assertEquals("parts under 1000 bytes", 0, FileOp.split(file, 999, "filesize").length);
		assertEquals(0, FileOp.split(file, 2, "lines").length);
	}

	@Test
	public void echo() throws Exception {
		String file = root + "/e/echo.txt";
		FileOp.echo("a", file, false);
		FileOp.echo("b", file, true);
		assertEquals("a\r\nb\r\n", new String(read(file), "UTF-8"));
		FileOp.echo("c", file, false);
		assertEquals("c\r\n", new String(read(file), "UTF-8"));
	}

	@Test
	public void readWithDetectedOrGivenCharset() throws Exception {
		String text = "第一行：中文内容用来检测编码\nsecond\n";
		String utf8 = write("u.txt", text.getBytes("UTF-8"));
		assertEquals(Arrays.asList("第一行：中文内容用来检测编码", "second"), FileOp.readFrom(utf8));
		String gbk = write("g.txt", text.getBytes("GBK"));
		assertEquals("second", FileOp.readFrom(gbk, "GBK").get(1));
		assertEquals("第一行：中文内容用来检测编码", FileOp.readFrom(gbk, "GBK").get(0));
		assertEquals(2, new FileOp().getRows(utf8));
		assertTrue(FileOp.readFrom(root + "/none.txt", "UTF-8").isEmpty());
	}

	@Test
	public void writeHeadLinesFoot() throws Exception {
		String file = root + "/w/out.txt";
		List<String> head = Arrays.asList("h");
		assertTrue(FileOp.writeTo(Arrays.asList("一", "二"), file, "GBK", false, head, Arrays.asList("f")));
		assertEquals(Arrays.asList("h", "一", "二", "f"), FileOp.readFrom(file, "GBK"));
		FileOp.writeTo(Arrays.asList("三"), file, "GBK", true, null, null);
		assertEquals(5, FileOp.readFrom(file, "GBK").size());
		FileOp.writeTo(Arrays.asList("x"), file, "GBK", false, null, null);
		assertEquals(Arrays.asList("x"), FileOp.readFrom(file, "GBK"));
		assertFalse(FileOp.writeTo(Arrays.asList("y"), file, "no-such-charset", true, null, null));
	}

	@Test
	public void byteOrderMarks() throws Exception {
		assertEquals("UTF-8", FileOp.getFileEncode(write("1", new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF, 'a' })));
		assertEquals("utf-16/ucs2, big endian", FileOp.getFileEncode(write("2", new byte[] { (byte) 0xFE, (byte) 0xFF, 0, 'a' })));
		assertEquals("utf-16/ucs2, little endian", FileOp.getFileEncode(write("3", new byte[] { (byte) 0xFF, (byte) 0xFE, 'a', 0 })));
		assertEquals("UTF-32/ucs4, little endian", FileOp.getFileEncode(write("4", new byte[] { (byte) 0xFF, (byte) 0xFE, 0, 0 })));
		assertEquals("UTF-32/ucs4, big endian", FileOp.getFileEncode(write("5", new byte[] { 0, 0, (byte) 0xFE, (byte) 0xFF })));
		assertEquals("", FileOp.getFileEncode(write("6", "abcd".getBytes("UTF-8"))));
		assertEquals("Error!", FileOp.getFileEncode(root + "/none"));
	}

	@Test
	public void findWords() throws Exception {
		String file = write("f.txt", "apple pie\npear tart\napple pear\n".getBytes("UTF-8"));
		assertEquals(Arrays.asList("apple pie", "apple pear", "pear tart", "apple pear"),
				FileOp.findWordInFile(file, "UTF-8", "apple,pear"));
		assertNull(FileOp.findWordInFile(file, "UTF-8", "apple,plum"));
	}

	@Test
	public void removeBlankLines() throws Exception {
		String file = write("b.txt", "hello\n\nworld 你好\n\n  \nend\n".getBytes("UTF-8"));
		assertTrue(FileOp.removeBlanksInFile(file));
		assertEquals(Arrays.asList("hello", "world 你好", "end"), FileOp.readFrom(file, "UTF-8"));
		assertFalse(new File(file + "new").exists());
		assertFalse(FileOp.removeBlanksInFile(root + "/none.txt"));
	}

	@Test
	public void makeDirAndDelete() throws Exception {
		assertTrue(FileOp.makeDir(root + "/a/b/"));
		assertTrue(new File(root, "a/b").isDirectory());
		assertFalse("exists already", FileOp.makeDir(root + "/a/b/"));
		assertTrue(FileOp.makeDir(root + "/c/d/1.txt"));
		assertTrue(new File(root, "c/d").isDirectory());
		assertFalse(new File(root, "c/d/1.txt").exists());
		String file = write("x.txt", new byte[1]);
		assertTrue(FileOp.delete(file));
		assertFalse(FileOp.delete(file));
	}

	@Test
	public void changeFileEncode() throws Exception {
		String old = FileOp.changeCodeVbs;
		FileOp.changeCodeVbs = new File("stubs/ChangeFileCode.exe").getAbsolutePath();
		try {
			String text = "中文的内容，用来转换编码。";
			String file = write("c.txt", text.getBytes("UTF-8"));
			FileOp.changeFileEncode(file, "UTF-8", "GBK");
			assertArrayEquals(text.getBytes("GBK"), read(file));
			file = write("d.txt", text.getBytes("UTF-8"));
			FileOp.changeFileEncode(file, "GBK");
			assertArrayEquals(text.getBytes("GBK"), read(file));
		} finally {
			FileOp.changeCodeVbs = old;
		}
	}
}
