/*
 * Turns iSCSI adapter DTOs into view models: bindDTOToModel picks a case by the DTO's config type,
 * copies the given template into a new model wired to the change listener, and fills it from the
 * DTO through modelUtility.bind. Target discovery has nested portals, targets and LUNs, so
 * getTargetDiscovery builds that tree top-down, passing each parent model into the bind of its
 * children. The navigation tree case adds the host to the existing tree model instead of copying
 * it. Any DTO left unbound goes on to the ModelBinder base.
 */
package com.selnotec.sil;

import com.selnotec.app.model.CNA;
import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.iscsi.ISCSIBootConfiguration;
import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSIPortInformation;
import com.selnotec.app.model.iscsi.ISCSIStatistics;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.app.model.iscsi.PhysicalPort;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetDiscoveryDTO;
import com.selnotec.ial.IscsiTargetLunDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.TreeViewDTO;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.Config;
import com.converg.framework.model.ConfigModel;

/**
 * Binds the iSCSI DTOs onto new models built from their Model.xml templates, keyed as the caller
 * says (port MAC, host name or CNA name). Other DTOs go to ModelBinder.
 */
public class IscsiModelBinder extends ModelBinder {

	/**
	 * Fetched once per binder and given to every model built here.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	@Override
	public ConfigModel bindDTOToModel(ConfigModel configModel, Config config, String key)
			throws ModelException, DTOModelBindException {
		ConfigModel model = null;
		if (config != null) {
			// Each case casts configModel to the template type of that config type; passing
			// another template throws ClassCastException.
			switch (config.getConfigType()) {
			case "M_ISCSI_PORTINFORMATION":
				model = modelUtility.bind(new ISCSIPortInformation((ISCSIPortInformation) configModel, listener), config, key, null);
				break;
			case "M_DRIVERPARAMETERS":
				model = modelUtility.bind(new DriverParameters((DriverParameters) configModel, listener), config, key, null);
				break;
			case "M_iSCSI_TARGET_DISCOVERY":
				model = getTargetDiscovery((ISCSITargetDiscovery) configModel, (IscsiTargetDiscoveryDTO) config, key);
				break;
			case "M_iSCSI_STATISTICS":
				model = modelUtility.bind(new ISCSIStatistics((ISCSIStatistics) configModel, listener), config, key, null);
				break;
			case "M_ISCSI_BOOTCONFIG":
				model = modelUtility.bind(new ISCSIBootConfiguration((ISCSIBootConfiguration) configModel, listener), config, key,
						null);
				break;
			case "M_PHYSICAL_PORT":
				model = modelUtility.bind(new PhysicalPort((PhysicalPort) configModel, listener), config, key, null);
				break;
			case "M_ISCSI_ISNS_LIST":
				// One server entry, built from the list template's entry template.
				model = modelUtility.bind(new ISCSIISNS(((ISCSIISNSList) configModel).getISNSTemplate(), listener), config, key,
						null);
				break;
			case "M_iSCSI_LOGIN_OPTIONS":
				model = modelUtility.bind(new ISCSILoginOptions((ISCSILoginOptions) configModel, listener), config, key, null);
				break;
			case "M_ISCSI_BOOT_SESSION":
				model = modelUtility.bind(new IscsiBootSession((IscsiBootSession) configModel, listener), config, key, null);
				break;
			case "M_iSCSI_TARGET_SESSION":
				model = modelUtility.bind(new ISCSITargetSession((ISCSITargetSession) configModel, listener), config, key, null);
				break;
			case "M_CNA":
				model = modelUtility.bind(new CNA((CNA) configModel, listener), config, key, null);
				break;
			// The tree model itself adds the host and its return value is the result.
			case "M_TREEVIEW_ISCSI":
				model = ((TreeViewModel) configModel).addHost((TreeViewDTO) config, key);
				break;
			default:
				break;
			}
		}
		// ModelBinder binds the types it knows and throws for a null DTO or any other type.
		if (model != null) {
			return model;
		}
		// Reached for a null DTO, an unmatched config type, or a case that left model null.
		return super.bindDTOToModel(configModel, config, key);
	}

	/**
	 * Builds the discovery model, then its portals, then its targets with their LUNs; e.g. one
	 * portal DTO and two target DTOs with zero and four LUNs give one TargetPortal and two Target
	 * children, the second holding four TargetLun models.
	 */
	private ISCSITargetDiscovery getTargetDiscovery(ISCSITargetDiscovery template, IscsiTargetDiscoveryDTO dto,
			String key) {
		ISCSITargetDiscovery discovery = modelUtility.bind(new ISCSITargetDiscovery(template, listener), dto, key, null);
		// A null portal list is skipped; each portal gets the discovery model as parent.
		if (dto.getIscsiTargetPortalDTO() != null)
			for (IscsiTargetPortalDTO portalDTO : dto.getIscsiTargetPortalDTO())
				discovery.getTargetPortalsList().add(modelUtility.bind(
						new TargetPortal(template.getTargetPortalTemplate(), listener), portalDTO, key, discovery));
		// The LUN template is taken from the target template.
		Target targetTemplate = template.getTargetTemplate();
		if (dto.getIscsiTargetDTO() != null) {
			for (IscsiTargetDTO targetDTO : dto.getIscsiTargetDTO()) {
				Target target = modelUtility.bind(new Target(targetTemplate, listener), targetDTO, key, discovery);
				// A null LUN list leaves the target without LUNs.
				if (targetDTO.getIscsiTargetLunsDTO() != null)
					for (IscsiTargetLunDTO lunDTO : targetDTO.getIscsiTargetLunsDTO())
						target.getTargetsLunsList().add(modelUtility.bind(new TargetLun(targetTemplate.getTargetLunTemplate(), listener),
								lunDTO, key, target));
				// A target is added only after its LUNs are bound.
				discovery.getTargetsList().add(target);
			}
		}
		return discovery;
	}
}
