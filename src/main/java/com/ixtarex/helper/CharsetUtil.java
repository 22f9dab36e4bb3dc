/*
 * Guesses the character set of a local file or a web page by handing a URL to a codepage detector
 * proxy. Both public entry points route into getCharset, which builds the URL differently for each
 * case. It returns null when building the URL or detecting fails.
 */
package com.ixtarex.helper;

import info.monitorenter.cpdetector.io.ASCIIDetector;
import info.monitorenter.cpdetector.io.CodepageDetectorProxy;
import info.monitorenter.cpdetector.io.JChardetFacade;
import info.monitorenter.cpdetector.io.UnicodeDetector;

import java.io.File;
import java.net.URL;
import java.nio.charset.Charset;

public class CharsetUtil {
	/**
	 * 返回本地文件编码集
	 *
	 * @param path
	 *            文件路径
	 * @return 编码集，检测失败时为 null
	 */
	public static Charset getFileCharSet(String path) {
		return getCharset(true, path);
	}

	/**
	 * 返回网络上页面编码集
	 *
	 * @param url
	 *            URL地址 Url示例 "http://www.cpdetector.org/tutorial2.html"
	 * @return 编码集，检测失败时为 null
	 */
	public static Charset getWebPageCharSet(String url) {
		return getCharset(false, url);
	}

	/**
	 * 返回文件或网络上页面编码集
	 *
	 * @param isLocal
	 *            是否为本地文件
	 * @param path
	 *            文件路径或URL
	 * @return 编码集，检测失败时为 null
	 */
	private static Charset getCharset(boolean isLocal, String path) {
		// detector是检测语言内容及编码的主要的类，其负责提供统一的检测服务
		CodepageDetectorProxy detector = CodepageDetectorProxy.getInstance();
		// 按检测的优先级添加一系列的探测实现类的实例
		detector.add(UnicodeDetector.getInstance());
		detector.add(JChardetFacade.getInstance());
		detector.add(ASCIIDetector.getInstance());
		Charset charset = null;

		try {
			URL url = null;
			if (isLocal) {
				// Turning the path into a file URL lets both branches share the same URL-based
				// detection call.
				url = new File(path).toURI().toURL();
			} else {
				// A string without a protocol such as http: throws MalformedURLException here, and
				// the catch turns that into a null result.
				url = new URL(path);
			}
			// 通过检测器获得参数url的编码集
			charset = detector.detectCodepage(url);

		} catch (Exception e) {
			// The exception is printed and swallowed, so the caller only sees null.
			e.printStackTrace();
		}
		return charset;
	}

	public static void main(String[] args) {
		for (File file : new File("C:\\Users\\demo\\Downloads\\serviceOnline\\").listFiles()) {
			System.out.println(file + "编码:" + getFileCharSet(file.getAbsolutePath()));
		}

		for (File file : new File("D:\\Users\\demo\\Workspaces\\MyEclipse 10\\SrtLearnSwing\\src\\test\\")
				.listFiles()) {
			System.out.println(file + "编码:" + getFileCharSet(file.getAbsolutePath()));
		}

		System.out.println(getWebPageCharSet("http://www.shangxueba.com/jingyan/2265532.html"));
	}
}
