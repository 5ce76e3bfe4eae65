package com.selnotec.framework.view;

/**
 * A combo box entry: a fixed id with the (localized) text shown for it.
 */
public class ComboBoxViewDataUtil {

	private String id = null;
	private String text = null;

	public ComboBoxViewDataUtil(String id, String text) {
		this.id = id;
		this.text = text;
	}

	public String getID() {
		return id;
	}

	@Override
	public String toString() {
		return text;
	}
}
