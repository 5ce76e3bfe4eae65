/*
 * Builds a horizontal search bar for the layout, returned by getView. The bar holds a filter combo
 * box, a text field and a search icon, with vertical separators between them. One
 * SearchViewController, created with this view, gets key releases from the text field, mouse
 * entries on the filter, and clicks, entries and exits on the icon; it also listens for changes to
 * the chosen filter. All visible text is looked up through Internationalization in the language of
 * the configured locale. refreshUI and updateUI change nothing, so the view keeps no model state.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.constant.DisplayConstants;
import com.selnotec.framework.controller.SearchViewController;
import com.selnotec.framework.utility.Internationalization;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

/**
 * A Search view.
 */

public class SearchView extends LayoutView 
{

	private TextField textBox;
	private Button clearButton;
	private Button searchButton;
	private HBox hbox;
	private ComboBox<ComboBoxViewDataUtil> searchFilters;
	/**
	 * Field initializers run before the constructor body, so the controller receives this while
	 * textBox, searchFilters and hbox are still null; the constructor sets them afterwards.
	 */
	private SearchViewController searchViewController = new SearchViewController(this);
	private ArrayList<ConfigModel> searchResults = null;
	private Settings settings;

	private String viewType = "V_SEARCH";
	
	/**
	 * Getter for text box.
	 */
	
	/**
	 * @return the textBox object.
	 */
	public TextField getTextBox(){
		return textBox;
	}
	
	/**
	 * Getter for button.
	 */
	
	/**
	 * @return the clearButton
	 */
	public Button getClearButton(){
		return clearButton;
	}
	
	public SearchView() {
		// Settings are read first because every localized label below needs the language of the
		// configured locale.
		settings = ApplicationContext.getApplicationContext().getSettings();
		hbox = new HBox();
		// The insets give 5 pixels above and below and none at the sides.
		hbox.setPadding(new Insets(5,0,5,0));
		hbox.setId("SearchBox");
		hbox.setMinHeight(DisplayConstants.SEARCH_VIEW_HEIGHT);
		hbox.setPrefSize(DisplayConstants.SEARCH_VIEW_WIDTH, DisplayConstants.SEARCH_VIEW_HEIGHT);
		// Capping the maximum at the preferred size stops a parent layout from stretching the box
		// beyond SEARCH_VIEW_WIDTH by SEARCH_VIEW_HEIGHT.
		hbox.setMaxSize(HBox.USE_PREF_SIZE, HBox.USE_PREF_SIZE);
		hbox.setSpacing(1);
		
		textBox = new TextField();
		textBox.setId("SearchTextBox");
		textBox.setMinHeight(22);
		textBox.setMinWidth(400);	
        // Kept in a local because the same text serves as the text field's prompt and as the
        // icon's tooltip text.
        final String searchPromptText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.view.SearchView.SearchBoxPromptText");
        textBox.setPromptText(searchPromptText);
        
        //Add search key released filter.
        textBox.addEventFilter(KeyEvent.KEY_RELEASED, searchViewController);
   		final Separator searchSeparator = new Separator();
		searchSeparator.setOrientation(Orientation.VERTICAL);
        final Separator filterSeparator = new Separator();
        filterSeparator.setOrientation(Orientation.VERTICAL);
        // Three items in this order, All, Targets and Luns; each is built from a fixed string and
        // the localized text looked up for it.
        final ObservableList<ComboBoxViewDataUtil> filterItems = FXCollections.observableArrayList();
        String localStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.SearchView.all");
        filterItems.add(new ComboBoxViewDataUtil("All", localStr));
        localStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.SearchView.targets");
        filterItems.add(new ComboBoxViewDataUtil("Targets", localStr));
        localStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.SearchView.luns");
        filterItems.add(new ComboBoxViewDataUtil("Luns", localStr));

        // No value is set, so the combo box starts empty and shows filterPromptText until the user
        // picks one of the three filters.
        searchFilters = new ComboBox<ComboBoxViewDataUtil>();
        searchFilters.setItems(filterItems);
        searchFilters.setMinWidth(DisplayConstants.SEARCH_FILTER_COMBOBOX_WIDTH);
        searchFilters.setMinHeight(DisplayConstants.SEARCH_FILTER_COMBOBOX_HEIGHT);
        // The controller's change listener is called on each new selection with the old and new
        // item.
        searchFilters.valueProperty().addListener(
                searchViewController.getSearchFilterChangeListener());
        searchFilters.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, searchViewController);
        
        final String filterPromptText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.view.SearchView.PromptText");

        searchFilters.setPromptText(filterPromptText);
              
        // Search button
        final Image image = new Image(CNUStringConstants.IMAGE_PATH +"search.png");
        // The icon is a plain ImageView, not a button, so clicks reach the controller only through
        // the MOUSE_CLICKED filter below.
        final ImageView searchIcon = new ImageView(image);
        searchIcon.getStyleClass().add("com_selnotec_framework_view_SearchView");
        searchIcon.setId("SearchButton");
        // A fit of 22 by 22 matches the text box's minimum height of 22, so the icon lines up with
        // the field.
        searchIcon.setFitHeight(22);
        searchIcon.setFitWidth(22);
        final Tooltip tooltip = new Tooltip(searchPromptText);
        searchIcon.addEventFilter(MouseEvent.MOUSE_CLICKED, searchViewController);
        searchIcon.addEventFilter(MouseEvent.MOUSE_ENTERED, searchViewController);
        searchIcon.addEventFilter(MouseEvent.MOUSE_EXITED, searchViewController);
        hbox.getStyleClass().add("com_selnotec_framework_view_SearchView_searchBox");
        hbox.setAlignment(Pos.CENTER);
        // Children are laid out left to right in this order, 1 pixel apart, with the row centred.
        hbox.getChildren().addAll(searchFilters, filterSeparator, textBox,
                searchSeparator, searchIcon);
		
	}


	@Override
	public Node getView() {
		// The same HBox is returned on every call; it is built once in the constructor.
		return hbox;
	}


	@Override
	public void refreshUI(ConfigModel configModel) {

	}


	@Override
	public String getViewType() {
		return viewType;
	}


	@Override
	public void updateUI(ConfigProperty changedProperty) 
	{

	}
	
}
