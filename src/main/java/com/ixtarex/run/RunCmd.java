/*
 * Runs a command line through the platform's command interpreter, echoing its combined output
 * until the process ends, and renames a file within its own folder.
 */
package com.ixtarex.run;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * 运行系统命令
 */
public class RunCmd {

	/**
	 * 通过系统的命令行(Windows 为 cmd.exe /c，其它为 /bin/sh -c)运行一行命令，打印其输出并等待结束
	 */
	public static void runCommand(String command) {
		String[] cmd = null;
		// A backslash separator is taken as the sign of Windows; every other system gets /bin/sh.
		if (File.separatorChar == '\\') {
			cmd = new String[] { "cmd.exe", "/c", command };
		} else {
			cmd = new String[] { "/bin/sh", "-c", command };
		}
		try {
			// Merging stderr into stdout lets one read loop drain both, so the child cannot stall
			// on an unread error pipe.
			Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
			BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = null;
			while ((line = input.readLine()) != null) {
				System.out.println(line);
			}
			input.close();
			// Waiting comes after all output is read; waiting first could block for good once the
			// child fills the pipe buffer.
			p.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 文件改名(同一目录下)，如同 Windows 的 ren 命令
	 */
	public static boolean reName(String path, String newName) {
		File file = new File(path);
		// The new name is resolved against the old file's parent; renameTo reports failure as
		// false, not as an exception.
		return file.renameTo(new File(file.getParentFile(), newName));
	}
}
