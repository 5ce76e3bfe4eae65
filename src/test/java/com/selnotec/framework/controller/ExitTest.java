package com.selnotec.framework.controller;

import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.logged;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.startProgram;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.platform.CNUPresenter;

import javafx.scene.control.MenuBar;

import org.junit.Test;

/**
 * File > Exit: closes the adapter session (op STOP) and the window. It ends the JavaFX
 * session, so it has a class (and JVM) of its own.
 */
public class ExitTest {

	@Test
	public void exitStopsTheSessionAndClosesTheWindow() throws Exception {
		startProgram();
		int stops = logged("Platform operation STOP: SUCCESS");
		fx(() -> {
			((MenuBar) lookup(".menu-bar")).getMenus().get(0).getItems().get(3).fire();
			return null;
		});
		// The JavaFX thread ends, so the outcome is polled from here.
		for (int i = 0; i < 200 && CNUPresenter.getCNUPresenter().getPrimaryStage().isShowing(); i++)
			Thread.sleep(100);
		assertFalse(CNUPresenter.getCNUPresenter().getPrimaryStage().isShowing());
		assertEquals(stops + 1, logged("Platform operation STOP: SUCCESS"));
		assertNull("adapter session still open", new AdapterAPI().getHostName());
	}
}
