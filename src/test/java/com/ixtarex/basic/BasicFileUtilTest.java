/*
 * Drives BasicFileUtil against a fresh temporary folder per test. Helpers write UTF-8 files under
 * it and read them back. Each test then checks one area: copy, move and delete, encoding
 * conversion, path strings, reading and writing, line matching, sizes, creation dates or unique
 * names. False, null or -1 mark failure. Several expectations, such as "/" as separator and root,
 * assume a Unix-like system.
 */
package com.ixtarex.basic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BasicFileUtilTest {

	/**
	 * The rule creates the folder before each test and deletes it with its contents afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String root;

	/**
	 * The root is read in setUp because the rule's folder exists only once the rule has run, so a
	 * field initializer would fail.
	 */
	@Before
	public void setUp() {
		root = tmp.getRoot().getAbsolutePath();
	}

	/**
	 * Creates missing parent folders so nested names like "src/img/a.JPG" take one call, and
	 * returns the absolute path.
	 */
	private String write(String name, String content) throws Exception {
		File file = new File(root, name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes("UTF-8"));
		return file.getAbsolutePath();
	}

	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}

	@Test
	public void copyMoveDeleteClean() throws Exception {
		String a = write("a.txt", "abc");
		assertTrue(BasicFileUtil.CopyFile(a, root + "/b.txt"));
		assertEquals("abc", read(root + "/b.txt"));
		assertTrue(BasicFileUtil.CopyFile(new File(a), new File(root, "c.txt")));
		// A missing source makes the copy fail rather than create an empty file.
		assertFalse(BasicFileUtil.CopyFile(root + "/none.txt", root + "/d.txt"));
		// Moving to "moved/b.txt" creates the missing folder and removes the source.
		assertTrue(BasicFileUtil.MoveFile(root + "/b.txt", root + "/moved/b.txt"));
		assertFalse(new File(root, "b.txt").exists());
		assertTrue(BasicFileUtil.MoveFile(new File(root, "c.txt"), new File(root, "moved/c.txt")));
		assertTrue(BasicFileUtil.makeDirectory(root + "/copy/x"));
		// Copies the contents of "moved" into "copy", so c.txt lands in copy itself, not
		// copy/moved.
		assertTrue(BasicFileUtil.CopyFolder(root + "/moved", root + "/copy"));
		assertEquals("abc", read(root + "/copy/c.txt"));
		assertFalse("destination must exist", BasicFileUtil.CopyFolder(root + "/moved", root + "/none"));
		assertTrue(BasicFileUtil.renameFile(a, root + "/r.txt"));
		// Renaming onto an existing file is refused.
		assertFalse("target exists", BasicFileUtil.renameFile(root + "/r.txt", root + "/copy/c.txt"));
		assertTrue(BasicFileUtil.deleteFile(root + "/r.txt"));
		assertTrue("missing counts as deleted", BasicFileUtil.deleteFile(root + "/r.txt"));
		assertFalse("folders are not files", BasicFileUtil.deleteFile(root + "/copy"));
		// Cleaning empties the folder but keeps it, so list() gives an empty array; a removed
		// folder cannot be cleaned.
		assertTrue(BasicFileUtil.cleanFolder(root + "/copy"));
		assertEquals(0, new File(root, "copy").list().length);
		assertTrue(BasicFileUtil.deleteFolder(root + "/moved"));
		assertFalse(new File(root, "moved").exists());
		assertFalse(BasicFileUtil.cleanFolder(root + "/moved"));
	}

	@Test
	public void jpgSubFolderCopyAndCheck() throws Exception {
		// The two images differ only in the case of their extension.
		write("src/img/a.JPG", "jpg");
		write("src/img/b.jpg", "jpg");
		new File(root, "dest").mkdirs();
		assertFalse(BasicFileUtil.imageExistFolder("img", root + "/src", root + "/dest"));
		assertTrue(BasicFileUtil.CopyFolder("img", root + "/src", root + "/dest"));
		// Only a.JPG arrives, so this copy takes the upper-case extension and skips b.jpg; the
		// check is false before and true after.
		assertArrayEquals(new String[] { "a.JPG" }, new File(root, "dest/img").list());
		assertTrue(BasicFileUtil.imageExistFolder("img", root + "/src", root + "/dest"));
		assertFalse(BasicFileUtil.CopyFolder("img", root + "/src", root + "/none"));
	}

	@Test
	public void encodingConversion() throws Exception {
		String src = write("in/a.xml", "<a>中文</a>");
		write("in/b.txt", "中文");
		// Comparing raw bytes with the GBK encoding proves the output charset, not just the text.
		BasicFileUtil.convert(src, root + "/a-gbk.xml", "UTF-8", "GBK");
		assertArrayEquals("<a>中文</a>".getBytes("GBK"), Files.readAllBytes(new File(root, "a-gbk.xml").toPath()));
		// The batch form mirrors "in" into "out"; a.xml is converted while b.txt must be absent.
		BasicFileUtil.batchConvert(root + "/in", root + "/out", "UTF-8", "GBK");
		assertArrayEquals("<a>中文</a>".getBytes("GBK"), Files.readAllBytes(new File(root, "out/a.xml").toPath()));
		assertFalse("only web files", new File(root, "out/b.txt").exists());
	}

	@Test
	public void pathStrings() {
		// Backslashes become forward slashes and doubled separators collapse to one.
		assertEquals("a/b/c", BasicFileUtil.getStandFilePath("a\\b/c"));
		assertEquals("a/", BasicFileUtil.getStandDirPath("a//"));
		assertEquals("a/b", BasicFileUtil.getFileStandardPath("a\\b"));
		// Separators at each join are trimmed so no double slash appears.
		assertEquals("a/b/c.txt", BasicFileUtil.getMakeFilePath("a/b/", "/c.txt"));
		assertEquals("a/b/c.txt", BasicFileUtil.getMakeFilePath("a", "b", "c.txt"));
		assertEquals("a/b/c/d/e.txt", BasicFileUtil.getMakeStandardFilePath("a", "b", "c", "d", "e.txt"));
		assertEquals("a/b/c/d.txt", BasicFileUtil.getMakeStandardFilePath("a", "b", "c", "d.txt"));
		// The Java literal is "a" and two backslashes, which collapse to one trailing "/".
		assertEquals("a/", BasicFileUtil.addLastSplit("a\\\\"));
		assertEquals("a", BasicFileUtil.removeLastSplit("a//"));
		assertEquals("a", BasicFileUtil.removeFirstSplit("//a"));
		assertEquals("a/b", BasicFileUtil.removeFirstAndLastSplit("/a/b/"));
		assertEquals("c.txt", BasicFileUtil.getFileName("a/b/c.txt"));
		assertEquals("a/b", BasicFileUtil.getFileParent("a\\b\\c.txt"));
		// The type is the text after the last dot, so the dot in "b.c" is ignored; a trailing dot
		// or none gives null.
		assertEquals("txt", BasicFileUtil.getFileType("a/b.c/d.txt"));
		assertNull(BasicFileUtil.getFileType("a."));
		assertEquals("a.md", BasicFileUtil.renameFileType("a.txt", "md"));
		assertNull(BasicFileUtil.renameFileType("a", "md"));
		assertEquals("a/b", BasicFileUtil.getHtmlParseFilePath("a\\b"));
		// The ":img" placeholder is replaced by the slash-form path; an empty key leaves the
		// template as it is.
		assertEquals("src=a/b.jpg", BasicFileUtil.getParseFilePath("src=:img", "img", "a\\b.jpg"));
		assertEquals("src=:img", BasicFileUtil.getParseFilePath("src=:img", "", "a.jpg"));
		// On a Unix-like system the separator and the only root are "/"; a missing path has no
		// root volume.
		assertEquals("/", BasicFileUtil.getFileSeparatorChar());
		assertEquals("/", BasicFileUtil.getDiskRootVolume(root));
		assertNull(BasicFileUtil.getDiskRootVolume(root + "/none"));
		assertArrayEquals(new String[] { "/" }, BasicFileUtil.getSystemRoots());
	}

	@Test
	public void readingAndWriting() throws Exception {
		assertTrue(BasicFileUtil.writeFileByte(root + "/b.bin", new byte[] { 1, 2, 3 }));
		assertArrayEquals(new byte[] { 1, 2, 3 }, BasicFileUtil.readFileByte(root + "/b.bin"));
		assertNull(BasicFileUtil.readFileByte(root + "/none"));
		assertTrue(BasicFileUtil.writeFileString(root + "/s.txt", "中文", "GBK"));
		assertEquals("中文", BasicFileUtil.readFileString(root + "/s.txt", "GBK"));
		// A blank or null charset is expected to write bytes readable as UTF-8, and append mode
		// adds the second write after the first.
		assertTrue(BasicFileUtil.writeFileString(root + "/u.txt", "a", "", false));
		assertTrue(BasicFileUtil.writeFileString(root + "/u.txt", "中", null, true));
		assertEquals("a中", BasicFileUtil.readFileString(root + "/u.txt", "UTF-8"));
		// Writing beneath a path that is a file fails with false.
		assertFalse(BasicFileUtil.writeFileString(root + "/u.txt/x", "a", "UTF-8", false));
		// The stream opened in append mode adds "!" after the text already there.
		OutputStream out = BasicFileUtil.getFileOutputStream(root + "/u.txt", true);
		out.write('!');
		out.close();
		assertEquals("a中!", BasicFileUtil.readFileString(root + "/u.txt", "UTF-8"));
		assertEquals('a', BasicFileUtil.getFileInputStream(root + "/u.txt").read());
		assertNull(BasicFileUtil.getFileInputStream(root + "/none"));
	}

	@Test
	public void writeFileStream() throws Exception {
		// The missing folder "w" is created first; a parent that is a plain file makes the write
		// fail.
		assertTrue(BasicFileUtil.writeFileStream(root + "/w/s.bin", new ByteArrayInputStream(new byte[] { 7, 8 })));
		assertArrayEquals(new byte[] { 7, 8 }, Files.readAllBytes(new File(root, "w/s.bin").toPath()));
		String file = write("plain.txt", "x");
		assertFalse(BasicFileUtil.writeFileStream(file + "/s.bin", new ByteArrayInputStream(new byte[] { 7 })));
	}

	@Test
	public void rowMatch() throws Exception {
		String file = write("conf.txt", "a= x ;\nname=bob\nvalue=5;\n");
		// The matching line's text between the markers is trimmed, so " x " becomes "x"; with no
		// end marker the rest of the line is kept.
		assertEquals("x", BasicFileUtil.getFileRowMatch(file, "a=", ";"));
		assertEquals("bob", BasicFileUtil.getFileRowMatch(file, "name=", null));
		// With no start marker the text runs from the line start to the end marker, trimmed to "a=
		// x".
		assertEquals("a= x", BasicFileUtil.getFileRowMatch(file, null, ";"));
		// No matching line, or an empty start marker, gives null.
		assertNull(BasicFileUtil.getFileRowMatch(file, "none=", null));
		assertNull(BasicFileUtil.getFileRowMatch(file, "", null));
	}

	@Test
	public void facts() throws Exception {
		String a = write("d/a.txt", "abc");
		String b = write("d/e/b.txt", "12");
		String d = root + "/d";
		assertTrue(BasicFileUtil.isExistFile(a));
		// A folder is not a file, and in the varargs forms every path must be of the right kind.
		assertFalse(BasicFileUtil.isExistFile(d));
		assertTrue(BasicFileUtil.isExistFile(a, b));
		assertFalse(BasicFileUtil.isExistFile(a, b, d));
		assertTrue(BasicFileUtil.isExistFolder(d));
		assertTrue(BasicFileUtil.isExistFolder(d, root));
		assertFalse(BasicFileUtil.isExistFolder(d, root, a));
		assertEquals(3, BasicFileUtil.getFileSize(a));
		// A null or missing path gives -1, except getFolderFiles, which gives 0.
		assertEquals(-1, BasicFileUtil.getFileSize(null));
		assertEquals(-1, BasicFileUtil.getFileSize(root + "/none"));
		// Size and count include the subfolder: 3 + 2 = 5 bytes in 2 files.
		assertEquals(5, BasicFileUtil.getFolderSize(d));
		assertEquals(-1, BasicFileUtil.getFolderSize(root + "/none"));
		assertEquals(2, BasicFileUtil.getFolderFileCount(d));
		assertEquals(-1, BasicFileUtil.getFolderFileCount(root + "/none"));
		assertEquals(2, BasicFileUtil.getFolderFiles(d));
		assertEquals(0, BasicFileUtil.getFolderFiles(root + "/none"));
		// Free space shifts while tests run, so the KB figure need only exceed half of what Java
		// reports.
		long kb = tmp.getRoot().getUsableSpace() / 1024;
		assertTrue(BasicFileUtil.getFreeSpaceKb(root) > kb / 2);
		assertTrue(BasicFileUtil.getFreeDiskSpace(root) > 0);
	}

	@Test
	public void creationDate() throws Exception {
		String file = write("new file.txt", "x");
		String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
		// A file made now shows today's date as yyyy/MM/dd then HH:mm; a missing file gives null.
		assertTrue(BasicFileUtil.getFileCreateDate(new File(file)).matches(today + " \\d\\d:\\d\\d"));
		assertNull(BasicFileUtil.getFileCreateDate(new File(root, "none.txt")));
	}

	@Test
	public void uniqueFileNames() throws Exception {
		// The folder is created on demand and the extension is kept.
		String first = BasicFileUtil.getFloderOnlyFileName(root + "/u", "photo.jpg");
		assertTrue(new File(root, "u").isDirectory());
		assertTrue(first.startsWith(root + "/u/") && first.endsWith(".jpg"));
		// Creating the first name on disk forces the second call to pick another.
		new File(first).createNewFile();
		String second = BasicFileUtil.getFloderOnlyFileName(root + "/u", "photo.jpg");
		assertNotEquals(first, second);
		assertTrue(second.endsWith(".jpg"));
		// Names are 13 digits, followed by the original extension when there is one.
		assertTrue(BasicFileUtil.getFileIdentifyName("a.txt").matches("\\d{13}\\.txt"));
		assertTrue(BasicFileUtil.getSingleFileName("readme").matches("\\d{13}"));
	}
}
