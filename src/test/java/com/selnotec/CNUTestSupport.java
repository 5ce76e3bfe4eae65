package com.selnotec;

import static org.junit.Assert.assertTrue;

import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemContent;
import com.selnotec.platform.CNUApplication;
import com.selnotec.framework.utility.Internationalization;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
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

	/** Clicks the node with the mouse, for controls whose handlers listen to MOUSE_CLICKED. */
	public static void click(Node node) {
		Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
				false, false, false, false, true, false, false, true, false, false, null));
	}

	/** Selects the tab with this id (its view type) in the shown tab pane, as a user does. */
	public static void selectTab(String tabId) throws Exception {
		fx(() -> {
			for (Node pane : Layout.getLayout().getCnuTabBar().getChildren())
				if (pane.isVisible())
					for (Tab tab : ((TabPane) pane).getTabs())
						if (tabId.equals(tab.getId()))
							((TabPane) pane).getSelectionModel().select(tab);
			return null;
		});
	}

	/**
	 * The content of the view shown in the tab whose id is this view type (inside its scroll pane,
	 * so its nodes can be looked up before the pane is skinned), or null.
	 */
	public static Node view(String viewType) {
		for (Node pane : Layout.getLayout().getCnuTabBar().getChildren())
			for (Tab tab : ((TabPane) pane).getTabs())
				if (viewType.equals(tab.getId()) && tab.getContent() != null)
					return tab.getContent() instanceof ScrollPane ? ((ScrollPane) tab.getContent()).getContent()
							: tab.getContent();
		return null;
	}

	/**
	 * The node (may be null) and all below it, in order; the content of titled and scroll panes is
	 * included even before they are skinned (right after a view is rebuilt), which lookup misses.
	 */
	public static List<Node> allNodes(Node root) {
		List<Node> nodes = new ArrayList<Node>();
		if (root == null)
			return nodes;
		nodes.add(root);
		Node inner = root instanceof TitledPane ? ((TitledPane) root).getContent()
				: root instanceof ScrollPane ? ((ScrollPane) root).getContent() : null;
		if (inner != null)
			nodes.addAll(allNodes(inner));
		else if (root instanceof Parent)
			for (Node child : ((Parent) root).getChildrenUnmodifiable())
				nodes.addAll(allNodes(child));
		return nodes;
	}

	/** The first node with this id (without "#") inside the node, or null. */
	public static Node byId(Node root, String id) {
		for (Node node : allNodes(root))
			if (id.equals(node.getId()))
				return node;
		return null;
	}

	/** The button inside the node whose label is this message key's English text, or null. */
	public static Button button(Node root, String key) {
		String text = Internationalization.getLocaleText("English", key);
		for (Node node : allNodes(root))
			if (node instanceof Button && text.equals(((Button) node).getText()))
				return (Button) node;
		return null;
	}

	/** The value shown in the property-table row with this id inside the node, or null. */
	public static String shownValue(Node root, String rowId) {
		for (Node table : allNodes(root))
			if (table instanceof TableView)
				for (Object row : ((TableView<?>) table).getItems())
					if (row instanceof ConfigProperty && ((ConfigProperty) row).getId().equalsIgnoreCase(rowId))
						return ((ConfigProperty) row).getValue();
		return null;
	}

	/** The values shown in the column with this row id of the model tables inside the node. */
	public static List<String> shownColumn(Node root, String rowId) {
		List<String> values = new ArrayList<String>();
		for (Node table : allNodes(root))
			if (table instanceof TableView)
				for (Object row : ((TableView<?>) table).getItems())
					if (row instanceof ConfigModel)
						for (ConfigProperty property : ((ConfigModel) row).getProperties())
							if (property.getId().equalsIgnoreCase(rowId))
								values.add(property.getValue());
		return values;
	}

	/**
	 * Chooses the item at index in the first combo box of the view, as a user does: once the combo
	 * is skinned (shown), since only its skin fires the ActionEvent that Actions handlers await.
	 */
	public static void chooseAction(String viewType, int index) throws Exception {
		waitUntil(() -> {
			for (Node node : allNodes(view(viewType)))
				if (node instanceof ComboBox)
					return ((ComboBox<?>) node).getSkin() != null;
			return false;
		});
		fx(() -> {
			for (Node node : allNodes(view(viewType)))
				if (node instanceof ComboBox) {
					((ComboBox<?>) node).getSelectionModel().select(index);
					break;
				}
			return null;
		});
	}

	/** The first Adapter tree item whose label contains the text, or null (on the FX thread). */
	public static NavigationItem treeItem(String text) {
		return find(Layout.getLayout().getTreeViewAdapter().getRoot(), text);
	}

	/** The first item labelled text below the first item labelled parent (on the FX thread). */
	public static NavigationItem treeItem(String parent, String text) {
		NavigationItem under = find(Layout.getLayout().getTreeViewAdapter().getRoot(), parent);
		assertTrue("no tree item " + parent, under != null);
		for (TreeItem<?> child : under.getChildren()) {
			NavigationItem found = find(child, text);
			if (found != null)
				return found;
		}
		assertTrue("no tree item " + text + " under " + parent, false);
		return null;
	}

	/** Clicks the first item labelled text below the first item labelled parent, as a user does. */
	public static void clickTreeItem(String parent, String text) throws Exception {
		fx(() -> {
			TreeView<NavigationItemContent> tree = Layout.getLayout().getTreeViewAdapter();
			tree.getSelectionModel().select(tree.getRow(treeItem(parent, text)));
			click(tree);
			return null;
		});
	}

	/** Closes the shown message windows (Alerts) and returns their texts; run on the FX thread. */
	public static List<String> closeAlerts() {
		List<String> texts = new ArrayList<String>();
		for (Window window : new ArrayList<Window>(Window.getWindows()))
			if (window.isShowing() && window.getScene().getRoot() instanceof javafx.scene.control.DialogPane) {
				texts.add(((javafx.scene.control.DialogPane) window.getScene().getRoot()).getContentText());
				window.hide();
			}
		return texts;
	}

	/** How often the text occurs in the program's log, logs/cnu.log. */
	public static int logged(String text) throws Exception {
		java.nio.file.Path log = java.nio.file.Paths.get("logs/cnu.log");
		String content = java.nio.file.Files.exists(log) ? new String(java.nio.file.Files.readAllBytes(log), "UTF-8") : "";
		return content.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}
}
