/*
 * Static helpers that take file paths apart by their last "/" or "\" and their last ".", read file
 * and folder sizes through java.io.File, format sizes as text, and build, filter or sort lists of
 * strings and files. Many path helpers go through isDirStr, which only returns true and otherwise
 * throws, so these helpers throw a RuntimeException when the string has no separator at all.
 * getPath, changeExtend and addToFileName always give back backslash separators, because getPath
 * rewrites "/" as "\".
 */
package com.ixtarex.string;

import com.ixtarex.basic.BasicNumberUtil;
import com.ixtarex.basic.BasicStringUtil;
import com.ixtarex.tools.FileOp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 于文件有关的一些小工具
 */
public class FileUtil {

	/**
	 * 去除list里面的重复
	 * 
	 * @param list
	 * @return
	 */
	public static List<String> uniqueList(List<String> list) {
		if (list == null) {
			return null;
		}
		List<String> newList = new ArrayList<String>();
		// The duplicates are removed from the passed list itself. The returned list is a new copy
		// of that reduced list. First occurrences keep their order, so ["a","b","a"] becomes
		// ["a","b"].
		for (int i = 0; i < (list.size() - 1); i++) {
			for (int j = i + 1; j < list.size();) {
				if (list.get(j).equals(list.get(i))) {
					list.remove(j);
				} else {
					j++;
				}
			}
		}

		for (String str : list) {
			newList.add(str);
		}

		return newList;
	}

	/**
	 * 在字符串左右两侧加"
	 * 
	 * @param str
	 * @return
	 */
	public static String sayNoBlank(String str) {
		if (isLegalStr(str)) {
			return "\"" + str + "\"";
		}
		return null;
	}

	/**
	 * 在字符串左右两侧加" ",
	 * 
	 * @param str
	 * @return
	 */
	public static String say(String str) {
		if (isLegalStr(str)) {
			return " \"" + str + "\" ";
		}
		return null;
	}

	/**
	 * 文件不为空,包括是否存在
	 * 
	 * @param fileName
	 * @return
	 */
	public static boolean fileNotNull(String fileName) {
		if (isLegalStr(fileName)) {
			File f = new File(fileName);
			if (f.exists() && (f.length() > 0))
				return true;
		}
		return false;
	}

	/**
	 * 文件名,带后缀
	 */
	public static String getNameWithExtend(String str) {
		String name = "";
		// Example: "c:\\a\\b.txt" gives "b.txt". A path without a dot gives "". A path without a
		// separator throws an exception.
		if (isFileStr(str)) {
			name = str;
			int i = getLastSeperateIndex(str);
			name = name.substring(i + 1);
		}
		return name;
	}

	/**
	 * 文件名(无扩展)
	 *
	 * @param filePath
	 * @return
	 */
	public static String getFileNameNoExtend(String filePath) {
		int dotPos = filePath.lastIndexOf(".");
		// Both "/" and "\" count as separators; a dot before the last one is in a folder name.
		int separatorPos = Math.max(filePath.lastIndexOf("/"), filePath.lastIndexOf("\\"));

		// Example: "a/b.c/d" has the dot at 3 and the separator at 5, so there is no extension and
		// the result is "d".
		if (dotPos > separatorPos) {
			if (separatorPos != -1) {
				return filePath.substring(separatorPos + 1, dotPos);
			} else {
				return filePath.substring(0, dotPos);
			}
		} else {
			if (separatorPos != -1) {
				return filePath.substring(separatorPos + 1);
			} else {
				return filePath;
			}
		}

	}

	/**
	 * 移除文件的扩展
	 * 
	 * @param filePath
	 * @return
	 */
	public static String removeFileExtend(String filePath) {
		int dotPos = filePath.lastIndexOf(".");

		// This cuts at the last dot anywhere in the string, so "x/a.b" gives "x/a".
		if (dotPos != -1) {
			return filePath.substring(0, dotPos);
		} else {
			return filePath;
		}

	}

