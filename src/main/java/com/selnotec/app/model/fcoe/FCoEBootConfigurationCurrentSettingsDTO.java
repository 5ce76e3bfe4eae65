package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The current FCoE boot settings of a port: boot flags, vendor and the rows of its eight boot
 * targets (rows are made by BootDataAdapter).
 */
public class FCoEBootConfigurationCurrentSettingsDTO extends ConfigModel {

	public FCoEBootConfigurationCurrentSettingsDTO(ConfigChangeProxyListener listener) {
		super("M_FCOE_BOOTCONFIG_CURRENT", listener);
	}
}
