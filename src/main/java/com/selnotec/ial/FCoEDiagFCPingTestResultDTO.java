/*
 * Holds a ping outcome as four nullable strings and formats them into one summary line in
 * toString.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Result of an FC ping: status "0" when the target answered.
 */
public class FCoEDiagFCPingTestResultDTO extends Config {

	private String targetPortWWN = null;
	/**
	 * Stored as text, so the answered case is the string "0", not the number, and any check on it
	 * must compare strings.
	 */
	private String status = null;
	private String requestsSent = null;
	private String responsesReceived = null;

	public void setTargetPortWWN(String targetPortWWN) {
		this.targetPortWWN = targetPortWWN;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRequestsSent() {
		return requestsSent;
	}

	public void setRequestsSent(String requestsSent) {
		this.requestsSent = requestsSent;
	}

	public String getResponsesReceived() {
		return responsesReceived;
	}

	public void setResponsesReceived(String responsesReceived) {
		this.responsesReceived = responsesReceived;
	}

	/**
	 * Shows received over sent, so 4 answers to 5 requests print Received=4/5; fields still null
	 * print as null, as in Received=null/null.
	 */
	@Override
	public String toString() {
		return "FCoEDiagFCPingTestResultDTO [TargetPortWWN=" + targetPortWWN + ", Status=" + status + ", Received="
				+ responsesReceived + "/" + requestsSent + "]";
	}
}
