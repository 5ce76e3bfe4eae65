/*
 * Holds a ping result as three nullable strings and formats them into one line in toString.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Result of an iSCSI ping: status "0" when the address answered.
 */
public class IscsiDiagPingResultDTO extends Config {

	private String iPv4Address = null;
	private String status = null;
	private String responsesReceived = null;

	public void setIPv4Address(String iPv4Address) {
		this.iPv4Address = iPv4Address;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getResponsesReceived() {
		return responsesReceived;
	}

	public void setResponsesReceived(String responsesReceived) {
		this.responsesReceived = responsesReceived;
	}

	/**
	 * Prints each field as stored, so an unset result shows as IPv4Address=null, Status=null,
	 * ResponsesReceived=null.
	 */
	@Override
	public String toString() {
		return "IscsiDiagPingResultDTO [IPv4Address=" + iPv4Address + ", Status=" + status + ", ResponsesReceived="
				+ responsesReceived + "]";
	}
}
