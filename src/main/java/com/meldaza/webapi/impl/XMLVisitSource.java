/*
 * Reads field values from XML text with the JDK DOM parser. It indexes the root's direct children
 * by node name, so getValue returns the text inside a named child. Nested sources are built around
 * child nodes through the package-private constructor, and a source with no root answers every
 * lookup with an empty string.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XMLVisitSource implements VisitSource {

	private Node rootNode;
	private Map<String,Node> children = new HashMap<String, Node>();
	
	
	public XMLVisitSource(final String xmlString){
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// reject DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Any parse error is swallowed, leaving no root and an empty child map, so every
			// getValue returns an empty string.
			Document doc = builder.parse(new InputSource(new StringReader(xmlString)));
			setRootNode(doc.getFirstChild());
		} catch (Exception e) {
		}
	}
	
	XMLVisitSource(final Node rootNode){
		this.setRootNode(rootNode);
	}
	
	private void setRootNode(Node rootNode) {
		if(null == rootNode){
			return;
		}
		this.rootNode = rootNode;
		NodeList childs = rootNode.getChildNodes();
		for(int i = 0 ; i < childs.getLength(); i++){
			Node child = childs.item(i);
			// Text and other non-element children are indexed too, for example under "#text", and
			// when names repeat the last node wins.
			children.put(child.getNodeName(), child);
		}
	}

	@Override
	public String getValue(final String name) {
		if(null == children){
			return "";
		}
		Node child = children.get(name);
		// getTextContent joins all descendant text, so CDATA written by XMLVisitObject comes back
		// unwrapped.
		return child != null ? child.getTextContent() : "";
	}

	@Override
	public List<VisitSource> getNestVisitSources(final String name) {
		List<VisitSource> _return = new ArrayList<VisitSource>();
		Node child = children.get(name);
		if(null == child){
			return _return;
		}
		NodeList childs = child.getChildNodes();
		for(int i = 0; i < childs.getLength(); i++){
			// Only element children become items; whitespace text between them is skipped.
			if(childs.item(i).getNodeType() == Node.ELEMENT_NODE){
				_return.add(new XMLVisitSource(childs.item(i)));
			}
		}
		return _return;
	}

	@Override
	public VisitSource getNestVisitSource(final String name) {
		Node object = children.get(name);
		if(null == object){
			// The cast picks the Node constructor over the String one; the resulting source is
			// empty.
			return new XMLVisitSource((Node) null);
		}
		// The nested source is rooted at the named element's first child node, so that element is
		// expected to wrap the object element directly.
		return new XMLVisitSource(object.getFirstChild());
	}

}
