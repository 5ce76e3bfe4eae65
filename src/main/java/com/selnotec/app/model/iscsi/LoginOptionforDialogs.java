package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The login options offered by the target dialogs.
 */
public class LoginOptionforDialogs extends ConfigModel {

	public LoginOptionforDialogs(ConfigChangeProxyListener listener) {
		super("M_LOGIN_OPTIONS_FOR_DIALOGS", listener);
	}
}
