/*
 * Builds the application's top bar as a JavaFX layout view. getView calls buildMenu to fill the
 * MenuBar, puts a SearchView in the centre, and adds a right-hand box with a help icon, an
 * optional language chooser and a logo. Every label comes from Internationalization in the
 * language of the Settings read in the constructor, so the constructor must run, with settings
 * available, before getView. Menu items send actions to a shared MenuController and to their own
 * handlers, which open the export and import dialogs, launch help, or call show to build a modal
 * About window.
 */
package com.selnotec.framework.view;

import com.selnotec.app.controller.HelpMenuController;
import com.selnotec.app.view.dialog.ExportDialogView;
import com.selnotec.app.view.dialog.ImportDialogView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.LocaleController;
import com.selnotec.framework.controller.MenuController;
import com.selnotec.framework.utility.BuildConfiguration;
import com.selnotec.framework.utility.Internationalization;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Separator;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * CNUMenuBar.java
 * This class is handles the Menubar implementation in the application  
 * @see com.converg.framework.view.LayoutView
 */
public class CNUMenuBar extends LayoutView {
    // createing the menucontroller instance
    private MenuController menuController = new MenuController();
    /**
     * Created in the constructor with this view passed in; it receives every mouse event on the
     * help icon.
     */
    private HelpMenuController helpMenuController = null;
    /**
     * Created in the constructor and filled by buildMenu. show uses this bar's window as the About
     * dialog's owner, so the bar must be in a shown scene before About is chosen.
     */
    private MenuBar menuBar = null;
    /**
     * Created only when BuildConfiguration.LocaleChangeMenuEnabled is true; otherwise it stays
     * null.
     */
    private ComboBox<String> locale = null;
    private ImageView hpLogo = null;
    private HBox comboBoxPane = null;
    private GridPane searchRegion = null;
    private Button closeButton = null;
    /**
     * Replaced on every call to show; the Close handler closes whichever Stage this field holds
     * when it runs.
     */
    private Stage aboutStage = null;
    private GridPane aboutPane = null;
    /**
     * Static, so every instance shares the Settings read by the most recent constructor. Every
     * locale lookup reads its language, and a null value makes buildMenu and show throw
     * NullPointerException.
     */
    private static Settings settings = null;
    private Image cnuLogoImage = new Image(CNUStringConstants.IMAGE_PATH + "cnu_logo.png");
	/**
	 * One ImageView is reused for every About dialog. A JavaFX node has only one parent, so adding
	 * it to the new pane in getImagePane moves it out of the previous one.
	 */
	private ImageView cnuLogoView = new ImageView(cnuLogoImage);

    /**
     * CNUMenuBar Constructor
     * 
     */
    public CNUMenuBar() {
    	helpMenuController = new HelpMenuController(this);
        comboBoxPane = new HBox();
        menuBar = new MenuBar();
        searchRegion = new GridPane();
        // The constructor reads settings here; buildMenu and show read it later, so it must be set
        // by this point.
        settings = ApplicationContext.getApplicationContext()
                .getSettings();
        if(settings != null){
        	System.out.println("Settings....CNUMENUBAR" + settings.getConfigLocale());
        }
    }

