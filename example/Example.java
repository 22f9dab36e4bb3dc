/*
 * Walks through the library in one run. It makes a scratch folder, writes a text file and reads it
 * back, and prints size, split and unique-name results. It then runs date and string helpers,
 * reads values from an XML file it has just written, builds a query URL and deletes the folder.
 * Each step only prints its result, so the output is for reading, not checking. With no
 * try/finally, the folder is deleted only when every earlier step completes.
 */
import com.ixtarex.basic.BasicDateUtil;
import com.ixtarex.basic.BasicFileUtil;
import com.ixtarex.basic.BasicStringUtil;
import com.ixtarex.basic.BasicXmlUtil;
import com.ixtarex.helper.ParamsHelper;
import com.ixtarex.string.FileUtil;
import com.ixtarex.tools.FileOp;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * A short tour of the library: run it as the README says.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// A fresh temporary folder per run keeps the demo files apart from earlier runs and other
		// files.
		File dir = Files.createTempDirectory("ixtarex-example").toFile();
		String text = dir.getAbsolutePath() + File.separator + "notes.txt";

		// Text files: write head, lines and foot, then read them back with the detected charset.
		FileOp.writeTo(Arrays.asList("第一行", "", "second line"), text, "UTF-8", false,
				Arrays.asList("# head"), Arrays.asList("# foot"));
		List<String> lines = FileOp.readFrom(text);
		System.out.println("readFrom: " + lines);
		// Rewrites the same file in place, so the second read shows the empty middle line gone and
		// the other lines kept.
		FileOp.removeBlanksInFile(text);
		System.out.println("after removeBlanksInFile: " + FileOp.readFrom(text, "UTF-8"));

		// Sizes and paths.
		System.out.println("foramtFileSize(1536): " + FileUtil.foramtFileSize(1536));
		// 5L * 1024 * 1024 is 5242880 bytes, computed as a long.
		System.out.println("foramtFileSize(5 MiB): " + FileUtil.foramtFileSize(5L * 1024 * 1024));
		System.out.println("split in 2: " + Arrays.toString(FileOp.split(text, 2, "filecount")));
		System.out.println("unique name: " + BasicFileUtil.getFloderOnlyFileName(dir.getAbsolutePath(), "photo.jpg"));

		// Dates.
		System.out.println("dateDiff day: "
				+ BasicDateUtil.dateDiff("day", "2026-12-15 00:00:00", "2026-12-01 00:00:00"));
		// The date tests expect this to print year, month and day in Chinese followed by the
		// weekday, a Sunday here.
		System.out.println("getGBDateWeekString: " + BasicDateUtil.getGBDateWeekString("20261213"));
		// January to March 2024 inclusive is 31 + 29 + 31 = 91 days, the leap February counting
		// 29.
		System.out.println("days in Jan..Mar 2024: " + BasicDateUtil.getBetweenMonthDay("2024", "01", "03"));

		// Strings.
		System.out.println("isIDCardValidate: " + BasicStringUtil.isIDCardValidate("11010519491231002X"));
		// String.replaceAll would read the dollar sign as a group reference; the string tests
		// expect both arguments taken literally, giving x$.c.
		System.out.println("replaceAll: " + BasicStringUtil.replaceAll("a.b.c", "a.b", "x$"));
		System.out.println("containsChinese: " + BasicStringUtil.containsChinese("abc中文"));

		// Settings from XML.
		String xml = dir.getAbsolutePath() + File.separator + "settings.xml";
		// The element nesting written here, config then db then url, is the dotted key looked up
		// below.
		BasicFileUtil.writeFileString(xml, "<config><db><url>jdbc:h2:mem</url><user>sa</user></db></config>",
				"UTF-8");
		BasicXmlUtil settings = new BasicXmlUtil(xml);
		System.out.println("getConfigureString(config.db.url): " + settings.getConfigureString("config.db.url"));
		System.out.println("getConfigureMap(config.db): " + settings.getConfigureMap("config.db"));

		// URL building.
		ParamsHelper params = new ParamsHelper("http://localhost/search");
		params.add("q", "java");
		params.add("page", "2");
		System.out.println("generalUrl: " + params.generalUrl());

		// Removes the scratch folder with everything written into it, including the settings file.
		BasicFileUtil.deleteFolder(dir.getAbsolutePath());
	}
}
