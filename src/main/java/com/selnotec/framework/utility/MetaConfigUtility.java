package com.selnotec.framework.utility;

import com.selnotec.framework.config.MetaModelConfigReader;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.MetaConfigModel;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.ConfigModelLoader;

import java.util.ArrayList;

/**
 * MetaConfigUtility.java
 * <P>
 * This class handles the configuration loading of Models. It implements
 * loadModelConfig of ConfigModelLoader and returns the ArrayList. Based on
 * configuration type result will be fetched and returned.
 * 
 * @see com.converg.framework.utility.ConfigModelLoader
 */
public class MetaConfigUtility implements ConfigModelLoader  {
    /**
     * Every instance shares this reader, and each loadModelConfig call replaces it with a new one.
     */
    private static MetaModelConfigReader configReader = null;
    /**
     * It handles loading of all the configuration of the model. All the
     * configuration will be fetched and returned as ArrayList.
     * 
     * @param loadAndgetResult
     *            - Whether the loaded list is added to the model collection.
     * @param configFile
     *            - The configuration file name.
     * @param language
     *            - The language whose Config section is read.
     * @return configList - The list of configurations loaded.
     * @see com.converg.framework.utility.ConfigModelLoader
     */
    @Override
    public ArrayList<? extends MetaConfigModel> loadModelConfig(boolean loadAndgetResult, String configFile, String language) throws ModelException {
        configReader = new MetaModelConfigReader();
        // Paths resolve against the JVM working directory, not the classpath. With user.dir
        // /opt/app and configFile Model.xml, the reader gets /opt/app/config/Model.xml.
        String configFileName = System.getProperty("user.dir") + "/config/"	+ configFile;
        ArrayList<? extends MetaConfigModel> configList = configReader.readConfig(configFileName, language);
        // The list goes into the shared ModelCollection only when loadAndgetResult is true.
        // Otherwise it is only returned.
        if(loadAndgetResult){
            ModelCollection.getModelCollection().addToModelCollection(configList);
        }
        // A null result from the reader becomes a ModelException that names the full path. An
        // empty list passes through unchanged.
        if (configList == null) {
            ModelException modelException = new ModelException();
            modelException.setMessage("Model Configuration Loading Failed for Model.xml file."
                + "Unable to load Model Configuration. Invalid URL :"+ configFileName);
            throw modelException;
        }
        return configList;
    }

    /**
     * It handles loading of the specific configuration of the model. After
     * loading all the configuration using the loadModelConfig, the specific
     * configuration will be fetched and returned.
     * 
     * @param loadAndgetResult
     *            - Whether the loaded list is added to the model collection.
     * @param configFile
     *            - The configuration file name.
     * @param configType
     *            - The configuration type.
     * @param language
     *            - The language whose Config section is read.
     * @return MetaConfigModel - The specific configuration requested
     *         object.
     */
    public MetaConfigModel loadModelConfigType(boolean loadAndgetResult, String configFile,
        String configType, String language) throws ModelException {
        // The whole file is read again on every call, and registered again when loadAndgetResult
        // is true.
        ArrayList<? extends MetaConfigModel> configModels = loadModelConfig(loadAndgetResult, configFile, language);
        MetaConfigModel configModel = null;
        // The first model whose type matches ends the search, even if a later model has the same
        // type.
        for (MetaConfigModel model : configModels) {
			if (configType.equals(model.getConfigType())) {
                // Every case assigns the same way. A matching type that is not listed here leaves
                // configModel null, so a new model type needs a new case or the lookup below
                // fails.
                switch (configType) {
                     case "M_FCOE_PORTINFORMATION":
                         configModel = model;
                         break;
                     case "M_STATISTICS":
                         configModel = model;
                         break;
                    case "M_MAINTENANCE":
                        configModel = model;
                        break;
                    case "M_TARGETMAPPING":
                        configModel = model;
                        break;
                    case "M_DRIVERPARAMETERS":
                        configModel = model;
                        break;
                    case "M_VPD":
                        configModel = model;
                        break;
                    case "M_PCIREGISTER":
                        configModel = model;
                        break;
                    case "M_FIP":
                        configModel = model;
                        break;
                    case "M_iSCSI_STATISTICS":
                        configModel = model;
                        break;
                    case "M_iSCSI_LOGIN_OPTIONS":
                        configModel = model;
                        break;
                    case "M_iSCSI_TARGET_DISCOVERY":
                        configModel = model;
                        break;
                    case "M_TREEVIEW":
                        configModel = model;
                        break;
                    case "M_TREEVIEW_TOOLBAR":
                        configModel = model;
                        break;
                    case "M_TREEVIEW_NIC":
                        configModel = model;
                        break;
                    case "M_TREEVIEW_FCOE":
                        configModel = model;
                        break;
                    case "M_TREEVIEW_ISCSI":
                        configModel = model;
                        break;
                    case "M_ISCSI_PORTINFORMATION":
                        configModel = model;
                        break;
                    case "M_ISCSI_ISNS_LIST":
                        configModel = model;
                        break;
                    case "M_PHYSICAL_PORT":
                        configModel = model;
                        break;
                    case "M_FCOE_PHYSICAL_PORT":
                        configModel = model;
                        break;
                    case "M_CNA":
                        configModel = model;
                        break;
                    case "M_DASHBOARD_INFO":
                        configModel = model;
                        break;
                    case "M_iSCSI_TARGET_SESSION":
                        configModel = model;
                        break;
                    case "M_DCB_INFO":
                        configModel = model;
                        break;
                    case "M_ISCSI_BOOTCONFIG":
                        configModel = model;
                        break;
                    case "M_FCOE_BOOTCONFIG":
                        configModel = model;
                        break;
                    case "M_ISCSI_BOOT_SESSION":
                       configModel = model;
                       break;
                    case "M_FCOE_FABRIC_INFO":
                       configModel = model;
                       break;                                                                                                          

                }
                // This exits the for loop, not the switch, so no later model is examined after a
                // match.
                break;
            }
        }
        // configModel is null here both when nothing matched and when the matched type had no
        // case. The message does not say which type was asked for.
        if (configModel == null) {
            ModelException modelException = new ModelException();
            modelException.setMessage("Unable to load Model Configuration type.");
            throw modelException;
        }
        return configModel;
    }
}
