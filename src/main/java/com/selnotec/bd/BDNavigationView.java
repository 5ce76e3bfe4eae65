package com.selnotec.bd;

import javafx.scene.control.TreeView;

/**
 * The navigation tree of the BD adapter line, a separate product; only its place in the tree
 * stack is used here.
 */
public class BDNavigationView extends TreeView<Object> {
}
