package com.ixtarex.basic;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

import org.apache.commons.io.FileSystemUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class BasicFileUtil {
	static final Logger logger = Logger.getLogger("basic.BasicFileUtil");

	/**
	 * Copy file from srcFile to destFile.<br>
	 * If destFile exists, then this method will overwrite it.
	 */
	public static boolean CopyFile(File srcFile, File destFile) {
		FileUtils fileUtils = new FileUtils();
		try {
			fileUtils.copyFile(srcFile, destFile);
			return true;
		} catch (Exception e) {
			logger.error("CopyFile:"+e.getMessage());
		}
		return false;
	}

	/**
	 * Copy file from srcFile to destFile.<br>
	 * If destFile exists, then this method will overwrite it.
	 */
	public static boolean CopyFile(String srcPath, String destPath) {
		FileUtils fileUtils = new FileUtils();
		try {
			srcPath = getStandFilePath(srcPath);
			destPath = getStandFilePath(destPath);
			fileUtils.copyFile(new File(srcPath), new File(destPath));
			return true;
		} catch (Exception e) {
			logger.error("CopyFile:"+e.getMessage());
		}
		return false;
	}

	/**
	 * Copy the source folder and all it's subfolder into the destination
	 * folder.
	 */
	public static boolean CopyFolder(String srcDir, String destDir) {
		FileUtils fileUtils = new FileUtils();
		try {
			srcDir = getStandFilePath(srcDir);
			destDir = getStandFilePath(destDir);
			// Both folders must already exist. Any exception also gives false.
			if (isExistFolder(srcDir) == false
					|| isExistFolder(destDir) == false)
				return false;
			fileUtils.copyDirectory(new File(srcDir), new File(destDir));
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Copy the ".JPG" files of the subfolder rootDir under rootSrcDir into the
	 * same subfolder under rootDestDir.
	 * 
	 * @param rootSrcDir
	 *            Root folder, such as "D:\\RC\\RCP\\img"
	 * @param rootDestDir
	 *            Root folder under it, destiny use it combining rootDir to
	 *            create subfolder
	 */
	public static boolean CopyFolder(String rootDir, String rootSrcDir,
			String rootDestDir) {
		String[] fileName = null;
		File tempFile = null;
		FileUtils fileUtils = new FileUtils();
		String childSrcDir = getMakeFilePath(rootSrcDir, rootDir);
		String childDestDir = getMakeFilePath(rootDestDir, rootDir);
		try {
			childSrcDir = getStandFilePath(childSrcDir);
			childDestDir = getStandFilePath(childDestDir);
			rootDestDir = getStandFilePath(rootDestDir);
			// rootDestDir must already exist, and only the child destination folder is created
			// here.
			if (isExistFolder(childSrcDir) == false
					|| isExistFolder(rootDestDir) == false)
				return false;
			if (makeDirectory(childDestDir) == false)
				return false;
			tempFile = new File(childSrcDir);
			// The filter is a case-sensitive suffix test, so ".jpg" files are skipped.
			fileName = tempFile.list(new filterFileName(".JPG"));
			if (fileName == null)
				return false;
			for (int i = 0; i < fileName.length; i++) {
				// A listed entry that is not a regular file, such as a directory named "x.JPG",
				// stops the copy with false. Any copy failure also returns false, and files copied
				// before it stay in place.
				if (isExistFile(getMakeFilePath(childSrcDir, fileName[i])) == false)
					return false;
				fileUtils.copyFile(new File(getMakeFilePath(childSrcDir,
						fileName[i])), new File(getMakeFilePath(childDestDir,
						fileName[i])));
			}
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * This method will copy srcFile to destFile, and then delete srcFile.<br>
	 * If destFile exists, then this method will replace it.
	 */
	public static boolean MoveFile(File srcFile, File destFile) {
		FileUtils fileUtils = new FileUtils();
		try {
			fileUtils.moveFile(srcFile, destFile);
			return true;
		} catch (Exception e) {
			logger.error("MoveFile:"+e.getMessage());
		}
		return false;
	}

	/**
	 * This method will copy srcFile to destFile, and then delete srcFile.<br>
	 * If destFile exists, then this method will replace it.
	 */
	public static boolean MoveFile(String srcPath, String destPath) {
		FileUtils fileUtils = new FileUtils();
		try {
			srcPath = getStandFilePath(srcPath);
			destPath = getStandFilePath(destPath);
			fileUtils.moveFile(new File(srcPath), new File(destPath));
			return true;
		} catch (Exception e) {
			logger.error("MoveFile:"+e.getMessage());
		}
		return false;
	}

	/**
	 * 增加斜线结尾, 先去掉结尾的 / 或 \，再补上一个分隔符
	 */
	public static String addLastSplit(String oldPath) {
		String BackValue = oldPath;
		try {
			if (BasicStringUtil.isNotNullString(BackValue)) {
				BackValue = removeLastSplit(oldPath);
				// The trailing separators are removed first, so the result ends in exactly one
				// separator. For example, "/" becomes "" and then "/" again.
				BackValue = BackValue + File.separatorChar;
				BackValue = getStandFilePath(BackValue);
			}
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}
		return BackValue;
	}

	/**
	 * Batch convert the srcPath file or the files under the directory srcPath
	 * into destPath
	 * 
	 * @param srcPath
	 *            source path
	 * @param destPath
	 *            target path
	 * @param srcEncoding
	 *            source file encoding
	 * @param destEncoding
	 *            target file encoding
	 */
	public static void batchConvert(String srcPath, String destPath,
			String srcEncoding, String destEncoding) throws IOException {
		String[] temp = null;
		srcPath = getStandFilePath(srcPath);
		destPath = getStandFilePath(destPath);
		File srcFs = new File(srcPath);
		// The destination directory is created before recursing, so each child file has a parent
		// to be written into.
		if (srcFs.isDirectory()) {
			File destFs = new File(destPath);
			destFs.mkdirs();
		}
		if (srcFs.isDirectory()) {
			temp = srcFs.list();
			if (temp == null || temp.length <= 0)
				return;
			for (int i = 0; i < temp.length; i++) {
				// Children are joined with "/" and standardized again by the recursive call.
				batchConvert((srcPath + "/" + temp[i]),
						(destPath + "/" + temp[i]), srcEncoding, destEncoding);
			}
		} else {
			//加入过滤指定类型的文件
			if (srcPath.indexOf(".jsp") > 0 || srcPath.indexOf(".html") > 0
					|| srcPath.indexOf(".js") > 0 || srcPath.indexOf(".xml") > 0
					|| srcPath.indexOf(".css") > 0) {
				convert(srcPath, destPath, srcEncoding, destEncoding); // Convert
																		// the
																		// file
				// print ouput
				InputStreamReader inputReader = new InputStreamReader(
						new FileInputStream(srcPath), srcEncoding);
				BufferedReader bufferReader = new BufferedReader(inputReader);
				String line = "";
				while ((line = bufferReader.readLine()) != null) {
					System.out.println(line);
				}
				bufferReader.close();
				inputReader.close();
			}
		}
	}

	/**
	 * 清空指定的目錄(但不删除目錄)
	 */
	public static boolean cleanFolder(String strDir) {
		FileUtils fileUtils = new FileUtils();
		try {
			strDir = getStandFilePath(strDir);
			// Deletes the folder contents but keeps the folder. Any failure, including a missing
			// folder, gives false.
			fileUtils.cleanDirectory(new File(strDir));
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Convert the source file
	 * 
	 * @param srcPath
	 *            Source file path
	 * @param destPath
	 *            Target file path
	 * @param srcEncoding
	 *            Source file encoding
	 * @param destEncoding
	 *            Target file encoding
	 */
	public static void convert(String srcPath, String destPath,
			String srcEncoding, String destEncoding) throws IOException,
			UnsupportedEncodingException {
		InputStream inProperties = null;
		OutputStream outProperties = null;
		// A null path falls back to System.in or System.out, and a null encoding to the
		// file.encoding property.
		if (srcPath != null)
			inProperties = new FileInputStream(srcPath);
		else
			inProperties = System.in;
		if (destPath != null)
			outProperties = new FileOutputStream(destPath);
		else
			outProperties = System.out;
		if (srcEncoding == null)
			srcEncoding = System.getProperty("file.encoding");
		if (destEncoding == null)
			destEncoding = System.getProperty("file.encoding");

		// inputStream_ -> bufferedReader_ =(from srcEncoding to destEncoding)=>
		// bufferedWriter_ -> outputStream_
		BufferedReader bufferedReader_ = new BufferedReader(
				new InputStreamReader(inProperties, srcEncoding));
		BufferedWriter bufferedWriter_ = null;
		bufferedWriter_ = new BufferedWriter(new OutputStreamWriter(
				outProperties, destEncoding));

		int readSize = -1;
		char buff[] = new char[4096];
		while ((readSize = bufferedReader_.read(buff)) != -1)
			bufferedWriter_.write(buff, 0, readSize);

		bufferedReader_.close();

		bufferedWriter_.flush();
		// Closing the writer also closes the underlying stream, including System.out when destPath
		// is null.
		bufferedWriter_.close();
	}

	/*
	 * Delete the file
	 */
	public static boolean deleteFile(String fileName) {
		boolean isSucess = false;
		// An empty name gives false.
		if (BasicStringUtil.isNullString(fileName))
			return isSucess;

		try {
			fileName = getStandFilePath(fileName);
			File delFile = new File(fileName);
			// A missing file counts as success. An existing directory gives false, because only
			// regular files are deleted.
			if (delFile.exists()) // File exists
			{
				isSucess = (delFile.isFile() && delFile.delete()) ? true : false;
			} else // File does not exist, set success as true
			{
				isSucess = true;
			}
		} catch (Exception ex) {
			isSucess = false;
		}
		return isSucess;
	}

	/**
	 * Delete the source folder and all subfolders
	 */
	public static boolean deleteFolder(String srcDir) {
		FileUtils fileUtils = new FileUtils();
		try {
			srcDir = getStandFilePath(srcDir);
			// Any failure gives false.
			fileUtils.deleteDirectory(new File(srcDir));
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	public static String getDiskRootVolume(String strFileName) {
		String BackValue = null;
		if (BasicStringUtil.isNullString(strFileName))
			return BackValue;

		strFileName = getStandFilePath(strFileName);
		File filLocal = new File(strFileName);
		// Returns null for an empty name or a path that does not exist.
		if (filLocal.exists() == false)
			return BackValue;

		String strTemp = null;
		strTemp = strFileName;
		// Walks up through getParent until it returns null. The last non-null path is the root,
		// for example "C:\\" for "C:\\a\\b". For a relative path it is the first segment, so "a/b"
		// gives "a".
		while (BasicStringUtil.isNotNullString(strTemp)) {
			BackValue = strTemp;
			filLocal = new File(strTemp);
			strTemp = filLocal.getParent();
		}
		return BackValue;
	}

	/**
	 * Get the file creation time from the output of the Windows "dir /tc"
	 * command
	 */
	public static String getFileCreateDate(File srcFs) {
		File tempFs = srcFs;
		String dlgDateTime = null;
		String line;
		try {
			Process p = Runtime.getRuntime().exec(
					"cmd.exe /c dir \"" + tempFs.getAbsolutePath()
							+ "\" /tc");
			BufferedReader input = new BufferedReader(new InputStreamReader(p
					.getInputStream()));
			// The first five lines of the "dir /tc" output are skipped, and the first two
			// whitespace-separated tokens of the sixth line are joined with one space as date and
			// time. This needs cmd.exe. Any failure, including output too short for a sixth line,
			// makes the method return null.
			for (int i = 0; i < 5; i++) {
				line = input.readLine();
			}
			line = input.readLine();
			StringTokenizer rFileInfo = new StringTokenizer(line);
			String dlgDate = rFileInfo.nextToken();
			String dlgTime = rFileInfo.nextToken();
			dlgDateTime = dlgDate.concat(" " + dlgTime);
			input.close();
		} catch (Exception ex) {
			dlgDateTime = null;
		}
		return dlgDateTime;
	}

	/**
	 * Same as getSingleFileName
	 */
	public static String getFileIdentifyName(String strName) {
		return getSingleFileName(strName);
	}

	public static InputStream getFileInputStream(String fileName) {
		InputStream BackValue = null;
		fileName = getStandFilePath(fileName);
		if (isExistFile(fileName)) {
			try {
				BackValue = new FileInputStream(fileName);
			} catch (Exception ex) {
				BackValue = null;
			}
		}
		return BackValue;
	}

	/**
	 * Get the full file path file name according to the specified string
	 */
	public static String getFileName(String strName) {
		try {
			if (strName == null)
				return null;
			strName = getStandFilePath(strName);
			File filTemp = new File(strName);
			return filTemp.getName();
		} catch (Exception ex) {
		}
		return null;
	}

	public static OutputStream getFileOutputStream(String fileName,
			boolean isAppend) {
		OutputStream BackValue = null;
		try {
			fileName = getStandFilePath(fileName);
			// Append mode is used only for an existing file. Otherwise the file is created or
			// truncated.
			if (isAppend && isExistFile(fileName))
				BackValue = new FileOutputStream(fileName, isAppend);
			else
				BackValue = new FileOutputStream(fileName);
		} catch (Exception ex) {
			BackValue = null;
		}
		return BackValue;
	}

	/**
	 * Get the parent location based on the specified string (without trailing
	 * "\")
	 */
	public static String getFileParent(String strName) {
		try {
			if (strName == null)
				return null;
			strName = getStandFilePath(strName);
			File filTemp = new File(strName);
			return filTemp.getParent();
		} catch (Exception ex) {
		}
		return null;
	}

	/**
	 * 配对读取文件的指定内容. Rules:
	 * 1、startString is null and endString is not empty; when a line ends
	 * with endString, then return. 2、startString is not null and endString is
	 * null, when a line starts with startString, then return. 3、startString is
	 * not null and endString is not null; when a line starts with startString
	 * and ends with endString, return the content between them (trimmed).
	 */
	public static String getFileRowMatch(String fileFullPath,
			String startString, String endString) {
		String BackValue = null;
		String content = null;
		String lineContent = null;
		int index = 0;
		FileReader fileReader = null;
		// Returns null when the path is empty or both markers are empty. Only the first matching
		// line is used.
		if (BasicStringUtil.isNullString(fileFullPath)
				|| (BasicStringUtil.isNullString(startString) && BasicStringUtil
						.isNullString(endString)))
			return BackValue;
		try {
			fileFullPath = getStandFilePath(fileFullPath);
			File file = new File(fileFullPath);
			if (file.exists()) // File exists
			{
				fileReader = new FileReader(file);
				LineNumberReader lineNumberReader = new LineNumberReader(
						fileReader);

				// rul: true when both startString and endString are not empty
				boolean rul = !BasicStringUtil.isNullString(startString)
						&& !BasicStringUtil.isNullString(endString);

				if (rul) {
					lineContent = lineNumberReader.readLine();
					while (lineContent != null) {
						if (lineContent.startsWith(startString)
								&& lineContent.endsWith(endString)) {
							// The remainder after startString is searched with lastIndexOf, so an
							// endString that also occurs inside startString is not matched there.
							// For example, start "a=" and end ";" on the line "a= x ;" give "x".
							// If the two markers overlap in a short line, the index is -1,
							// substring throws, the exception is logged and null is returned.
							content = lineContent.substring(startString
									.length());
							index = content.lastIndexOf(endString);
							content = content.substring(0, index).trim();
							break;
						}
						lineContent = lineNumberReader.readLine();
					}
				} else if (!BasicStringUtil.isNullString(startString)) {
					lineContent = lineNumberReader.readLine();
					while (lineContent != null) {
						if (lineContent.startsWith(startString)) {
							content = lineContent.substring(startString
									.length());
							break;
						}
						lineContent = lineNumberReader.readLine();
					}
				} else if (!BasicStringUtil.isNullString(endString)) {
					lineContent = lineNumberReader.readLine();
					while (lineContent != null) {
						// Example: end ";" on the line "value=5;" gives "value=5".
						if (lineContent.endsWith(endString)) {
							index = lineContent.lastIndexOf(endString);
							content = lineContent.substring(0, index).trim();
							break;
						}
						lineContent = lineNumberReader.readLine();
					}
				}
				lineNumberReader.close();
				fileReader.close();
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}
		// The start-only branch is trimmed only here, so every branch returns trimmed text or
		// null.
		if (BasicStringUtil.isNullString(content) == false)
			content = content.trim();
		BackValue = content;
		return (BackValue);
	}

	/**
	 * Separator only takes a single character
	 */
	public static String getFileSeparatorChar() {
		// Only '/' is recognised. Any other platform separator is reported as a backslash.
		if (File.separatorChar == '/')
			return "/";
		else
			return "\\";
	}

	/**
	 * Return the file current size, -1 - means the file is not found.
	 */
	public static long getFileSize(String strFullFileName) {
		long BackValue = -1;
		File filLocal = null;
		try {
			if (strFullFileName != null) {
				strFullFileName = getStandFilePath(strFullFileName);
				filLocal = new File(strFullFileName);
				// A path that does not exist keeps -1, where File.length would give 0.
				if (filLocal.exists())
					BackValue = filLocal.length();
				filLocal = null;
			}
		} catch (Exception ex) {
			logger.error("getFileSize:"+ex.getMessage());
		}
		return BackValue;
	}

	/**
	 * Return the standard path
	 */
	public static String getFileStandardPath(String strPath) {
		String strSeparatorChar = getFileSeparatorChar();
		String BackValue = strPath;
		if (BasicStringUtil.isNotNullString(strPath)) {
			if ("/".equalsIgnoreCase(strSeparatorChar))
				BackValue = BackValue.replace('\\', '/');
			else
				BackValue = BackValue.replace('/', '\\');
		}
		return BackValue;
	}

	/**
	 * According to the file full name return to the last occurrence of "." Type
	 * and their back(extension name)
	 */
	public static String getFileType(String strFileName) {
		String BackValue = null;
		int intLoop = -1;
		String strLocal = getFileName(strFileName);
		if (BasicStringUtil.isNotNullString(strLocal)) {
			intLoop = strLocal.lastIndexOf('.');
			// Uses only the last name segment, so dots in directory names are ignored. "a.txt"
			// gives "txt", ".txt" gives "txt", and "a." or "a" give null.
			if (intLoop > -1 && intLoop < (strLocal.length() - 1))
				BackValue = strLocal.substring(intLoop + 1);
		}
		return BackValue;
	}

	/**
	 * Gets the specified folder, the file name is unique
	 */
	public static String getFloderOnlyFileName(String strParent, String strFile) {
		String BackValue = null;
		boolean isSuccess = true;

		// Gets the specified folder
		strParent = getStandFilePath(strParent);
		File fileparent = new File(strParent);
		if (fileparent.exists() == false)
			isSuccess = fileparent.mkdirs();
		if (isSuccess == false)
			return BackValue;

		// Gets the specified folder, the file name is unique
		File fileLocal = null;
		String fileLocalName = getSingleFileName(strFile);
		fileLocal = new File(strParent, fileLocalName);
		while (fileLocal.exists()) {
			try {
				Thread.sleep(1);
			} catch (Exception e) {
			}
			fileLocalName = getSingleFileName(strFile);
			fileLocal = new File(strParent, fileLocalName);
		}
		fileLocalName = getMakeFilePath(strParent, fileLocalName);
		BackValue = fileLocalName;
	
		return BackValue;
	}

	/**
	 * @return return the number of files in the specified folder
	 */
	public static int getFolderFileCount(String pathName) {
		int BackValue = -1;
		File fileLocal = null;
		if (pathName == null)
			return BackValue;

		pathName = getStandFilePath(pathName);
		if (isExistFolder(pathName) == false)
			return BackValue;

		try {
			fileLocal = new File(pathName);
			// Counts files and subdirectories at one level only. Returns -1 for null, a missing
			// folder or a failed listing.
			BackValue = fileLocal.listFiles().length;
		} catch (Exception e) {
			BackValue = -1;
		}

		return BackValue;
	}

	/**
	 * @return return the number of files in the specified folder
	 */
	public static int getFolderFiles(String dirPath) {
		int BackValue = 0;
		// Returns 0 for a missing folder.
		if (isExistFolder(dirPath)) {
			dirPath = getStandFilePath(dirPath);
			File fileLocal = new File(dirPath);
			BackValue = fileLocal.list().length;
		}
		return BackValue;
	}

	/**
	 * Returns the size of the folder
	 */
	public static long getFolderSize(String strFullFileName) {
		long BackValue = -1;
		File filLocal = null;
		try {
			if (strFullFileName != null) {
				strFullFileName = getStandFilePath(strFullFileName);
				filLocal = new File(strFullFileName);
				// Any exception, including a path that is missing or not a directory, leaves the
				// result at -1.
				BackValue = org.apache.commons.io.FileUtils
						.sizeOfDirectory(filLocal);
				filLocal = null;
			}
		} catch (Exception ex) {
			logger.error("getFolderSize:"+ex.getMessage());
		}
		return BackValue;
	}

	/**
	 * Get disk space
	 * 
	 * @param path
	 *            is a disk character
	 */
	public static synchronized long getFreeDiskSpace(String path) {
		long freeSpace = -1;
		try {
			// Any exception from the lookup gives -1.
			freeSpace = getFreeSpace(path);
		} catch (Exception e) {
			freeSpace = -1;
		}
		return freeSpace;
	}

	/**
	 * Get disk space
	 * 
	 * @param drive
	 *            is a disk character
	 */
	public static long getFreeSpace(String drive) {
		long BackValue = -1;
		FileSystemUtils fileSystem = new FileSystemUtils();
		try {
			drive = getStandFilePath(drive);
			// Returns -1 when the lookup throws.
			BackValue = fileSystem.freeSpace(drive);
		} catch (Exception e) {
		}
		return BackValue;
	}

	/**
	 * Get disk space
	 * 
	 * @param drive
	 *            is a disk character
	 * @return unit kb
	 */
	public static long getFreeSpaceKb(String drive) {
		long BackValue = -1;
		FileSystemUtils fileSystem = new FileSystemUtils();
		try {
			drive = getStandFilePath(drive);
			BackValue = fileSystem.freeSpaceKb(drive);
		} catch (Exception ex) {
		}
		return BackValue;
	}

	/**
	 * Return HTML file full path of the string format
	 */
	public static String getHtmlParseFilePath(String strPath) {
		if (!BasicStringUtil.isNullString(strPath)) {
			strPath = strPath.replace('\\', '/');
		}
		return strPath;
	}

	/**
	 * Get the standard full file name combined with folder and name
	 */
	public static String getMakeFilePath(String dirPath, String onlyFileName) {
		String BackValue = null;
		// Trailing separators of the directory and leading separators of the name are stripped,
		// then one separator is inserted. On '/' systems, "a/b/" with "/c.txt" gives "a/b/c.txt".
		BackValue = removeLastSplit(dirPath) + getFileSeparatorChar()
				+ removeFirstSplit(onlyFileName);
		BackValue = getStandFilePath(BackValue);
		return BackValue;
	}

	public static String getMakeFilePath(String dirPath, String strName1,
			String strName2) {
		String path = null;

		path = getMakeFilePath(dirPath, strName1);
		path = getMakeFilePath(path, strName2);
		path = getStandFilePath(path);
		return path;
	}

	public static String getMakeFilePath(String dirPath, String strName1,
			String strName2, String strName3) {
		String path = null;

		path = getMakeFilePath(dirPath, strName1, strName2);
		path = getMakeFilePath(path, strName3);
		path = getStandFilePath(path);
		return path;
	}

	public static String getMakeFilePath(String dirPath, String strName1,
			String strName2, String strName3, String strName4) {
		String path = null;
		path = getMakeFilePath(dirPath, strName1, strName2, strName3);
		path = getMakeFilePath(path, strName4);
		path = getStandFilePath(path);
		return path;
	}

	/**
	 * Get the standard full file name combined with folder and name
	 */
	public static String getMakeStandardFilePath(String dirPath,
			String onlyFileName) {
		String BackValue = null;
		BackValue = getMakeFilePath(dirPath, onlyFileName);
		return BackValue;
	}

	public static String getMakeStandardFilePath(String dirPath,
			String strName1, String strName2) {
		String BackValue = null;
		BackValue = getMakeFilePath(dirPath, strName1, strName2);
		return BackValue;
	}

	public static String getMakeStandardFilePath(String dirPath,
			String strName1, String strName2, String strName3) {
		String BackValue = null;
		BackValue = getMakeFilePath(dirPath, strName1, strName2, strName3);
		return BackValue;
	}

	public static String getMakeStandardFilePath(String dirPath,
			String strName1, String strName2, String strName3, String strName4) {
		String BackValue = null;
		BackValue = getMakeFilePath(dirPath, strName1, strName2, strName3,
				strName4);
		return BackValue;
	}

	/**
	 * 根據 :$附加值,進行替換
	 */
	public static String getParseFilePath(String buff, String otherString,
			String strFileName) {
		String BackValue = strFileName;
		// If any argument is empty, buff is returned unchanged.
		if (BasicStringUtil.isNullString(buff) || BasicStringUtil.isNullString(otherString)
				|| BasicStringUtil.isNullString(strFileName))
			return buff;

		BackValue = getHtmlParseFilePath(BackValue);
		// replaceAll reads ":" + otherString as a regular expression; the path is quoted, so a '$'
		// in it stays as it is. Backslashes were already turned into '/' just above. Example: buff
		// "src=:img", otherString "img", file "a\\b.jpg" gives "src=a/b.jpg".
		buff = buff.replaceAll(":" + otherString, Matcher.quoteReplacement(BackValue));
		return buff;
	}

	/**
	 * A new file name made from the current time in milliseconds, keeping the
	 * extension of strName where it has one, e.g. "1765821421123.txt"
	 */
	public static String getSingleFileName(String strName) {
		String BackValue = String.valueOf(System.currentTimeMillis());
		String strType = getFileType(strName);
		if (BasicStringUtil.isNotNullString(strType))
			BackValue = BackValue + "." + strType;
		return BackValue;
	}

	/**
	 * Return the standard path
	 */
	public static String getStandDirPath(String strDirPath) {
		if (BasicStringUtil.isNotNullString(strDirPath)) {
			strDirPath = getStandFilePath(strDirPath);
			// Leaves exactly one trailing separator. For example, "a//" gives "a/" on '/' systems.
			strDirPath = removeLastSplit(strDirPath) + File.separatorChar;
		}
		return strDirPath;
	}

	/**
	 * Return the standard path
	 */
	public static String getStandFilePath(String strPath) {
		String BackValue = strPath;
		if (BasicStringUtil.isNotNullString(strPath)) {
			// Both slash kinds are mapped to the platform separator. On '/' systems a backslash
			// inside a file name is converted too.
			BackValue = BackValue.replace('/', File.separatorChar);
			BackValue = BackValue.replace('\\', File.separatorChar);
		}
		return BackValue;
	}

	/**
	 * Gets all the root partitions of the system
	 */
	public static String[] getSystemRoots() {
		String[] BackValue = null;
		// linux系统是单根的，返回 root directory /
		File[] filRoot = File.listRoots();
		if (filRoot != null) {
			BackValue = new String[filRoot.length];
			for (int i = 0; i < filRoot.length; i++) {
				// One entry per root from File.listRoots. On '/' systems this is a single root.
				BackValue[i] = filRoot[i].getAbsolutePath();
			}
		}
		return (BackValue);
	}

	/**
	 * @return Determine pictures in a folder, whether to find in another
	 *         folder, if not, no need for treatment for the user.
	 */
	public static boolean imageExistFolder(String rootDir, String rootSrcDir,
			String rootDestDir) {
		boolean BackValue = false;
		File tempFile = null;
		String[] fileName = null;
		FileUtils fileUtils = new FileUtils();
		String childSrcDir = getMakeFilePath(rootSrcDir, rootDir);
		String childDestDir = getMakeFilePath(rootDestDir, rootDir);
		try {
			childSrcDir = getStandFilePath(childSrcDir);
			childDestDir = getStandFilePath(childDestDir);
			// Both child folders must already exist, otherwise the result is false.
			if (isExistFolder(childSrcDir) == false
					|| isExistFolder(childDestDir) == false)
				return BackValue;

			tempFile = new File(childSrcDir);
			fileName = tempFile.list(new filterFileName(".JPG"));
			if (fileName == null)
				return BackValue;

			// True when every ".JPG" name in the source also exists as a file in the destination.
			// This includes an empty listing.
			BackValue = true;
			for (int i = 0; i < fileName.length; i++) {
				if (isExistFile(getMakeFilePath(childDestDir, fileName[i])) == false) {
					BackValue = false;
					break;
				}
			}
		} catch (Exception e) {
			BackValue = false;
		}
		return BackValue;
	}

	public static boolean isExistFile(String fileName) {
		boolean BackValue = false;
		if (BasicStringUtil.isNullString(fileName))
			return BackValue;
		fileName = getStandFilePath(fileName);
		File filLocal = new File(fileName);
		BackValue = (filLocal.exists() && filLocal.isFile()) ? true : false;
		return (BackValue);
	}

	/**
	 * Each argument is checked as its own path. They are not joined.
	 */
	public static boolean isExistFile(String strPath, String strName) {
		boolean BackValue = false;
		BackValue = (isExistFile(strPath) && isExistFile(strName)) ? true
				: false;
		return BackValue;
	}

	public static boolean isExistFile(String strPath, String strName1,
			String strName2) {
		boolean BackValue = false;
		BackValue = (isExistFile(strPath) && isExistFile(strName1) && isExistFile(strName2)) ? true
				: false;
		return BackValue;
	}

	public static boolean isExistFolder(String folderName) {
		boolean BackValue = false;
		if (BasicStringUtil.isNullString(folderName))
			return BackValue;
		folderName = getStandFilePath(folderName);
		File filLocal = new File(folderName);
		BackValue = (filLocal.exists() && filLocal.isDirectory()) ? true : false;
		return BackValue;
	}

	/**
	 * Each argument is checked as its own path. They are not joined.
	 */
	public static boolean isExistFolder(String strPath1, String strPath2) {
		boolean BackValue = false;
		BackValue = (isExistFolder(strPath1) && isExistFolder(strPath2)) ? true
				: false;
		return BackValue;
	}

	public static boolean isExistFolder(String strPath1, String strPath2,
			String strPath3) {
		boolean BackValue = false;
		BackValue = (isExistFolder(strPath1) && isExistFolder(strPath2) && isExistFolder(strPath3)) ? true
				: false;
		return BackValue;
	}

	/**
	 * @return true if the directory already exists or was created
	 *         successfully, otherwise false
	 */
	public static boolean makeDirectory(String dirName) {
		boolean BackValue = false;
		File filLocal = null;
		if (BasicStringUtil.isNullString(dirName))
			return BackValue;

		dirName = getStandFilePath(dirName);
		try {
			filLocal = new File(dirName);

			// exists() is also true for a regular file, so an existing file at dirName also yields
			// true.
			if (filLocal.exists())
				BackValue = true; // unified interception
			else
				BackValue = filLocal.mkdirs();
		} catch (Exception ex) {
		}
		return BackValue;
	}

	public static byte[] readFileByte(String fileName) {
		byte[] BackValue = null;
		FileUtils fileUtils = new FileUtils();
		try {
			fileName = getStandFilePath(fileName);
			// Returns null on any read failure.
			BackValue = fileUtils.readFileToByteArray(new File(fileName));
		} catch (Exception e) {
		}

		return BackValue;
	}

	/**
	 * Read file to String
	 * 
	 * @param fileName
	 *            file name
	 * @param encoding
	 *            encoding
	 */
	public static String readFileString(String fileName, String encoding) {
		String BackValue = null;
		FileUtils fileUtils = new FileUtils();
		try {
			fileName = getStandFilePath(fileName);
			// An empty encoding uses the commons-io default, which is the platform charset.
			if (BasicStringUtil.isNullString(encoding))
				BackValue = fileUtils.readFileToString(new File(fileName));
			else
				BackValue = fileUtils.readFileToString(new File(fileName),
						encoding);
		} catch (Exception e) {
		}

		return BackValue;
	}

	/**
	 * 消除開頭及結尾的 / 或 \
	 */
	public static String removeFirstAndLastSplit(String inputString) {
		String BackValue = inputString;
		BackValue = removeFirstSplit(inputString);
		// Example: "/a/b/" gives "a/b".
		BackValue = removeLastSplit(BackValue);
		BackValue = getStandFilePath(BackValue);
		return BackValue;
	}

	/**
	 * 消除開頭的 / 或 \
	 */
	public static String removeFirstSplit(String oldPath) {
		String BackValue = oldPath;
		try {
			if (BasicStringUtil.isNullString(BackValue) == false) {
				// All leading separators are removed, so "//a" gives "a".
				while ((BackValue.startsWith("\\") || BackValue
						.startsWith("/"))) {
					BackValue = BackValue.substring(1);
				}
			}
		} catch (Exception ex) {
			logger.debug(ex.getMessage());
		}
		BackValue = getStandFilePath(BackValue);
		return BackValue;
	}

	/**
	 * 消除結尾的 / 或 \
	 */
	public static String removeLastSplit(String oldPath) {
		String BackValue = oldPath;
		try {
			if (BasicStringUtil.isNotNullString(BackValue)) {
				// All trailing separators are removed, so "a//" gives "a" and "/" gives an empty
				// string.
				while (BackValue.endsWith("\\") || BackValue.endsWith("/")) {
					BackValue = BackValue.substring(0, BackValue.length() - 1);
				}
			}
		} catch (Exception ex) {
			logger.debug(ex.getMessage());
		}
		BackValue = getStandFilePath(BackValue);
		return BackValue;
	}

	/**
	 * Rename the file name, without relocating
	 */
	public static boolean renameFile(String oldPath, String newPath) {
		boolean BackValue = false;
		try {
			oldPath = getStandFilePath(oldPath);
			newPath = getStandFilePath(newPath);
			if (isExistFile(oldPath) == false)
				return BackValue;
			// The rename is refused when the target already exists. Otherwise the result is that
			// of File.renameTo, which may fail, for example across file systems.
			if (isExistFile(newPath))
				return BackValue;
			File filOld = new File(oldPath);
			File filNew = new File(newPath);
			BackValue = filOld.renameTo(filNew);
		} catch (Exception ex) {
			logger.error("renameFile:"+ex.getMessage());
			BackValue = false;
		}
		return BackValue;
	}

	/**
	 * 重新命名檔案的類型(副檔名稱)
	 */
	public static String renameFileType(String fileName, String fileType) {
		String BackValue = null;
		String strLocal = null;
		// Both the file name and the new type must be non-empty.
		if (BasicStringUtil.isNotNullString(fileName, fileType)) {
			strLocal = getFileType(fileName);
			if (BasicStringUtil.isNotNullString(strLocal)) {
				// Only the extension text is replaced and the dot is kept, so fileType is given
				// without a dot. For example, "a.txt" with "md" gives "a.md". A name without an
				// extension gives null.
				BackValue = fileName.substring(0, fileName.length()
						- strLocal.length())
						+ fileType;
			}
		}

		return BackValue;
	}

	/**
	 * Synchronized write file content
	 * 
	 * @param fileName
	 *            file path
	 * @param content
	 *            file is wrote content @ return true - write, false - fails to
	 *            write
	 */
	public static synchronized boolean writeFileByte(String fileName,
			byte[] content) {
		boolean BackValue = false;
		FileUtils fileUtils = new FileUtils();
		try {
			fileName = getStandFilePath(fileName);
			// Any exception gives false.
			fileUtils.writeByteArrayToFile(new File(fileName), content);
			BackValue = true;
		} catch (Exception e) {
			BackValue = false;
		}
		return BackValue;
	}

	/**
	 * Synchronized write the stream into the file @ return true - write, false -
	 * fails to write
	 */
	public static synchronized boolean writeFileStream(String fileName,
			InputStream content) {
		boolean BackValue = false;
		FileUtils fileUtils = new FileUtils();
		try {
			fileName = getStandFilePath(fileName);
			fileUtils.copyInputStreamToFile(content, new File(fileName));
			BackValue = true;
		} catch (Exception e) {
			BackValue = false;
		}
		return BackValue;
	}

	public static synchronized boolean writeFileString(String fileName,
			String content, String encoding) {
		boolean BackValue = false;
		FileUtils fileUtils = new FileUtils();
		try {
			fileName = getStandFilePath(fileName);
			// An empty encoding uses the commons-io default charset.
			if (BasicStringUtil.isNullString(encoding))
				fileUtils.writeStringToFile(new File(fileName), content);
			else
				fileUtils.writeStringToFile(new File(fileName), content,
						encoding);
			BackValue = true;
		} catch (Exception e) {
			BackValue = false;
		}
		return BackValue;
	}

	/**
	 * Synchronized write file content
	 * 
	 * @param fileName
	 *            file path
	 * @param encoding
	 *            String type encoding (for differnet character sets) can be
	 *            blank, then UTF-8 is used
	 * @param content
	 *            file is wrote content @ return true - write, false - fails to
	 *            write
	 */
	public static synchronized boolean writeFileString(String fileName,
			String content, String encoding, boolean isAppend) {
		boolean BackValue = false;
		FileOutputStream fos = null;
		OutputStreamWriter osw = null;
		PrintWriter pwrt = null;
		try {
			if (BasicStringUtil.isNullString(encoding))
				encoding = "UTF-8";
			fileName = getStandFilePath(fileName);
			// With isAppend false, an existing file is truncated.
			fos = new FileOutputStream(fileName, isAppend);
			osw = new OutputStreamWriter(fos, encoding);
			pwrt = new PrintWriter(osw, true);
			pwrt.print(content);
			BackValue = true;
			// Closing osw flushes the encoded bytes. An IOException there is caught and turns the
			// result back to false, even though it was set to true above. PrintWriter.print never
			// throws.
			osw.close();
			osw = null;
			fos.close();
			fos = null;
			pwrt.close();
			pwrt = null;
		} catch (Exception e) {
			BackValue = false;
			if (pwrt != null)
				pwrt.close();
			else
				IOUtils.closeQuietly(fos);
			e.printStackTrace();
		}
		return BackValue;
	}

	/**
	 * 仅仅针对 文件类型，其它类型需要在重新增加说明
	 */
	public static class filterFileName implements FilenameFilter {
		String extension;

		public filterFileName(String exceptName) {
			extension = exceptName;
		}

		public boolean accept(File dir, String strFileName) {
			// A case-sensitive suffix match on the name only.
			return strFileName.endsWith(extension);
		}
	}

}
