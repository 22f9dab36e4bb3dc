/*
 * Static file helpers that split a file into numbered parts, read lines with a detected or given
 * charset, and write line lists with optional header and footer lines. They also delete files,
 * create missing directories, guess an encoding from a byte-order mark and change encoding by
 * running an external command. The writers call makeDir first so the target's directory exists.
 * removeBlanksInFile chains them: it reads, writes a cleaned copy, deletes the original and
 * renames the copy.
 */
package com.ixtarex.tools;

import com.ixtarex.basic.BasicStringUtil;
import com.ixtarex.helper.CharsetUtil;
import com.ixtarex.run.RunCmd;
import com.ixtarex.string.FileUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class FileOp {

	/**
	 * Executable path placed at the start of the command line that both changeFileEncode overloads
	 * build.
	 */
	public static String changeCodeVbs = "F:\\ChangeFileCode.exe";

	/**
	 * split a file into parts, by part count ("filecount") or part size
	 * ("filesize"), and return the paths of the parts
	 */
	public static String[] split(String srcFile, long size, String mode) {
		if (size <= 0) {
			System.out.println("请输入一个合法的数字");
		}
		File srcf = new File(srcFile);
		if (srcf.exists() && srcf.isFile()) {

		} else {
			System.out.println("指定文件不存在！");
		}

		File srouceDir = srcf.getParentFile();

		long length = srcf.length();
		long partsize = 0;
		int filecount = 0;
		// A mode other than these two names leaves filecount at zero, so the loop never runs and
		// an empty array is returned.
		if (mode.equals("filecount")) {
			filecount = (int) size;
			// The part size rounds down here; 2500 bytes split into 3 gives partsize 833, and the
			// last part takes the remainder.
			partsize = length / filecount;
		} else if (mode.equals("filesize")) {
			partsize = size;
			// A part size below 1000 also leaves filecount at zero, so nothing is written.
			if (partsize < 1000) {
				System.out.println("分割后的小文件不能太小！");
			} else {
				// Rounds the count up: 2500 bytes with partsize 1000 gives 2 + 1 = 3 parts, the
				// last holding 500 bytes.
				filecount = (length % partsize != 0) ? (int) (length / partsize + 1) : (int) (length / partsize);
			}
		}
		String[] subresult = new String[filecount];

		FileInputStream fis = null;
		FileOutputStream fos = null;

		try {
			fis = new FileInputStream(srcf);
			long readIndex = 0;
			long writeIndex = 0;
			for (int i = 0; i < filecount; i++) {
				// Each part is created in the source's directory, named from the source name with
				// -i added by FileUtil.addToFileName.
				File fi = new File(srouceDir, FileUtil.getNameWithExtend(FileUtil.addToFileName(srcFile, "-" + i)));
				fos = new FileOutputStream(fi);
				readIndex = readIndex + partsize;
				// readIndex is the cumulative end offset, capped at the file length; the last part
				// runs to the end of the file.
				readIndex = (readIndex > length || i == filecount - 1) ? length : readIndex;
				// Copies one byte per call; writeIndex persists across parts, so each part resumes
				// where the previous one ended.
				while (writeIndex < readIndex) {
					fos.write(fis.read());
					writeIndex++;
				}
				fos.close();// 手动关闭
				subresult[i] = fi.getAbsolutePath();
				// 将这次生成的文件的绝对路径加到结果里
			}
			fis.close();// 手动关闭IO对象

		} catch (Exception e) {
			// Failures are only printed; the array is still returned, with null entries for parts
			// not written.
			e.printStackTrace();
		}

		return subresult;
	}

	/**
	 * Writes content plus CRLF in the platform default charset; update true appends, false
	 * truncates.
	 */
	public static void echo(String content, String filepath, boolean update) {
		makeDir(filepath);
		// cmd>a.txt
		PrintWriter pw = null;
		try {
			pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(filepath, update)));
			pw.print(content + "\r\n");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (pw != null) {
				pw.close();
			}
		}
	}

	public int getRows(String file) {

		// Counts lines by reading the whole file through the encoding-detecting readFrom.
		List<String> list = readFrom(file);
		return list.size();
	}

	public static List<String> readFrom(String file) {

		// The charset name comes from CharsetUtil detection; a blank name throws RuntimeException
		// instead of reading.
		String encode = CharsetUtil.getFileCharSet(file).displayName();
		System.out.println(encode + "  encodeeeeeeeeeeeeeeeeeee");
		if (BasicStringUtil.isNullString(encode)) {
			throw new RuntimeException("unknown encode");
		} else {
			return readFrom(file, encode);
		}

	}

	/**
	 * Read errors are printed rather than thrown, so a failure returns the lines read before it,
	 * possibly none.
	 */
	public static List<String> readFrom(String file, String encode) {

		List<String> list = new ArrayList<String>();
		FileInputStream fis = null;
		InputStreamReader is = null;
		BufferedReader bis = null;
		try {
			fis = new FileInputStream(file);
			String temp = null;
			is = new InputStreamReader(fis, encode);
			bis = new BufferedReader(is);

			while ((temp = bis.readLine()) != null) {
				list.add(temp);
			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally {

			try {
				if (bis != null) bis.close();
				if (is != null) is.close();
				if (fis != null) fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return list;
	}

	public static void changeFileEncode(String file, String src, String dest) {
		// Each argument goes through FileUtil.say before being joined into the one command string
		// that RunCmd runs.
		String cmd_changeFileCode = FileUtil.say(changeCodeVbs) + FileUtil.say(file) + FileUtil.say(src) + FileUtil
				.say(dest);

		RunCmd.runCommand(cmd_changeFileCode);
	}

	/**
	 * The source encoding is the one CharsetUtil detects in the file.
	 */
	public static void changeFileEncode(String file, String dest) {
		String src = CharsetUtil.getFileCharSet(file).displayName();
		String cmd_changeFileCode = changeCodeVbs + FileUtil.say(file) + FileUtil.say(src) + FileUtil.say(dest);

		RunCmd.runCommand(cmd_changeFileCode);
	}

	/**
	 * False both when the file is absent and when File.delete fails.
	 */
	public static boolean delete(String file) {
		boolean success = false;
		if (FileUtil.isexist(file)) {
			success = new File(file).delete();
		}
		return success;
	}

	/**
	 * Lines are written in the order head, list, foot. add chooses append over truncate. The
	 * result is false when the file cannot be opened or the encoding is unknown.
	 */
	public static boolean writeTo(List<String> list, String dest, String encode, boolean add, List<String> head,
			List<String> foot) {
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		OutputStreamWriter osw = null;
		PrintWriter pw = null;
		try {
			// Creates the destination's parent directory first so the FileOutputStream can open.
			FileOp.makeDir(dest);
			fos = new FileOutputStream(dest, add);
			bos = new BufferedOutputStream(fos);
			osw = new OutputStreamWriter(bos, encode);
			pw = new PrintWriter(osw);

			// A null head or foot is skipped, but list itself must be non-null.
			if (head != null) {
				for (int i = 0; i < head.size(); i++) {
					pw.println(head.get(i));
				}
			}

			for (int i = 0; i < list.size(); i++) {
				pw.println(list.get(i));

			}
			if (foot != null) {
				for (int i = 0; i < foot.size(); i++) {
					pw.println(foot.get(i));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {

			try {
				// The PrintWriter is closed first, so buffered text is flushed down the chain
				// before the inner streams close.
				if (pw != null) pw.close();
				if (osw != null) osw.close();
				if (bos != null) bos.close();
				if (fos != null) fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// Close errors in the finally block are printed and do not change this result.
		return true;
	}

	public static String getFileEncode(String file) {
		String encode = "";
		if (FileUtil.isexist(file)) {
			// Reads the first four bytes; read returns -1 past the end of the file, so a short
			// file matches no mark and the result stays empty.
			int[] head = new int[4];

			InputStream ins = null; // read

			try {

				ins = new FileInputStream(file);

				for (int i = 0; i < head.length; i++) {

					head[i] = ins.read();
				}

			} catch (Exception e1) {
				e1.printStackTrace();

			} finally {
				try {
					if (ins != null) ins.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}

			// The four-byte FF FE 00 00 test precedes the two-byte FF FE test; in the reverse
			// order a UTF-32 little-endian file would be reported as UTF-16.
			if (head[0] == 239 && head[1] == 187 && head[2] == 191) {// EF BB BF
				encode = "UTF-8";
			} else if (head[0] == 255 && head[1] == 254 && head[2] == 0 && head[3] == 0) {// FF
																							// FE
																							// 00
																							// 00
				encode = "UTF-32/ucs4, little endian";
			} else if (head[0] == 254 && head[1] == 255) {// FE FF
				encode = "utf-16/ucs2, big endian";
			} else if (head[0] == 255 && head[1] == 254) {// FF FE
				encode = "utf-16/ucs2, little endian";
			} else if (head[0] == 0 && head[1] == 0 && head[2] == 254 && head[3] == 255) {// 00
																							// 00
																							// FE
																							// FF
				encode = "UTF-32/ucs4, big endian";
			}

		} else {
			// A missing file yields this marker instead of an encoding name.
			encode = "Error!";
		}
		System.out.println(encode + "__:编码格式！");
		return encode;

	}

	public static List<String> findWordInFile(String file, String encode, String words) {
		List<String> allLines = FileOp.readFrom(file, encode);
		List<String> linesAll = new ArrayList<String>();
		// Words are comma-separated and matched as substrings, word by word. A line containing two
		// words is added twice, and if any one word matches no line the whole result is null.
		String[] wordsArr = words.split(",");
		for (String word : wordsArr) {
			List<String> lines = new ArrayList<String>();
			for (String line : allLines) {
				if (line.contains(word)) {

					lines.add(line);
					System.out.println(line + "\n");
				}
			}
			if (lines.size() <= 0) {
				return null;
			} else {
				linesAll.addAll(lines);
			}

		}

		return linesAll;

	}

	/**
	 * 删除文本中的空行
	 * 
	 * @param file
	 * @return
	 */
	public static boolean removeBlanksInFile(String file) {
		if (FileUtil.isexist(file)) {
			String encode = CharsetUtil.getFileCharSet(file).displayName();
			List<String> content0 = FileOp.readFrom(file, encode);
			List<String> content = FileUtil.removeBlankLines(content0);
			// The cleaned lines go to a sibling named file + "new" in the detected encoding. The
			// original is deleted, then the copy is renamed to the original's name.
			FileOp.writeTo(content, file + "new", encode, false, null, null);
			FileOp.delete(file);
			RunCmd.reName(file + "new", FileUtil.getNameWithExtend(file));
			return true;
		} else {

			return false;
		}
	}

	/**
	 * 创建文件文件夹<br>
	 * C:\a\b\c\d\ 或<br>
	 * C:\a\b\c\d\1.txt 创建后：C:\a\b\c\d\<br>
	 * 都可创建文件夹，第一种显式写明是文件夹，第二种隐式写明是文件夹
	 * 
	 * @param file
	 * @return
	 */
	public static boolean makeDir(String file) {

		boolean created = false;

		// add a / to the end of input
		if (FileUtil.isDirStr(file) && !FileUtil.isFileStr(file)) {
			file = FileUtil.addOneLastSeparate(file);
			System.out.println(file);
		}
		File dir = null;
		// With a trailing separator the whole path is created. Otherwise the text after the last
		// separator is dropped, and only the part up to it is created.
		if (FileUtil.getLastSeperateIndex(file) == file.length() - 1) {

			if (!FileUtil.isexist(file)) {
				file = FileUtil.addOneLastSeparate(FileUtil.removeOneLastSeparate(file));
				dir = new File(file);
				dir.mkdirs();
				created = true;
			}
		} else {

			int index = FileUtil.getLastSeperateIndex(file);
			String d = file.substring(0, index + 1);

			if (!FileUtil.isexist(d)) {

				dir = new File(d);
				dir.mkdirs();
				created = true;
			}

		}

		// True only when a missing path was found and mkdirs was called.
		return created;
	}

	public static void main(String[] args) {

		String from = "C:\\Users\\someuser\\Downloads\\人教版小学一年级拼音、课文朗读MP3\\课文\\小熊.cnpy";
		// Reads one fixed sample path with encoding detection and prints its lines.
		List<String> lines = readFrom(from);
		System.out.println(lines);

	}

}
