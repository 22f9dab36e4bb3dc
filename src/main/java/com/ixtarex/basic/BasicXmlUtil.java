/*
 * Loads one XML file into a DOM tree when constructed and answers dotted-path lookups against it,
 * such as forms.form.table. Both lookups start at the first element anywhere in the document named
 * by the first segment. They then step down one level per segment, each time taking the first
 * direct child with a matching name. getConfigureString returns the text of the final match, while
 * getConfigureMap turns every sibling carrying the last segment's name into a map of its child
 * elements. Both read the doc field that initdoc fills, so a failed parse leaves them with nothing
 * to find.
 */
package com.ixtarex.basic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * xml解析帮助类
 * 
 */
public class BasicXmlUtil extends BasicClass
{

	public String xmlFileString = "";
	public Document doc = null;

	@Override
	public String getClassName()
	{
		return "com.ixtarex.basic.BasicXmlUtil";
	}

	public void initdoc()
	{

		try
		{
			File file = new File(xmlFileString);
			DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
			// 不加载外部实体和外部DTD
			domfac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			domfac.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			domfac.setExpandEntityReferences(false);
			DocumentBuilder dombuilder = domfac.newDocumentBuilder();
			System.out.println(xmlFileString);
			// If anything fails, doc stays null and every later lookup finds nothing.
			doc = dombuilder.parse(file);
		} catch (Exception ex)
		{
			System.out.println("解析xml遇到故障!");
			ex.printStackTrace();

		}

	}

	/**
	 * 读取并解析指定的xml文件
	 *@param inFileString xml文件路径
	 */
	public BasicXmlUtil(String inFileString)
	{
		this.xmlFileString = inFileString;
		// Parsing runs eagerly here, and failures are only printed, never thrown, so a constructed
		// object may hold a null doc.
		initdoc();
	}

	/**
	 * 获得系统参数配置节点对应的值
	 *@param inNodePath 节点名称，可以是多层次(以.为分隔)
	 *@return 节点对应的值
	 */
	public String getConfigureString(String inNodePath)
	{
		String result = "";
		if (BasicStringUtil.isNullString(inNodePath))
		{
			// An empty path gives null, whereas every other miss gives an empty string.
			return null;
		}
		String nodeNames[] = inNodePath.split("\\.");
		Node node = null;
		NodeList nlist = null;
		// A path with a single segment, such as "forms", skips the search and returns the empty
		// string.
		if (doc != null && nodeNames != null && nodeNames.length > 1)
		{

			if (doc.getElementsByTagName(nodeNames[0]).getLength() > 0)
			{
				System.out.println("找到第1 层节点!");

				// getElementsByTagName searches the whole document in document order, so the first
				// segment need not name the root element.
				node = doc.getElementsByTagName(nodeNames[0]).item(0);
				for (int i = 1; i < nodeNames.length && node != null; i++)
				{
					// Each level searches the children of the last match; a level with no match
					// leaves node null and result "", which ends the search.
					nlist = node.getChildNodes();
					node = null;
					result = "";
					System.out.println("nodeNames[i]:" + nodeNames[i]);
					if (nlist != null)
					{
						if (nlist.getLength() > 0)
						{
							for (int j = 0; j < nlist.getLength(); j++)
							{
								System.out.println("nodeName:" + nlist.item(j).getNodeName());
								if (nlist.item(j).getNodeName().equals(nodeNames[i]))
								{

									System.out.println("找到第" + (i + 1) + " 层节点!");
									node = nlist.item(j);
									// getTextContent joins all descendant text, so a match that
									// has child elements returns their text run together,
									// including the whitespace between them.
									result = node.getTextContent();
									break;
								}
							}
						}
					}
				}
			}

		}

		return result;
	}

	/**
	 * 获得系统参数配置节点下各同名节点的子节点键值对
	 *@param inNodePath 节点名称，可以是多层次(以.为分隔)
	 *@return 每个节点的子节点名(大写)与值组成的Map列表
	 */
	public List<Map> getConfigureMap(String inNodePath)
	{
		List<Map> nodeMapList = new ArrayList<Map>();
		if (BasicStringUtil.isNullString(inNodePath))
		{
			return null;
		}
		String nodeNames[] = inNodePath.split("\\.");
		Node node = null;
		NodeList nlist = null;
		// A single-segment path takes the else branch, leaves nlist null and so returns an empty
		// list.
		if (doc != null && nodeNames != null && nodeNames.length > 1)
		{
			System.out.println(doc.getElementsByTagName(nodeNames[0]).getLength());
			if (doc.getElementsByTagName(nodeNames[0]).getLength() > 0)
			{
				System.out.println("找到第1 层节点!");
				node = doc.getElementsByTagName(nodeNames[0]).item(0);
				for (int i = 1; i < nodeNames.length && node != null; i++)
				{
					nlist = node.getChildNodes();
					System.out.println(node.getNodeName() + "---getNodeName()");
					node = null;
					System.out.println(nlist.getLength() + "---getLength()");
					if (nlist != null)
					{
						if (nlist.getLength() > 0)
						{
							System.out.println("nlist.getLength():" + nlist.getLength());
							for (int j = 0; j < nlist.getLength(); j++)
							{
								if (nlist.item(j).getNodeName().equals(nodeNames[i]))
								{
									System.out.println("找到第" + (i + 1) + " 层节点!");
									node = nlist.item(j);
									break;
								}
							}
						}
					}
				}
			}

		} else
		{
			System.out.println("nodeNames不合法");
		}

		// nlist holds the children of the second-to-last match, so for "a.b.c" each c under b
		// becomes one map; node is null when a level is missing.
		if (nlist != null && node != null)
		{
			System.out.println(nodeNames[nodeNames.length - 1] + "的节点数:" + nlist.getLength());
			Map nodeMap = null;
			for (int n = 0; n < nlist.getLength(); n++)
			{

				// A fresh map is made for each child, but only children named like the last
				// segment add theirs to the list, so the list has one map per such sibling.
				nodeMap = new HashMap();
				if (nlist.item(n).getNodeName().equals(nodeNames[nodeNames.length - 1]))
				{
					System.out.println("#####第" + n + "个是:" + nodeNames[nodeNames.length - 1]);

					Node tNode = nlist.item(n);

					NodeList tList = tNode.getChildNodes();
					for (int i = 0; i < tList.getLength(); i++)
					{
						Node sNode = tList.item(i);
						// Text and comment nodes, including the whitespace between elements, are
						// skipped so they never become keys.
						if (sNode.getNodeName().equals("#comment") || sNode.getNodeName().equals("#text"))
						{
							continue;
						}
						System.out.println("sNode键值对:" + sNode.getNodeName() + "  " + sNode.getTextContent());

						// Keys are upper-cased, so <id> and <ID> share one key and the later one
						// wins; for example <table><id>7</id></table> gives {ID=7}.
						nodeMap.put(sNode.getNodeName().toUpperCase(), sNode.getTextContent());
					}
					nodeMapList.add(nodeMap);
				}
			}
			return nodeMapList;
		}

		return nodeMapList;

	}

	public static void main(String[] args)
	{
		BasicXmlUtil basicXmlClass = new BasicXmlUtil("D:\\用户目录\\Workspaces\\MyEclipse Professional 2014\\MyJar\\forms.xml");

		String xmlNode = basicXmlClass.getConfigureString("forms.form.table");
		System.out.println("xmlNode:" + xmlNode);

	}
}
