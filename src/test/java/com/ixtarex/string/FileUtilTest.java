package com.ixtarex.string;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void pathNames() {
		assertEquals("c.txt", FileUtil.getNameWithExtend("/a/b/c.txt"));
		assertEquals("a", FileUtil.getFileNameNoExtend("C:\\dir\\a.txt"));
		assertEquals("a", FileUtil.getFileNameNoExtend("/dir/a.txt"));
		assertEquals("a", FileUtil.getFileNameNoExtend("a"));
		assertEquals("file", FileUtil.getFileNameNoExtend("/data/a.b/file"));
		assertEquals("\\data\\a.b\\file-1", FileUtil.addToFileName("/data/a.b/file", "-1"));
		assertEquals("/a/b", FileUtil.removeFileExtend("/a/b.txt"));
		assertEquals(".txt", FileUtil.getExtend("/a/b.txt"));
		assertEquals("", FileUtil.getExtend("/data/a.b/file"));
		assertEquals("", FileUtil.getExtend("C:\\a.b\\file"));
		assertEquals("a\\b\\", FileUtil.getPath("a/b/c.txt"));
		assertEquals("C:\\dir\\a.htm", FileUtil.changeExtend("C:\\dir\\a.txt", "htm"));
		assertEquals("C:\\dir\\a-1.txt", FileUtil.addToFileName("C:\\dir\\a.txt", "-1"));
		assertEquals("C:\\dir\\a.txt", FileUtil.makeFilePath("C:\\dir\\", "\\a.txt"));
		assertFalse(FileUtil.isLegalStr(" "));
		assertTrue(FileUtil.isDirStr("a\\b"));
		assertFalse(FileUtil.isFileStr("/a/b"));
		assertEquals(1, FileUtil.getLastSeperateIndex("a/b\\c"));
		assertEquals("/a/", FileUtil.addOneLastSeparate("/a"));
		assertEquals("/a", FileUtil.removeOneLastSeparate("/a/b"));
		assertEquals(" \"x\" ", FileUtil.say("x"));
		assertEquals("\"x\"", FileUtil.sayNoBlank("x"));
		assertNull(FileUtil.say(" "));
	}

	@Test(expected = RuntimeException.class)
	public void aNameWithoutSeparatorIsNoPath() {
		FileUtil.isDirStr("abc");
	}

	@Test
	public void fileFacts() throws Exception {
		File dir = tmp.newFolder("d");
		Files.write(new File(dir, "a.txt").toPath(), new byte[3]);
		new File(dir, "e").mkdir();
		Files.write(new File(dir, "e/b.txt").toPath(), new byte[2]);
		File empty = tmp.newFile("empty.txt");
		String a = dir.getAbsolutePath() + "/a.txt";
		assertTrue(FileUtil.isexist(a));
		assertFalse(FileUtil.isexist(dir.getAbsolutePath() + "/none.txt"));
		assertTrue(FileUtil.fileNotNull(a));
		assertFalse(FileUtil.fileNotNull(empty.getAbsolutePath()));
		assertEquals(3, FileUtil.getFileSize(a));
		assertEquals(5, FileUtil.getFolderSize(dir.getAbsolutePath()));
		assertEquals("a plain file", 0, FileUtil.getFolderSize(a));
		assertEquals(3, new FileUtil().getSize(a));
		assertEquals(0, new FileUtil().getSize("none"));
	}

	@Test
	public void sizeText() {
		assertEquals("100 字节", FileUtil.foramtFileSize(100));
		assertEquals("1.50 K", FileUtil.foramtFileSize(1536));
		assertEquals("1.50 M", FileUtil.foramtFileSize(1536L * 1024));
		assertEquals("1.250 G", FileUtil.foramtFileSize(1280L * 1024 * 1024));
		assertEquals("10 B", FileUtil.convertFileSize(10));
		assertEquals("1.5 KB", FileUtil.convertFileSize(1536));
		assertEquals("150 MB", FileUtil.convertFileSize(150L * 1024 * 1024));
		assertEquals("2.0 GB", FileUtil.convertFileSize(2L * 1024 * 1024 * 1024));
	}

	@Test
	public void lists() {
		List<String> list = new ArrayList<String>(Arrays.asList("a", "b", "a", "c", "b"));
		assertEquals(Arrays.asList("a", "b", "c"), FileUtil.uniqueList(list));
		assertNull(FileUtil.uniqueList(null));
		assertEquals(Arrays.asList("a", "b"), FileUtil.removeBlankLines(Arrays.asList("a", "", "  ", "b")));
	}

	@Test
	public void numberedUrls() {
		assertEquals(Arrays.asList("http://x/008.jpg", "http://x/009.jpg", "http://x/010.jpg"),
				FileUtil.formatBatUrl("http://x/(*).jpg", 3, 8, 10));
		assertEquals(Arrays.asList("099", "100"), FileUtil.formatBatUrl("(*)", 3, 99, 100));
		assertEquals("007", FileUtil.addStringFront(2, "0", 7));
	}

	@Test
	public void sortFiles() throws Exception {
		File dir = tmp.getRoot();
		String[] names = { "file10.txt", "file2.txt", "b.txt" };
		for (String name : names) {
			new File(dir, name).createNewFile();
		}
		new File(dir, "a1").mkdir();
		File[] files = { new File(dir, "a1"), new File(dir, "file10.txt"), new File(dir, "file2.txt"),
				new File(dir, "b.txt") };
		List<File> sorted = FileUtil.getSortFiles(files);
		String[] result = new String[4];
		for (int i = 0; i < 4; i++) {
			result[i] = sorted.get(i).getName();
		}
		assertArrayEquals(new String[] { "b.txt", "file2.txt", "file10.txt", "a1" }, result);
		File a10 = tmp.newFile("a10.txt");
		File c2 = tmp.newFile("c2.txt");
		File b = new File(dir, "b.txt");
		assertEquals(Arrays.asList(b, c2, a10), FileUtil.getSortFiles(new File[] { a10, b, c2 }));
	}

	@Test
	public void engChars() {
		assertEquals(3, FileUtil.computeEngChars("ab中c"));
	}
}
