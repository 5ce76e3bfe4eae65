/*
 * A single shared logger that appends timestamped lines to one file and reopens the file for each
 * entry. Its synchronized methods keep entries from different threads from interleaving.
 */
package com.converg.framework.utility;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;

/**
 * Appends the program's log to logs/cnu.log under the working directory.
 */
public class ConfigLogger {

	private static final ConfigLogger logger = new ConfigLogger();

	private final File logFile = new File(System.getProperty("user.dir"), "logs/cnu.log");

	private ConfigLogger() {
		// Creates the logs folder first so the FileWriter can open the file. A failure here goes
		// unreported.
		logFile.getParentFile().mkdirs();
	}

	public static ConfigLogger getConfigLogger() {
		return logger;
	}

	public synchronized void log(String message) {
		PrintWriter out = null;
		try {
			out = new PrintWriter(new FileWriter(logFile, true));
			out.println(LocalDateTime.now() + " " + message);
		} catch (IOException ex) {
			// Reached when the file cannot be opened; the message then goes to stderr without a
			// timestamp.
			System.err.println(message);
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	/** Logs the exception's stack trace as one entry. */
	public synchronized void logException(Exception exception) {
		StringWriter trace = new StringWriter();
		exception.printStackTrace(new PrintWriter(trace));
		// Trimming drops the trailing line break, so the entry ends like any other.
		log(trace.toString().trim());
	}
}
