/*
 * Holds a tree's HostCNA entries under config type M_HOST_CNA_LIST. The getter returns the field
 * itself, so callers such as TreeViewModel add hosts straight to it.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * The hosts of a navigation tree.
 */
public class HostCNAList extends ConfigModel {

	private ArrayList<HostCNA> hostCNAList = new ArrayList<HostCNA>();

	public HostCNAList(ConfigChangeProxyListener listener) {
		super("M_HOST_CNA_LIST", listener);
	}

	public ArrayList<HostCNA> getHostCNAList() {
		return hostCNAList;
	}
}
