package com.selnotec.platform;

import javafx.application.Application;

/**
 * The program's main class. A JavaFX Application cannot be the main class on the class path, so
 * this plain class launches it.
 */
public class CNULauncher {

	public static void main(String[] args) {
		Application.launch(CNUApplication.class, args);
	}
}
