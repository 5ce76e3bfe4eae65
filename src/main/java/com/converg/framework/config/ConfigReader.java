package com.converg.framework.config;

import com.converg.framework.model.MetaConfigModel;
import com.converg.framework.utility.ConfigLogger;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Base SAX handler for the model configuration files: a subclass gets the parse events of
 * parseDocument and collects the models it builds through addContextConfig.
 */
public abstract class ConfigReader extends DefaultHandler {

	public abstract ArrayList<MetaConfigModel> readConfig(String fileName, String language);

	public abstract void addContextConfig(MetaConfigModel configModel);

	/**
	 * Parses the file with this handler. A missing or broken file is logged, and the reader keeps
	 * whatever it collected before the failure.
	 */
	protected void parseDocument(String fileName) {
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(new File(fileName), this);
		} catch (Exception ex) {
			ConfigLogger.getConfigLogger().log("Unable to read configuration " + fileName);
			ConfigLogger.getConfigLogger().logException(ex);
		}
	}
}
