/*
 * Parses an XML meta-configuration file with SAX into a list of MetaConfigModel objects, keeping
 * only the Config sections whose language attribute matches the requested one. readConfig starts
 * the parse once and caches the list. startElement picks a model class from each Model element's
 * id; for target mapping, target discovery, iSNS, tree view and DCB models it also creates a
 * sub-reader and forwards that section's nested elements to it. endElement forwards the matching
 * end tags, takes the sub-reader's finished model when its closing section ends, and appends the
 * current model when Model ends. configModel, the sub-reader fields and the language flag are
 * shared across these callbacks, so element order in the file decides the result.
 */
package com.selnotec.framework.config;

import com.selnotec.app.config.DCBMetaConfigReader;
import com.selnotec.app.config.ISCSITargetDiscoveryMetaConfigReader;
import com.selnotec.app.config.ISNSMetaConfigReader;
import com.selnotec.app.config.TargetMappingMetaConfigReader;
import com.selnotec.app.config.TreeViewReader;
import com.selnotec.app.model.CNA;
import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.FIP;
import com.selnotec.app.model.Maintenance;
import com.selnotec.app.model.PCIRegisters;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.TreeViewModelNIC;
import com.selnotec.app.model.VPD;
import com.selnotec.app.model.fcoe.FCoEBootConfiguration;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.fcoe.FCoEFabricInformation;
import com.selnotec.app.model.fcoe.FCoEPhysicalPort;
import com.selnotec.app.model.fcoe.FcoePortInformation;
import com.selnotec.app.model.fcoe.Statistics;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.app.model.iscsi.ISCSIBootConfiguration;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSIPortInformation;
import com.selnotec.app.model.iscsi.ISCSIStatistics;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.app.model.iscsi.LoginOptionforDialogs;
import com.selnotec.app.model.iscsi.PhysicalPort;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.config.ConfigReader;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.MetaConfigModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An instance parses at most one file, because readConfig only parses while the cached list is
 * still null.
 */
public class MetaModelConfigReader extends ConfigReader {

	/**
	 * One shared listener is handed to the model constructors below; the DCB model is the one
	 * built without it.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener
			.getConfigChangeProxyListener();
	/**
	 * Model being built for the current Model element; a sub-reader's result replaces it when that
	 * sub-reader's closing section ends, and whatever it holds at the Model end tag is what gets
	 * appended.
	 */
	private MetaConfigModel configModel = null;
	/**
	 * Each sub-reader is non-null from its Model start tag until its closing section
	 * (PersistentBindings, Targets, ISNSlist, HostCNAs or FCoELocalDCBInfo) ends, and while set it
	 * receives that section's Property elements.
	 */
	private TargetMappingMetaConfigReader targetMappingReader = null;
	private ISCSITargetDiscoveryMetaConfigReader targetDiscoveryReader = null;
	private ISNSMetaConfigReader isnsReader = null;
	private TreeViewReader treeViewReader = null;
	private DCBMetaConfigReader dcbReader = null;
	/**
	 * Cache of parsed models; null means no parse has run, and addContextConfig needs it created
	 * before parsing starts.
	 */
	private ArrayList<MetaConfigModel> lastReadModel = null;
	private String language = null;
	/**
	 * Starts true, so elements before the first Config are handled; each Config start tag resets
	 * it, and the value lasts past the Config end tag until the next Config starts.
	 */
	boolean isRequestedLanguage = true;

	@Override
	public ArrayList<MetaConfigModel> readConfig(String fileName,
			String language) {
		// Stored before parsing because startElement compares each Config's language attribute
		// against it.
		this.language = language;
		// Later calls return this same list whatever fileName or language they pass, since
		// lastReadModel is never reset.
		if (lastReadModel == null) {
			lastReadModel = new ArrayList<MetaConfigModel>();
			super.parseDocument(fileName);
		}
		return lastReadModel;
	}

