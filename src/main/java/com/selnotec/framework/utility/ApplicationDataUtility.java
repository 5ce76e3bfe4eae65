package com.selnotec.framework.utility;

import com.selnotec.framework.constant.CNUStringConstants;

/**
 * What the user has chosen for the running program: the adapter filter, the navigation view and
 * the language code the adapter session is opened with.
 */
public class ApplicationDataUtility {

	private static ApplicationDataUtility applicationDataUtility = null;

	/** "All" or a CNA name, as the toolbar's adapter filter lists them. */
	private String adapterType = "All";
	/** The view filter's id, e.g. "V_NAVIGATION". */
	private String viewType = "V_NAVIGATION";
	/** CNUStringConstants.LOCALE_ENGLISH, LOCALE_JAPANESE or LOCALE_CHINESE. */
	private String locale = CNUStringConstants.LOCALE_ENGLISH;

	private ApplicationDataUtility() {
	}

	public static synchronized ApplicationDataUtility getApplicationDataUtility() {
		if (applicationDataUtility == null)
			applicationDataUtility = new ApplicationDataUtility();
		return applicationDataUtility;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}

	public String getViewType() {
		return viewType;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
}
