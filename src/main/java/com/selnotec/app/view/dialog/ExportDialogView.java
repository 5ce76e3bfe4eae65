/*
 * Builds a modal dialog with a path field, a Browse button, Export and Close buttons and a status
 * line, then passes the layout to IscsiViewHelper.showDialog and keeps the returned stage. Browse
 * fills the path field from a save file chooser. Export scans the global model collection for
 * models of type M_iSCSI_TARGET_DISCOVERY, turns each of their targets into a TargetLoginDTO and
 * marshals the list with JAXB to the file at the trimmed path. The status text reports a missing
 * path, a failure or the count written.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.constant.StyleConstants;
import com.selnotec.framework.constant.ViewConstants;
import com.selnotec.framework.export.ExportProperty;
import com.selnotec.framework.export.TargetLoginDTO;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.view.LayoutView;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

/**
 * File > Export: a modal dialog that writes the login settings of every discovered iSCSI target
 * to a chosen file, one target_login element per target inside a target_logins root.
 */
public class ExportDialogView extends LayoutView {

	private static final String KEY = "com.selnotec.app.view.dialog.ExportDialogView.";

	/**
	 * The only source of the output path; export trims it on each read, so surrounding spaces
	 * never reach the file name or the status message.
	 */
	private final TextField filePath = new TextField();
	private final Text statusText = new Text();
	private final VBox root;
	private Stage stage = null;

	public ExportDialogView() {
		filePath.setId("exportFilePath");
		filePath.setPrefColumnCount(30);
		statusText.setId("statusLabel");
		Button export = IscsiViewHelper.button(KEY + "export", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				export();
			}
		});
		export.setId("btnExport");
		root = new VBox(10.0, new Label(IscsiViewHelper.text(KEY + "file")),
				new HBox(10.0, filePath, IscsiViewHelper.button(KEY + "browse", new EventHandler<ActionEvent>() {
					@Override
					public void handle(final ActionEvent event) {
						chooseFile();
					}
				})),
				new HBox(10.0, export, IscsiViewHelper.button("com.selnotec.app.controller.ExportController.close",
						new EventHandler<ActionEvent>() {
							@Override
							public void handle(final ActionEvent event) {
								stage.close();
							}
						})), statusText);
		root.getStyleClass().add(StyleConstants.EXPORT_BORDER_STYLE);
		// The stage is assigned last, and both the Close handler and the file chooser read it, so
		// they depend on this assignment having happened before the user clicks.
		stage = IscsiViewHelper.showDialog(KEY + "title", root);
	}

	private void chooseFile() {
		FileChooser chooser = new FileChooser();
		chooser.setInitialFileName("target_login.xml");
		chooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("XML", "*.xml"));
		// Cancelling the chooser returns null, which leaves whatever path the field already holds.
		File file = chooser.showSaveDialog(stage);
		if (file != null)
			filePath.setText(file.getPath());
	}

	/** Writes the targets of all ports' target discovery models to the chosen file. */
	private void export() {
		// A blank or whitespace-only path stops the export before any model is read or file is
		// touched, with the noFile text in red.
		if (filePath.getText().trim().isEmpty()) {
			statusText.setFill(Color.RED);
			statusText.setText(IscsiViewHelper.text(KEY + "noFile"));
			return;
		}
		TargetLogins logins = new TargetLogins();
		// Targets of every discovery model are appended in collection order: two such models
		// holding 3 and 2 targets give 5 target_login elements. With none, the file still gets an
		// empty target_logins root and the status reports 0.
		for (ConfigModel model : ModelCollection.getModelCollection().getConfigCollection())
			if (model.getConfigType().equals("M_iSCSI_TARGET_DISCOVERY"))
				for (Target target : ((ISCSITargetDiscovery) model).getTargetsList())
					logins.targets.add(toTargetLogin(target));
		try {
			// A new context is built for each export from TargetLogins alone; JAXB reaches
			// TargetLoginDTO through the annotated list field. Formatted output indents the XML.
			Marshaller marshaller = JAXBContext.newInstance(TargetLogins.class).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.marshal(logins, new File(filePath.getText().trim()));
			statusText.setFill(Color.BLACK);
			// The localized pattern receives the target count as argument 0 and the trimmed path
			// as argument 1.
			statusText.setText(MessageFormat.format(IscsiViewHelper.text(KEY + "exported"),
					logins.targets.size(), filePath.getText().trim()));
		} catch (JAXBException ex) {
			// Only JAXBException is caught; the cause goes to the log, and the user sees just the
			// generic failed text in red.
			ConfigLogger.getConfigLogger().logException(ex);
			statusText.setFill(Color.RED);
			statusText.setText(IscsiViewHelper.text(KEY + "failed"));
		}
	}

	/**
	 * Copies fourteen rows by id into the DTO, each missing row leaving its field null; CHAP names
	 * and secrets are written exactly as the rows hold them.
	 */
	private static TargetLoginDTO toTargetLogin(Target target) {
		TargetLoginDTO login = new TargetLoginDTO();
		login.setStatus(value(target, "Status"));
		login.setTarget_Name(value(target, "ISCSIName"));
		login.setTarget_Alias(value(target, "Alias"));
		login.setPortal_IP(value(target, "IPAddress"));
		login.setPortal_PortNumber(value(target, "PortNumber"));
		login.setMultipath(value(target, "Multipath"));
		login.setImmediate_Data(value(target, "ImmediateData"));
		login.setHeader_Digest(value(target, "HeaderDigest"));
		login.setData_Digest(value(target, "DataDigest"));
		login.setAuth_Method(value(target, "AuthMethod"));
		login.setTarget_CHAPName(value(target, "TargetCHAPName"));
		login.setTarget_Secret(value(target, "TargetSecret"));
		login.setInitiator_CHAPName(value(target, "InitiatorCHAPName"));
		login.setInitiator_Secret(value(target, "InitiatorSecret"));
		return login;
	}

	/** The target's row of this id as an exported value; none (left out of the file) without the row. */
	private static ExportProperty value(ConfigModel target, String id) {
		ConfigProperty row = IscsiViewHelper.property(target, id);
		if (row == null) {
			return null;
		}
		return new ExportProperty(row.getValue());
	}

	/** Root element of the exported file. */
	@XmlRootElement(name = "target_logins")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class TargetLogins {
		/**
		 * Each list entry becomes one target_login element directly under the root with no wrapper
		 * element; FIELD access lets JAXB read this private field without a getter.
		 */
		@XmlElement(name = "target_login")
		private List<TargetLoginDTO> targets = new ArrayList<TargetLoginDTO>();
	}

	@Override
	public Node getView() {
		return root;
	}

	@Override
	public String getViewType() {
		return ViewConstants.V_DIALOG_EXPORT;
	}

	/** The dialog shows no model. */
	@Override
	public void updateUI(ConfigProperty changedProperty) {
	}

	/** The dialog shows no model. */
	@Override
	public void refreshUI(ConfigModel configModel) {
	}
}
