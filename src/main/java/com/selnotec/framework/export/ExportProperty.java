package com.selnotec.framework.export;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One exported setting: its value is the text of its element, e.g. &lt;Status&gt;Connected&lt;/Status&gt;.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ExportProperty {

	@XmlValue
	private String value = null;

	/** JAXB creates instances through this constructor. */
	protected ExportProperty() {
	}

	public ExportProperty(String value) {
		this.value = value;
	}
}
