package com.ixtarex.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BasicXmlUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private BasicXmlUtil xml;

	@Before
	public void setUp() throws Exception {
		File file = tmp.newFile("forms.xml");
		Files.write(file.toPath(), ("<forms><form><table>t_user</table><title>用户</title></form>"
				+ "<servers><server><!-- a --><host>h1</host><port>80</port></server>"
				+ "<server><host>h2</host></server><other/></servers></forms>").getBytes("UTF-8"));
		xml = new BasicXmlUtil(file.getAbsolutePath());
	}

	@Test
	public void oneSettingByDottedPath() {
		assertEquals("t_user", xml.getConfigureString("forms.form.table"));
		assertEquals("用户", xml.getConfigureString("forms.form.title"));
		assertEquals("single level", "", xml.getConfigureString("forms"));
		assertEquals("", xml.getConfigureString("none.form"));
		assertEquals("", xml.getConfigureString("forms.form.none"));
		assertNull(xml.getConfigureString(""));
	}

	@Test
	public void repeatedSettingsAsMaps() {
		List<Map> servers = xml.getConfigureMap("forms.servers.server");
		assertEquals(2, servers.size());
		assertEquals("h1", servers.get(0).get("HOST"));
		assertEquals("80", servers.get(0).get("PORT"));
		assertEquals(2, servers.get(0).size());
		assertEquals("h2", servers.get(1).get("HOST"));
		assertTrue("single level", xml.getConfigureMap("forms").isEmpty());
		assertNull(xml.getConfigureMap(null));
	}
}