	/**
	 * 文件扩展名
	 */
	public static String getExtend(String str) {
		String name = "";
		if (isFileStr(str)) {
			name = str;
			// isFileStr has already ensured a dot exists, so i is at least 0. The result keeps the
			// dot, as in ".txt".
			int i = name.lastIndexOf(".");
			name = name.substring(i);
			// If the last dot is in a folder name, as in "c:\\a.d\\f", the substring ".d\\f" still
			// holds a separator, so the result is "".
			if (name.contains("\\") || name.contains("/")) {
				name = "";
			}
		}
		return name;

	}

	/**
	 * 文件路径
	 */
	public static String getPath(String str) {
		String name = "";
		if (isFileStr(str)) {
			int i = getLastSeperateIndex(str);
			// Keeps everything up to and including the last separator: "a/b/c.txt" becomes "a/b/"
			// and then "a\\b\\".
			name = str.substring(0, i + 1);
			name = name.replace("/", "\\");
			return name;
		}
		return name;

	}

	/**
	 * 判断是否是个合法的字符串: false:不合法,否则合法
	 */
	public static boolean isLegalStr(String str) {
		boolean b = true;
		// A string that is null or only whitespace is not legal.
		if (str == null) {
			b = false;
		} else if (str.trim().equals("")) {
			b = false;
		}
		return b;
	}

	/**
	 * 检查字符串是否是个目录.这里的目录是指即可以文件夹,也可以是文件 :true合法,不合法时抛出异常
	 */
	public static boolean isDirStr(String str) {

		// A legal string with either separator is accepted. Any other string throws, so this
		// method never returns false.
		if (isLegalStr(str) && (str.contains("/") || str.contains("\\")))
			return true;
		throw new RuntimeException(str + " 格式不对，不是一个系统目录！");
	}

	/**
	 * 因为是个目录,判断是目录还是文件
	 * 
	 * @param str
	 * @return false 为目录，否则为 文件
	 */
	public static boolean isFileStr(String str) {

		if (isDirStr(str)) {
			// The dot may be anywhere, including in a folder name, so "a.b/c" counts as a file.
			if (str.contains(".")) {
				return true;
			} else {
				return false;
			}

		}
		return false;

	}

	/**
	 * 文件是否存在
	 */
	public static boolean isexist(String fileName) {
		boolean flag = false;
		if (isDirStr(fileName)) {
			flag = new File(fileName).exists();
		}
		return flag;
	}

	/**
	 * 文件大小
	 */
	public static long getFileSize(String fileName) {
		long l = 0;
		if (isexist(fileName)) {
			File f = new File(fileName);
			l = f.length();
		}
		return l;
	}

	/**
	 * 如果是文件夹获取文件夹大小
	 * 
	 * @param fileName
	 * @return
	 */
	public static long getFolderSize(String fileName) {
		long size = 0;

		if (isexist(fileName)) {
			File f = new File(fileName);
			File[] flist = f.listFiles();
			// listFiles gives null for a plain file, which has no folder size.
			for (int i = 0; flist != null && i < flist.length; i++) {
				if (flist[i].isDirectory()) {
					size = size + getFolderSize(flist[i].getAbsolutePath());
				} else {
					size = size + flist[i].length();
				}
			}
		}

		return size;

	}

	/**
	 * 当前size格式化为字符串
	 * 
	 * @param size
	 * @return
	 */
	public static String foramtFileSize(long size) {

		// Each branch divides by its unit as a float and passes a digit count (3 for G, 2 for M
		// and K) to BasicNumberUtil. Sizes under 1024 are shown as the raw count.
		if (size >= (1024 * 1024 * 1024)) {
			return BasicNumberUtil.convertScienceNum((size / (1024f * 1024 * 1024)), 3) + " G";
		} else if (size >= (1024 * 1024)) {
			return BasicNumberUtil.convertScienceNum((size / (1024f * 1024)), 2) + " M";
		} else if (size >= 1024) {
			return BasicNumberUtil.convertScienceNum((size / 1024f), 2) + " K";
		} else {
			return size + " 字节";
		}

	}