    // buildMenu method is used to build the menu and its submenu items
    private void buildMenu() {
        // Creating the option to select the Menu
        Menu fileInfo = new Menu();
        
        // getLocaleText returns null for a language name it does not recognise, which leaves the
        // menu with no text.
        String fileInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.fileInfo");		
        fileInfo.setText(fileInfoText);
        
        String editInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.editInfo");
        
        Menu editInfo = new Menu();
        editInfo.setText(editInfoText);

        String viewInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.viewInfo");
        
        Menu viewInfo = new Menu();
        viewInfo.setText(viewInfoText);

        String helpInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.helpInfo");
        
        Menu helpInfo = new Menu();
        helpInfo.setText(helpInfoText);

        // Creating the Submenu items under File menu
        MenuItem refresh = new MenuItem();
              
        String refreshInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.refreshInfo");
        
        refresh.setText(refreshInfoText);
        // Registering for ActionEvent.ANY sends every action event on this item to MenuController,
        // and it runs in addition to any handler set with setOnAction.
        refresh.addEventHandler(ActionEvent.ANY, menuController);

        MenuItem export = new MenuItem();
        
        String exportInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.exportInfo");		
        export.setText(exportInfoText);
        export.addEventHandler(ActionEvent.ANY, menuController);
        
        // setOnAction sets the onAction property, which is separate from the handler added above,
        // so choosing Export both notifies MenuController and opens a new ExportDialogView.
        export.setOnAction(new EventHandler<ActionEvent>() {
	 		@Override
			public void handle(final ActionEvent e) {						
	 			new ExportDialogView();
	 			}
	 	});
        MenuItem exit = new MenuItem();
        
        String exitInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.exitInfo");		
        
        exit.setText(exitInfoText);
        exit.addEventHandler(ActionEvent.ANY, menuController);

        // Import has no other opener than this item.
        MenuItem importItem = new MenuItem(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.importInfo"));
        // Unlike refresh, export and exit, Import is not registered with MenuController, so only
        // this handler runs.
        importItem.setOnAction(new EventHandler<ActionEvent>() {
	 		@Override
			public void handle(final ActionEvent e) {
	 			new ImportDialogView();
	 			}
	 	});

        // Adding the Submenu items to File menu
        fileInfo.getItems().addAll(refresh, export, importItem, exit);

        // Creating the Submenu items under Edit menu
        MenuItem addHost = new MenuItem();
        
        // The Edit items get localised text but no action handlers.
        String addHostInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.addHostInfo");
        
        addHost.setText(addHostInfoText);

        MenuItem removeHost = new MenuItem();
        
        String removeHostInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.removeHostInfo");
        
        removeHost.setText(removeHostInfoText);

        MenuItem addCNA = new MenuItem();
        
        String addCNAInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.addCNAInfo");
        
        addCNA.setText(addCNAInfoText);

        MenuItem removeCNA = new MenuItem();
        
        String removeCNAInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.removeCNAInfo");
        
        removeCNA.setText(removeCNAInfoText);

        // Adding the Submenu items to Edit menu
        editInfo.getItems().addAll(addHost, removeHost, addCNA, removeCNA);

        // Creating the Submenu items under View menu
        MenuItem fcoe = new MenuItem();
        
        String fcoeInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.fcoeInfo");
        
        fcoe.setText(fcoeInfoText);

        MenuItem ip = new MenuItem();
        
        String ipInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.ipInfo");
        
        ip.setText(ipInfoText);

        MenuItem cnaPort = new MenuItem();
        
        String cnaPortInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.view.CNUMenuBar.cnaPortInfo");
        
        cnaPort.setText(cnaPortInfoText);

        // Adding the Submenu items to View menu
        viewInfo.getItems().addAll(fcoe, ip, cnaPort);

        // Creating the Submenu items under Help menu
        MenuItem about = new MenuItem();
        
        // This key, and the other Help and About keys, use the prefix without the repeated view
        // segment; each must match its bundle entry exactly.
        String aboutInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.CNUMenuBar.about");
        
        about.setText(aboutInfoText);
        // Like Export, About notifies MenuController and also runs its own onAction handler below.
        about.addEventHandler(ActionEvent.ANY, menuController);
        
        // Each About choice calls show(), which builds a fresh Stage and overwrites the
        // aboutStage, aboutPane and closeButton fields.
        about.setOnAction(new EventHandler<ActionEvent>() {
	 		@Override
			public void handle(final ActionEvent e) {
	 			show();
			}
	 	});
        
        MenuItem contents = new MenuItem();
        
        String contentsInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.CNUMenuBar.contents");
        
        contents.setText(contentsInfoText);
        
        // The id lets CSS rules and node lookups find this item.
        contents.setId("helpContents");
        
        contents.setOnAction(new EventHandler<ActionEvent>() {
	 		@Override
			public void handle(final ActionEvent e) {
	 			// launchHelp is static, so the helpMenuController instance is not used here.
	 			HelpMenuController.launchHelp();
			}
	 	});

        // Adding the Submenu items to Help menu
        helpInfo.getItems().addAll(contents, about);

        // Adding the File and Help menus to MenuBar
        menuBar.getMenus().addAll(fileInfo, helpInfo);
    }
    
    // show() method is used to display the About dialog.
    private void show(){
        // The dialog is window-modal, so a second About cannot be chosen while the first is open.
        // The overwritten fields therefore refer to the dialog that is showing.
        aboutStage = new Stage();
        aboutPane = new GridPane();
        aboutPane.setMinWidth(400);
        aboutPane.setMinHeight(200);
        // JavaFX requires modality, owner and style to be set before the Stage is first shown;
        // setting them later throws IllegalStateException.
        aboutStage.initModality(Modality.WINDOW_MODAL);
        // The main window owns the dialog, so it blocks the menu until the dialog is closed.
        aboutStage.initOwner(menuBar.getScene().getWindow());
        // Set the style of the Stage.
        aboutStage.initStyle(StageStyle.UNDECORATED);
        aboutStage.setTitle(" HP Converged Network Utility");
        aboutStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        aboutStage.setResizable(false);
        Label titleLabel = new Label();
        titleLabel.setText(" HP Converged Network Utility");
        titleLabel.setFont(Font.font("Verdana",
            FontWeight.NORMAL, 14));
        HBox titleBox = new HBox();
        titleBox.setPadding(new Insets(20, 20, 20, 20));
        titleBox.setAlignment(Pos.CENTER);
        titleBox.getStyleClass().add("com_selnotec_framework_view_ConfirmDialog");
        titleBox.getChildren().add(titleLabel);
        closeButton = new Button();
        // The Close label reuses the export controller's key from the message bundle.
        String closeInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ExportController.close");
        closeButton.setText(closeInfoText);
        closeButton.setPrefSize(80, 20);
        closeButton.setId("Close");
        HBox versionRow = new HBox();
        versionRow.setMinSize(400.0, 5.0);
        versionRow.setSpacing(200.0);
        versionRow.setAlignment(Pos.CENTER);
        versionRow.getStyleClass().add("com_selnotec_framework_view_ConfirmDialog");

        String versionInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    			"com.selnotec.framework.view.CNUMenuBar.Version");
        
        // The localised label is followed by a fixed version string.
        Label version = new Label(versionInfo + " " + "2.0.11-1");
        
        versionRow.setPadding(new Insets(20, 20, 20, 20));
        version.setFont(Font.font("Verdana",
                        FontWeight.NORMAL, 12));
        Button btnEmpty = new Button();
        btnEmpty.setVisible(false);

        // The version label and the Close button share one row, 200 pixels apart within a minimum
        // width of 400 pixels.
        versionRow.getChildren().addAll(version, closeButton);

        // An action, so a mouse click and the keyboard (Space or Enter) both close the dialog.
        closeButton.setOnAction(
            new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent actionEvent) {
                    aboutStage.close();
                }
            });
            
        // aboutPane puts the title box in row 0 and bodyPane in row 1; bodyPane puts the logo pane
        // above the version row.
        GridPane bodyPane = new GridPane();
        bodyPane.setHgap(55);
        bodyPane.setVgap(15);
        bodyPane.add(getImagePane(), 0, 0);
        bodyPane.add(versionRow, 0, 1);
        aboutPane.setVgap(6);
        aboutPane.setHgap(55);
        aboutPane.add(titleBox, 0, 0);
        aboutPane.add(bodyPane, 0, 1);

        bodyPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        aboutPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        // The scene takes its size from aboutPane's 400 by 200 minimum, and the two stylesheets
        // supply the style classes named above.
        Scene scene = new Scene(aboutPane);
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
        aboutStage.setScene(scene);
        // Stage.show returns at once; the modality blocks input to the owner window but does not
        // block this call.
        aboutStage.show();
    }

    // getImagePane() is used to get the pane.
    public GridPane getImagePane(){
        // Builds a new pane on each call, holding the shared logo view centred, with more padding
        // above than below.
        GridPane imagePane = new GridPane();
        imagePane.setHgap(5);
        imagePane.setVgap(30);
        imagePane.setMinSize(400.0, 35.0);
        imagePane.add(cnuLogoView, 0, 0);
        imagePane.setAlignment(Pos.CENTER);
        imagePane.setPadding(new Insets(30, 5, 10, 0));

        return imagePane;
    }

    @Override
    public String getViewType() {

        // This bar reports no view type.
        return null;
    }

    @Override
    public void updateUI(ConfigProperty configProperty) {
      }

    /**
     * This method builds the menu bar layout with the menus, the search view
     * and the comboBoxPane holding help, language and logo controls.
     */
    @Override
    public Node getView() {
        // buildMenu, called below, reads the static settings, so this method needs the constructor
        // to have run with settings available.
        BorderPane border = new BorderPane();
        border.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_actionLabel");
        // calls the method to construct the menu
        buildMenu();
        BorderPane.setAlignment(menuBar, Pos.TOP_LEFT);
        border.setLeft(menuBar);

        comboBoxPane.setPadding(new Insets(3, 12, 3, 8));
        comboBoxPane.setSpacing(10);
        comboBoxPane.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_actionLabel");
        Image hpImage = new Image(CNUStringConstants.IMAGE_PATH 
            + "HPLogo.png");
        hpLogo = new ImageView(hpImage);
        Separator sep = new Separator();
        sep.setOrientation(Orientation.VERTICAL);
        Separator sep2 = new Separator();
        sep2.setOrientation(Orientation.VERTICAL);        
        final Image image = new Image(CNUStringConstants.IMAGE_PATH + "help.png");
		ImageView imageView = new ImageView();
		imageView.setImage(image);	
		final Label imageLabel = new Label();
		imageLabel.setGraphic(imageView);
		imageLabel.setId("helpIconView");
		// A filter for MouseEvent.ANY passes every mouse event (moves, enters, presses, clicks) to
		// the controller during the capture phase, so the controller must pick out the events it
		// acts on.
		imageLabel.addEventFilter(MouseEvent.ANY,  helpMenuController);
		if(BuildConfiguration.LocaleChangeMenuEnabled) {
			// These three names are the exact strings that Internationalization compares, so a
			// chosen item can be used directly as a language name.
			locale = new ComboBox<String>(FXCollections.observableArrayList(
	            "English", "日本語 (Japanese)", "中文 (Chinese)"));
	        Tooltip tooltip = new Tooltip("Select Language");
	        
	        // Preselects the entry equal to the current language setting.
	        locale.getSelectionModel().select(settings.getConfigLocale()
	            .getLanguage());
	        locale.setTooltip(tooltip);
	        locale.setMinWidth(120);
	        // LocaleController gets the combo box's action as a filter, which runs before any
	        // handler on the box itself.
	        locale.addEventFilter(ActionEvent.ACTION, new LocaleController());
	        comboBoxPane.getChildren().addAll(imageLabel, sep, locale, sep2, hpLogo);
		} else {
			// Without the language chooser, only one separator is used, between the help icon and
			// the logo.
			comboBoxPane.getChildren().addAll(imageLabel, sep, hpLogo);
		}
        BorderPane.setAlignment(searchRegion, Pos.CENTER);
        // Each getView call builds a new SearchView for the centre slot.
        border.setCenter(new SearchView().getView());
        BorderPane.setAlignment(comboBoxPane, Pos.TOP_RIGHT);
        border.setRight(comboBoxPane);

        return border;       
    }

    @Override
    public void refreshUI(ConfigModel configModel) {
			
    }

}
