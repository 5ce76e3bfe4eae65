package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.TreeViewDTO;
import com.converg.framework.model.ConfigModel;

/**
 * The navigation tree of all FCoE and iSCSI ports: the host with its adapters and their ports.
 */
public class TreeViewModel extends ConfigModel {

	private HostCNAList hostCNAInfo = null;

	public TreeViewModel(ConfigChangeProxyListener listener) {
		this("M_TREEVIEW", listener);
	}

	protected TreeViewModel(String configType, ConfigChangeProxyListener listener) {
		super(configType, listener);
		hostCNAInfo = new HostCNAList(listener);
	}

	public HostCNAList getHostCNAInfo() {
		return hostCNAInfo;
	}

	public void addHostCNAInfo(HostCNA hostCNA) {
		hostCNAInfo.getHostCNAList().add(hostCNA);
	}

	/**
	 * Adds the DTO's host with its adapters and ports and keys the tree, as the FCoE and iSCSI
	 * tree binders do.
	 */
	public TreeViewModel addHost(TreeViewDTO dto, String key) {
		HostCNA hostCNA = new HostCNA(listener);
		hostCNA.addCNA(dto.getHostName(), dto.getHostCNAList());
		addHostCNAInfo(hostCNA);
		setConfigSubType(key);
		return this;
	}
}