	/**
	 * 找到文件名字串如下列表,c:\\xx\\xx\\xx\\x.txt 找到最后一个目录标识字符的位置,比如 / or \\
	 * 
	 * @return 相应的位置,不合法的文件名时抛出异常
	 */
	public static int getLastSeperateIndex(String str) {
		int i = -1;
		if (isDirStr(str)) {
			// When any "/" is present, its last position is used even if a "\" comes later. For
			// example, "a\\b/c\\d" gives 3.
			if (str.contains("/")) {
				i = str.lastIndexOf("/");
			} else if (str.contains("\\")) {
				i = str.lastIndexOf("\\");
			}
		}
		if (i == -1) {
			throw new RuntimeException("格式不对，不是一个系统文件！");
		} else {
			// A trailing separator only prints a notice. The index is still returned.
			if (i == str.length() - 1) {
				System.out.println(say(str) + "这是个目录，不是个文件！");
			}
		}

		return i;
	}

	/**
	 * 去除一个分隔符
	 * 
	 * @param fileName
	 * @return
	 */
	public static String removeOneLastSeparate(String fileName) {
		int i = getLastSeperateIndex(fileName);
		// Drops the last separator and everything after it: "a/b/" gives "a/b".
		return fileName.substring(0, i);
	}

	/**
	 * 添加一个分隔符
	 * 
	 * @param fileName
	 * @return
	 */
	public static String addOneLastSeparate(String fileName) {

		// A path holding both kinds of separator gets both appended, backslash first.
		if (fileName.contains("\\")) {
			fileName = fileName + "\\";
		}
		if (fileName.contains("/")) {
			fileName = fileName + "/";
		}
		return fileName;

	}

	/**
	 * 将两个字符串拼接成一个路径：path 为目录，file 为文件名
	 */
	public static String makeFilePath(String path, String file) {
		String p = "";
		if (isDirStr(path)) {
			// The trailing separator is removed first and added back later, so "c:/x/" and
			// "sub.txt" give "c:/x/sub.txt". One leading separator on file is also dropped.
			path = removeOneLastSeparate(path);
			if (file.startsWith("/") || file.startsWith("\\")) {
				file = file.substring(1);
			}
			p = addOneLastSeparate(path) + file;
		}
		return p;

	}

	/**
	 * 
	 * @param foundation
	 *            : 含有(*)的要替换的字符串
	 * @param length
	 *            : 替换(*)的数字的位数,不足时前面补0
	 * @param begin
	 *            : 起始值
	 * @param end
	 *            : 终值
	 * @return
	 */
	public static List<String> formatBatUrl(String foundation, int length, int begin, int end) {
		List<String> list = new ArrayList<String>();
		String url = "";
		// formatNum is 10^(length-1). For length 3 it is 100, so i = 7 gets 3-1 = 2 zeros and
		// becomes "007", while 123 stays "123". If begin > end, the list is empty.
		int formatNum = (int) (Math.pow(10, length - 1));

		for (int i = begin; i <= end; i++) {
			if (i < formatNum) {
				url = foundation.replace("(*)", addStringFront(String.valueOf(formatNum).length() - String.valueOf(i).length(), "0", i));
			} else {
				url = foundation.replace("(*)", String.valueOf(i));
			}
			list.add(url);
		}
		return list;
	}

	/**
	 * 将多个str,增加到要format的obj前面
	 * 
	 * @param count
	 *            :在obj前面要增加几次
	 * @param str
	 *            :增加str
	 * @param obj
	 *            :要format的对象
	 */
	public static String addStringFront(int count, String str, final Object obj) {
		String s = String.valueOf(obj);
		// A count of zero or less adds nothing.
		for (int i = 0; i < count; i++) {
			s = str + s;
		}
		return s;
	}

	/**
	 * Unlike getFileSize, this does not require a separator in the path.
	 */
	public long getSize(String file) {
		long size = 0;
		File f = new File(file);
		if (f.exists()) {
			size = f.length();
		}
		return size;
	}

	/**
	 * 统计字符串中编码在1-255之间的字符（单字节字符）的个数
	 */
	public static int computeEngChars(String str) {
		int engChars = 0;
		char c = '0';
		for (int i = 0; i < str.length(); i++) {
			c = str.charAt(i);
			// Code 0 is not counted, so only chars from 1 to 255 are.
			if (c > 0 && c < 256) {
				engChars = engChars + 1;
			}
		}
		return engChars;
	}

