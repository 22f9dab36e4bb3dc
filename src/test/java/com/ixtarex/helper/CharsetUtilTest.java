package com.ixtarex.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class CharsetUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String TEXT = "这是一个用来检测编码的中文段落，里面有足够多的汉字。";

	@Test
	public void charsetOfALocalFile() throws Exception {
		File utf8 = tmp.newFile("utf8.txt");
		Files.write(utf8.toPath(), TEXT.getBytes("UTF-8"));
		assertEquals("UTF-8", CharsetUtil.getFileCharSet(utf8.getAbsolutePath()).name());
		File ascii = tmp.newFile("ascii.txt");
		Files.write(ascii.toPath(), "plain text".getBytes("UTF-8"));
		assertEquals("US-ASCII", CharsetUtil.getFileCharSet(ascii.getAbsolutePath()).name());
		assertNull(CharsetUtil.getFileCharSet(new File(tmp.getRoot(), "none.txt").getAbsolutePath()));
	}

	@Test
	public void charsetOfAWebPage() throws Exception {
		final byte[] page = ("<html><body>" + TEXT + "</body></html>").getBytes("UTF-8");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				exchange.sendResponseHeaders(200, page.length);
				OutputStream out = exchange.getResponseBody();
				out.write(page);
				out.close();
			}
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
			assertEquals("UTF-8", CharsetUtil.getWebPageCharSet(url).name());
			assertNull(CharsetUtil.getWebPageCharSet("not a url"));
		} finally {
			server.stop(0);
		}
	}
}
