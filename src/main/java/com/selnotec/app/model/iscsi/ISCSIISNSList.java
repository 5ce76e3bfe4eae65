/*
 * Config model of type M_ISCSI_ISNS_LIST that holds iSNS entries in a list, plus one entry as a
 * template. addISNS appends without checking for duplicates or null. getISNSList returns the list
 * itself, so changes made through it show in this model. The template stays null until it is set,
 * and the template constructor starts with an empty list.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * The iSNS servers of the host. The template holds the rows new entries start with.
 */
public class ISCSIISNSList extends ConfigModel {

	private ArrayList<ISCSIISNS> isnsList = new ArrayList<ISCSIISNS>();
	private ISCSIISNS isnsTemplate = null;

	public ISCSIISNSList(ConfigChangeProxyListener listener) {
		super("M_ISCSI_ISNS_LIST", listener);
	}

	public ISCSIISNSList(ISCSIISNSList template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public void addISNS(ISCSIISNS isns) {
		isnsList.add(isns);
	}

	public ArrayList<ISCSIISNS> getISNSList() {
		return isnsList;
	}

	public ISCSIISNS getISNSTemplate() {
		return isnsTemplate;
	}

	public void setISNSTemplate(ISCSIISNS isnsTemplate) {
		this.isnsTemplate = isnsTemplate;
	}
}
