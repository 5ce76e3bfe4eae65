/*
 * Holds nine port counters as nullable strings rather than numbers, each with a plain getter and
 * setter, so counts keep the caller's text form and no arithmetic or overflow handling happens
 * here. The constructor gives every instance the M_STATISTICS config type.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Traffic and error counters of an FCoE port.
 */
public class FCoEPortStatisticsDTO extends Config {

	/**
	 * Frame and byte counts are separate fields for each direction; a caller wanting totals has to
	 * parse and add them itself, for example "10" and "5" frames giving 15.
	 */
	private String txFrames = null;
	private String rxFrames = null;
	private String txBytes = null;
	private String rxBytes = null;
	/**
	 * The four error counters and the dumped frame count are independent of the traffic counts;
	 * nothing here relates them.
	 */
	private String crcErrors = null;
	private String linkFailures = null;
	private String lossOfSync = null;
	private String lossOfSignal = null;
	private String dumpedFrames = null;

	public FCoEPortStatisticsDTO() {
		setConfigType("M_STATISTICS");
	}

	public String getTxFrames() {
		return txFrames;
	}

	public void setTxFrames(String txFrames) {
		this.txFrames = txFrames;
	}

	public String getRxFrames() {
		return rxFrames;
	}

	public void setRxFrames(String rxFrames) {
		this.rxFrames = rxFrames;
	}

	public String getTxBytes() {
		return txBytes;
	}

	public void setTxBytes(String txBytes) {
		this.txBytes = txBytes;
	}

	public String getRxBytes() {
		return rxBytes;
	}

	public void setRxBytes(String rxBytes) {
		this.rxBytes = rxBytes;
	}

	public String getCRCErrors() {
		return crcErrors;
	}

	public void setCRCErrors(String crcErrors) {
		this.crcErrors = crcErrors;
	}

	public String getLinkFailures() {
		return linkFailures;
	}

	public void setLinkFailures(String linkFailures) {
		this.linkFailures = linkFailures;
	}

	public String getLossOfSync() {
		return lossOfSync;
	}

	public void setLossOfSync(String lossOfSync) {
		this.lossOfSync = lossOfSync;
	}

	public String getLossOfSignal() {
		return lossOfSignal;
	}

	public void setLossOfSignal(String lossOfSignal) {
		this.lossOfSignal = lossOfSignal;
	}

	public String getDumpedFrames() {
		return dumpedFrames;
	}

	public void setDumpedFrames(String dumpedFrames) {
		this.dumpedFrames = dumpedFrames;
	}
}