	/**
	 * 从list中去除空行
	 * 
	 * @param list
	 */
	public static List<String> removeBlankLines(List<String> list) {
		List<String> newList = new ArrayList<String>();
		for (String line : list) {
			// A null element would throw NullPointerException at trim().
			if (!line.trim().equals(""))
				newList.add(line);
		}
		return newList;
	}

	/**
	 * 扩展名：newExt, 不包含.或者包含.都可以
	 * 
	 * @param fileName
	 * @param newExt
	 *            ,
	 * @return
	 */
	public static String changeExtend(String fileName, String newExt) {
		if (!newExt.startsWith(".")) {
			newExt = "." + newExt;
		}
		// Example: "c:/a/b.txt" with "htm" gives "c:\\a\\" + "b" + ".htm".
		fileName = getPath(fileName) + getFileNameNoExtend(fileName) + newExt;
		return fileName;
	}

	/**
	 * 在文件名后加一个其他字符串addStr
	 * 
	 * @param fileName
	 * @param addStr
	 * @return
	 */
	public static String addToFileName(String fileName, String addStr) {
		// Example: "c:/a/b.txt" with "_1" gives "c:\\a\\b_1.txt".
		fileName = getPath(fileName) + getFileNameNoExtend(fileName) + addStr + getExtend(fileName);
		return fileName;
	}

	/**
	 * 获得排序好的文件列表：文件在前、目录在后，文件按名称中的第一个数字排序
	 * 
	 * @param listFiles
	 * @return
	 */
	public static List<File> getSortFiles(File[] listFiles) {
		// Arrays.asList is backed by the passed array, so sorting also reorders listFiles.
		List<File> fileList = Arrays.asList(listFiles);
		// 排序,按数字
		Collections.sort(fileList, new Comparator<File>() {
			@Override
			public int compare(File o1, File o2) {
				// Files come before directories. Two directories, or an item that is neither a
				// file nor a directory, fall through to a name comparison.
				if (o1.isDirectory() && o2.isFile()) {
					return 1;
				}
				if (o1.isFile() && o2.isDirectory()) {
					return -1;
				}
				if (o1.isFile() && o2.isFile()) {
					Integer index1 = BasicNumberUtil.getNumber(PatternUtil.getFirstPattern(o1.getName(), "\\d+"));
					Integer index2 = BasicNumberUtil.getNumber(PatternUtil.getFirstPattern(o2.getName(), "\\d+"));
					// Numeric order first, a name without a number counting as 0; equal numbers
					// fall back to comparing the names as strings.
					if (!index1.equals(index2)) {
						return (index1.compareTo(index2));
					}
				}
				return o1.getName().compareTo(o2.getName());
			}
		});
		return fileList;
	}

	/**
	 * 将输入的文件大小（输入单位为字节）转为相应的文件大小字符串
	 * 
	 * @param size
	 *            输入的文件大小
	 * @return 转换后的文件大小字符串
	 */
	public static String convertFileSize(long size) {
		long kb = 1024;
		long mb = kb * 1024;
		long gb = mb * 1024;
		if (size >= gb) {
			return String.format("%.1f GB", (float) size / gb);
		}
		if (size >= mb) {
			float f = (float) size / mb;
			// Values over 100 lose their decimal: 150 MB prints "150 MB" and 1.5 MB prints "1.5
			// MB". GB always keeps one decimal, and the decimal mark follows the default locale.
			return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
		}
		if (size >= kb) {
			float f = (float) size / kb;
			return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
		}
		return String.format("%d B", size);
	}

	public void g() {
		// Runs several helpers on sample strings and discards most of the results.
		String str = "www://a/s/s/dwww.html";
		getExtend(str);
		changeExtend(str, "htm");
		getFileNameNoExtend(str);
		System.out.println(BasicStringUtil.isEmailString("someone@mail.example"));
		String sss = "adsafaafas";
		// The input has no comma, so split returns a one-element array and x[0] is the whole
		// string.
		String[] x = sss.split(",");
		System.out.println(x[0]);
		// Passes FileOp a file path, a charset name and a word to look for.
		FileOp.findWordInFile("D:\\用户目录\\Workspaces\\MyEclipse Professional 2014\\\\MyJar\\src\\com\\ixtarex\\basic\\BasicNumberUtil.java", "GBK", "static");

	}
}
