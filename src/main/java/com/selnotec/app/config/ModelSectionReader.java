package com.selnotec.app.config;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayDeque;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base of the readers that build one model of Model.xml with its nested child templates.
 * MetaModelConfigReader forwards them the Model start tag and the tags inside the model; each
 * Property row goes to the innermost open model.
 */
public abstract class ModelSectionReader extends DefaultHandler {

	protected ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	private ConfigModel model = null;
	private ArrayDeque<ConfigModel> openModels = new ArrayDeque<ConfigModel>();
	private ArrayDeque<String> openTags = new ArrayDeque<String>();

	/**
	 * The model for the tag ("Model" for the model itself), already attached to its parent as a
	 * template, or null for a tag that only groups others.
	 */
	protected abstract ConfigModel createModel(ConfigModel parent, String qName, Attributes attributes);

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals("Property")) {
			openModels.peek().addProperty(attributes.getValue("id"), attributes.getValue("name"),
					attributes.getValue("value"));
			return;
		}
		ConfigModel created = createModel(openModels.peek(), qName, attributes);
		if (created != null) {
			if (qName.equals("Model")) {
				model = created;
				model.setConfigSubType(attributes.getValue("configSubType"));
			}
			openModels.push(created);
			openTags.push(qName);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equals(openTags.peek())) {
			openTags.pop();
			openModels.pop();
		}
	}

	/**
	 * The model built from the section.
	 */
	public ConfigModel getContextConfig() {
		return model;
	}
}