	/**
	 * 
	 * This overridden method is called by SAX parser when configreader
	 * encounters start tag.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// The tag name match ignores case, but the language comparison below is case-sensitive, so
		// requesting "en" skips a Config whose language is "EN".
		if (qName.equalsIgnoreCase("Config")) {
			super.startElement(uri, localName, qName, attributes);

			// Example: requesting "de" from a file with an "en" Config followed by a "de" Config
			// sets the flag false for the first, so its Models and Properties are skipped, then
			// true for the second.
			if (attributes.getValue("language").equals(language)) {
				isRequestedLanguage = true;
			} else {
				isRequestedLanguage = false;
			}
		}

		// Every element, including the matching Config itself, is processed only while the last
		// Config seen matched the language.
		if (isRequestedLanguage) {
			super.startElement(uri, localName, qName, attributes);
			// The id attribute selects the model class; ids match exactly, so "M_iSCSI_STATISTICS"
			// and "M_ISCSI_PORTINFORMATION" must keep their differing case.
			if (qName.equalsIgnoreCase("Model")) {
				String id = attributes.getValue("id");
				if (id.equals("M_FCOE_PORTINFORMATION")) {
					configModel = new FcoePortInformation(listener);
				} else if (id.equals("M_FCOE_FABRIC_INFO")) {
					configModel = new FCoEFabricInformation(listener);
				} else if (id.equals("M_PHYSICAL_PORT")) {
					configModel = new PhysicalPort(listener);
				} else if (id.equals("M_ISCSI_BOOTCONFIG")) {
					configModel = new ISCSIBootConfiguration(listener);
				} else if (id.equals("M_FCOE_PHYSICAL_PORT")) {
					configModel = new FCoEPhysicalPort(listener);
				} else if (id.equals("M_DASHBOARD_INFO")) {
					configModel = new Dashboard(listener);
				} else if (id.equals("M_CNA")) {
					configModel = new CNA(listener);
				} else if (id.equals("M_STATISTICS")) {
					configModel = new Statistics(listener);
				} else if (id.equals("M_MAINTENANCE")) {
					configModel = new Maintenance(listener);
				} else if (id.equals("M_TARGETMAPPING")) {
					configModel = new TargetMapping(listener);
					// The sub-reader also receives the Model start tag itself, so it sees the
					// section from its opening element.
					targetMappingReader = new TargetMappingMetaConfigReader();
					targetMappingReader.startElement(uri, localName, qName, attributes);
				} else if (id.equals("M_DRIVERPARAMETERS")) {
					configModel = new DriverParameters(listener);
				} else if (id.equals("M_VPD")) {
					configModel = new VPD(listener);
				} else if (id.equals("M_PCIREGISTER")) {
					configModel = new PCIRegisters(listener);
				} else if (id.equals("M_FIP")) {
					configModel = new FIP(listener);
				} else if (id.equals("M_iSCSI_STATISTICS")) {
					configModel = new ISCSIStatistics(listener);
				} else if (id.equals("M_iSCSI_LOGIN_OPTIONS")) {
					configModel = new ISCSILoginOptions(listener);
				} else if (id.equals("M_iSCSI_TARGET_DISCOVERY")) {
					configModel = new ISCSITargetDiscovery(listener);
					targetDiscoveryReader = new ISCSITargetDiscoveryMetaConfigReader();
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
				} else if (id.equals("M_iSCSI_TARGET_SESSION")) {
					configModel = new ISCSITargetSession(listener);
				} else if (id.equals("M_ISCSI_PORTINFORMATION")) {
					configModel = new ISCSIPortInformation(listener);
				} else if (id.equals("M_ISCSI_ISNS_LIST")) {
					configModel = new ISCSIISNSList(listener);
					isnsReader = new ISNSMetaConfigReader();
					isnsReader.startElement(uri, localName, qName, attributes);
				} else if (id.equals("M_LOGIN_OPTIONS_FOR_DIALOGS")) {
					configModel = new LoginOptionforDialogs(listener);
				} else if (id.equals("M_TREEVIEW")) {
					// All four tree view ids share TreeViewReader and differ only in the model
					// class created alongside it.
					treeViewReader = new TreeViewReader();
					configModel = new TreeViewModel(listener);
					treeViewReader.startElement(uri, localName, qName,
							attributes);
				} else if (id.equals("M_TREEVIEW_NIC")) {
					treeViewReader = new TreeViewReader();
					configModel = new TreeViewModelNIC(listener);
					treeViewReader.startElement(uri, localName, qName,
							attributes);
				} else if (id.equals("M_TREEVIEW_FCOE")) {
					treeViewReader = new TreeViewReader();
					configModel = new TreeViewModelFCOE(listener);
					treeViewReader.startElement(uri, localName, qName,
							attributes);
				} else if (id.equals("M_TREEVIEW_ISCSI")) {
					treeViewReader = new TreeViewReader();
					configModel = new TreeViewModelISCSI(listener);
					treeViewReader.startElement(uri, localName, qName,
							attributes);
				} else if (id.equals("M_DCB_INFO")) {
					dcbReader = new DCBMetaConfigReader();
					// Built without the shared listener, unlike the other models.
					configModel = new FCoEDCBInformation();
					dcbReader.startElement(uri, localName, qName, attributes);
				} else if (id.equals("M_FCOE_BOOTCONFIG")) {
					configModel = new FCoEBootConfiguration(listener);
				} else if (id.equals("M_ISCSI_BOOT_SESSION")) {
					configModel = new IscsiBootSession(listener);
				}
				// configSubType is copied onto whichever model is current when the Model start tag
				// is handled.
				if (configModel != null) {
					((ConfigModel) configModel).setConfigSubType(attributes
							.getValue("configSubType"));
				}
			} else if (qName.equals("Property")) {
				// A Property goes to the first non-null sub-reader in this fixed order, so if two
				// are set at once the target mapping reader wins; with none set, its id, name and
				// value are added straight to configModel.
				if (targetMappingReader != null) {
					targetMappingReader.startElement(uri, localName, qName, attributes);
				} else if (targetDiscoveryReader != null) {
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
				} else if (treeViewReader != null) {
					treeViewReader.startElement(uri, localName, qName,attributes);
				} else if (isnsReader != null) {
					isnsReader.startElement(uri, localName, qName, attributes);
				} else if (dcbReader != null) {
					dcbReader.startElement(uri, localName, qName, attributes);
				} else {
					((ConfigModel) configModel).addProperty(attributes.getValue("id"),
							attributes.getValue("name"), attributes.getValue("value"));
				}
			} else if (qName.equals("CurrentMappings")) {
				// Nested section elements are forwarded only while their owning sub-reader exists;
				// outside such a section they are ignored.
				if (targetMappingReader != null)
					targetMappingReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("CurrentMapping")) {
				if (targetMappingReader != null)
					targetMappingReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("FCoELuns")) {
				if (targetMappingReader != null)
					targetMappingReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("FCoELun")) {
				if (targetMappingReader != null)
					targetMappingReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("PersistentBindings")) {
				if (targetMappingReader != null)
					targetMappingReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("PersistentBinding")) {
				if (targetMappingReader != null)
					targetMappingReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("TargetPortals")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("TargetPortal")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("Targets")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("Target")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("TargetLuns")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("TargetLun")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("FCoERemoteDCBInfo")) {
				if (dcbReader != null)
					dcbReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("FCoELocalDCBInfo")) {
				if (dcbReader != null)
					dcbReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("FCoEPFCInfo")) {
				if (dcbReader != null)
					dcbReader.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("FCoEETSInfo")) {
				if (dcbReader != null)
					dcbReader.startElement(uri, localName, qName, attributes);

			} else if (qName.equals("HostCNAs")) {
				if (treeViewReader != null)
					treeViewReader
							.startElement(uri, localName, qName, attributes);

			} else if (qName.equals("HostCNA")) {

				if (treeViewReader != null)
					treeViewReader
							.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("CNAPorts")) {
				if (treeViewReader != null)
					treeViewReader
							.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("CNAPort")) {
				if (treeViewReader != null)
					treeViewReader
							.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("PortInitiator")) {
				if (treeViewReader != null)
					treeViewReader
							.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("Initiator")) {
				if (treeViewReader != null)
					treeViewReader
							.startElement(uri, localName, qName, attributes);
			} else if (qName.equals("ISNSlist")) 
			{
				// Unlike the sections above, these assume isnsReader was created by an
				// M_ISCSI_ISNS_LIST Model start tag earlier in the same Config.
				isnsReader.startElement(uri, localName, qName, attributes);
			} 
			else if (qName.equals("Isns")) 
			{
				isnsReader.startElement(uri, localName, qName, attributes);
			}
		}
	}

	/**
	 * 
	 * This overridden method is called by SAX parser when configreader
	 * encounters text between start and end tag.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// Text is passed only to the base reader; sub-readers never receive character data through
		// this class.
		super.characters(ch, start, length);
	}

	/**
	 * This overridden method is called by SAX parser when configreader
	 * encounters end tag.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// End tags under a non-matching language are dropped, mirroring startElement.
		if (isRequestedLanguage) {
			super.endElement(uri, localName, qName);
			// Because the current model is appended here, a sub-reader's closing section must end
			// before its Model does for the sub-reader's result to be the one added.
			if (qName.equalsIgnoreCase("Model"))
				addContextConfig(configModel);
			else if (qName.equals("CurrentMappings")) {
				if (targetMappingReader != null)
					targetMappingReader.endElement(uri, localName, qName);
			} else if (qName.equals("CurrentMapping")) {
				if (targetMappingReader != null)
					targetMappingReader.endElement(uri, localName, qName);
			} else if (qName.equals("PersistentBindings")) {
				// PersistentBindings closes the target mapping section, so CurrentMappings and
				// FCoELuns must come before it to reach the sub-reader.
				if (targetMappingReader != null) {
					targetMappingReader.endElement(uri, localName, qName);
					// Example for an M_TARGETMAPPING Model: TargetMapping is created, its
					// Properties and mapping elements go to the sub-reader, this line swaps in the
					// sub-reader's model, and the Model end tag appends that model.
					configModel = targetMappingReader.getContextConfig();
					// Clearing the reader sends later Property elements to the next sub-reader in
					// the routing order or to configModel.
					targetMappingReader = null;
				}
			} else if (qName.equals("PersistentBinding")) {
				if (targetMappingReader != null)
					targetMappingReader.endElement(uri, localName, qName);
			} else if (qName.equals("FCoELuns")) {
				if (targetMappingReader != null)
					targetMappingReader.endElement(uri, localName, qName);
			}

			else if (qName.equals("FCoELun")) {
				if (targetMappingReader != null)
					targetMappingReader.endElement(uri, localName, qName);
			} else if (qName.equals("TargetPortals")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.endElement(uri, localName, qName);
			} else if (qName.equals("TargetPortal")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.endElement(uri, localName, qName);
			} else if (qName.equals("Targets")) {
				// Targets closes the discovery section; TargetPortals must come before it to reach
				// the sub-reader.
				if (targetDiscoveryReader != null) {
					targetDiscoveryReader.endElement(uri, localName, qName);
					configModel = targetDiscoveryReader
							.getContextConfig();
					targetDiscoveryReader = null;
				}
			} else if (qName.equals("Target")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.endElement(uri, localName, qName);
			} else if (qName.equals("TargetLuns")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.endElement(uri, localName, qName);
			} else if (qName.equals("TargetLun")) {
				if (targetDiscoveryReader != null)
					targetDiscoveryReader.endElement(uri, localName, qName);
			} else if (qName.equals("FCoERemoteDCBInfo")) {
				if (dcbReader != null)
					dcbReader.endElement(uri, localName, qName);
			} else if (qName.equals("FCoELocalDCBInfo")) {
				if (dcbReader != null)
					dcbReader.endElement(uri, localName, qName);
				// FCoELocalDCBInfo closes the DCB section, so FCoERemoteDCBInfo, FCoEPFCInfo and
				// FCoEETSInfo are forwarded only when they come before it.
				configModel = dcbReader.getContextConfig();
				dcbReader = null;
			} else if (qName.equals("FCoEPFCInfo")) {
				if (dcbReader != null)
					dcbReader.endElement(uri, localName, qName);
			} else if (qName.equals("FCoEETSInfo")) {
				if (dcbReader != null)
					dcbReader.endElement(uri, localName, qName);
			} else if (qName.equals("HostCNAs")) {
				// HostCNAs closes the tree view section; its nested HostCNA, CNAPort and Initiator
				// elements must already have ended.
				if (treeViewReader != null) {
					treeViewReader.endElement(uri, localName, qName);
					configModel = treeViewReader.getContextConfig();
					treeViewReader = null;
				}

			} else if (qName.equals("HostCNA")) {
				if (treeViewReader != null)
					treeViewReader.endElement(uri, localName, qName);

			} else if (qName.equals("CNAPorts")) {
				if (treeViewReader != null)
					treeViewReader.endElement(uri, localName, qName);

			} else if (qName.equals("CNAPort")) {
				if (treeViewReader != null)
					treeViewReader.endElement(uri, localName, qName);

			} else if (qName.equals("PortInitiator")) {
				if (treeViewReader != null)
					treeViewReader.endElement(uri, localName, qName);

			} else if (qName.equals("Initiator")) {
				if (treeViewReader != null)
					treeViewReader.endElement(uri, localName, qName);
			} else if (qName.equals("ISNSlist"))
			{
				// ISNSlist closes the iSNS section and swaps in its model before the Model end tag
				// appends it.
				isnsReader.endElement(uri, localName, qName);
				configModel = isnsReader.getContextConfig();
				isnsReader = null;

			} else if (qName.equals("Isns"))
			{
				isnsReader.endElement(uri, localName, qName);
			}
		}
	}

	@Override
	public void addContextConfig(MetaConfigModel configModel) {
		// Models are appended in the order their Model end tags occur, which sets the order of the
		// list readConfig returns.
		lastReadModel.add(configModel);
	}
}
