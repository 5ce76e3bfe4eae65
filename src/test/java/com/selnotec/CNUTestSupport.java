package com.selnotec;

import static org.junit.Assert.assertTrue;

import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemContent;
import com.selnotec.platform.CNUApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Starts the program headless as CNULauncher does and drives it on the JavaFX thread.
 */
public class CNUTestSupport {

	private static boolean started = false;

	/** Starts the program once per test JVM and waits for the dashboard. */
	public static synchronized void startProgram() throws Exception {
		if (started)
			return;
		CompletableFuture<Void> up = new CompletableFuture<Void>();
		Platform.startup(() -> up.complete(null));
		up.get(20, TimeUnit.SECONDS);
		Platform.setImplicitExit(false);
		fx(() -> {
			new CNUApplication().start(new Stage());
			return null;
		});
		waitUntil(() -> CNUTabBar.getCurrentNavigationContext() != null);
		started = true;
	}

	/** Runs the call on the JavaFX thread and returns its result. */
	public static <T> T fx(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<T>();
		Platform.runLater(() -> {
			try {
				result.complete(call.call());
			} catch (Throwable ex) {
				result.completeExceptionally(ex);
			}
		});
		return result.get(30, TimeUnit.SECONDS);
	}

	/** Waits up to 20 s for the condition, checked on the JavaFX thread. */
	public static void waitUntil(BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			if (fx(() -> condition.getAsBoolean()))
				return;
			Thread.sleep(100);
		}
		assertTrue("condition not met in time", false);
	}

	/** The node with this id in any shown window. */
	public static Node lookup(String selector) {
		for (Window window : Window.getWindows()) {
			Node node = window.getScene() == null ? null : window.getScene().getRoot().lookup(selector);
			if (node != null)
				return node;
		}
		return null;
	}

	/** Clicks the first item of the shown Adapter tree whose label is the text, as a user does. */
	public static void clickTreeItem(String text) throws Exception {
		fx(() -> {
			TreeView<NavigationItemContent> tree = Layout.getLayout().getTreeViewAdapter();
			NavigationItem item = find(tree.getRoot(), text);
			assertTrue("no tree item " + text, item != null);
			tree.getSelectionModel().select(tree.getRow(item));
			Event.fireEvent(tree, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
					false, false, false, false, true, false, false, true, false, false, null));
			return null;
		});
	}

	private static NavigationItem find(TreeItem<?> item, String text) {
		if (item.getValue() != null && item.getValue().toString().contains(text))
			return (NavigationItem) item;
		item.setExpanded(true);
		for (TreeItem<?> child : item.getChildren()) {
			NavigationItem found = find(child, text);
			if (found != null)
				return found;
		}
		return null;
	}
}
