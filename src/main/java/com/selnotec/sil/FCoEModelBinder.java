/*
 * Turns FCoE adapter DTOs into view models: bindDTOToModel picks a case by the DTO's config type,
 * copies the given template into a new model wired to the change listener, and fills it from the
 * DTO through modelUtility.bind. Target mappings and DCB data have nested parts, so private
 * helpers build those trees top-down and pass each parent model into the bind of its children. The
 * navigation tree is not copied; the host is added to the existing tree model. Any DTO this class
 * leaves unbound goes on to the ModelBinder base.
 */
package com.selnotec.sil;

import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.DCBInfo;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.fcoe.FCoEFabricInformation;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.FCoEPhysicalPort;
import com.selnotec.app.model.fcoe.FcoePortInformation;
import com.selnotec.app.model.fcoe.PersistentBinding;
import com.selnotec.app.model.fcoe.Statistics;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.FCoETargetLunDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.FCoE_DCBInfoDTO;
import com.selnotec.ial.FcoeMappedTargetInfoDTO;
import com.selnotec.ial.FcoePersistentTInfoDTO;
import com.selnotec.ial.TargetMappingDTO;
import com.selnotec.ial.TreeViewDTO;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.Config;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

/**
 * Binds the FCoE DTOs onto new models built from their Model.xml templates, keyed by the port WWN.
 * Other DTOs go to ModelBinder.
 */
public class FCoEModelBinder extends ModelBinder {

	/**
	 * Fetched once per binder and given to every model built here, so edits in any of them reach
	 * the same listener.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	@Override
	public ConfigModel bindDTOToModel(ConfigModel configModel, Config config, String key)
			throws ModelException, DTOModelBindException {
		ConfigModel model = null;
		if (config != null) {
			// Each case casts configModel to the template type of that config type, so the caller
			// must pass the matching template; a mismatch throws ClassCastException.
			switch (config.getConfigType()) {
			case "M_FCOE_PORTINFORMATION":
				model = modelUtility.bind(new FcoePortInformation((FcoePortInformation) configModel, listener), config, key, null);
				break;
			case "M_FCOE_FABRIC_INFO":
				model = modelUtility.bind(new FCoEFabricInformation((FCoEFabricInformation) configModel, listener), config, key, null);
				break;
			case "M_FCOE_PHYSICAL_PORT":
				model = modelUtility.bind(new FCoEPhysicalPort((FCoEPhysicalPort) configModel, listener), config, key, null);
				break;
			case "M_STATISTICS":
				model = modelUtility.bind(new Statistics((Statistics) configModel, listener), config, key, null);
				break;
			case "M_DCB_INFO":
				model = getDCBInformation((FCoEDCBInformation) configModel, (FCoE_DCBInfoDTO) config, key);
				break;
			case "M_TARGETMAPPING":
				model = getTargetMapping((TargetMapping) configModel, (TargetMappingDTO) config, key);
				break;
			// The result is whatever addHost returns for this DTO and key, not a fresh copy of the
			// template.
			case "M_TREEVIEW_FCOE":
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
	 * Builds the mapping, then one CurrentMapping per current-mapping DTO with its LUNs, then the
	 * persistent bindings; e.g. two mapping DTOs, the first with three LUNs, give two
	 * CurrentMapping children, the first holding three FCoELun models.
	 */
	private TargetMapping getTargetMapping(TargetMapping template, TargetMappingDTO dto, String key) {
		TargetMapping mapping = modelUtility.bind(new TargetMapping(template, listener), dto, key, null);
		// The LUN template comes from the current-mapping template, not from the TargetMapping
		// template.
		CurrentMapping targetTemplate = template.getCurrentMappingTemplate();
		if (dto.getCurrentMappings() != null) {
			for (FcoeMappedTargetInfoDTO targetDTO : dto.getCurrentMappings()) {
				CurrentMapping target = modelUtility.bind(new CurrentMapping(targetTemplate, listener), targetDTO, key, mapping);
				// A null LUN list is skipped, so a target may have no LUNs.
				if (targetDTO.getFcoeTargetLuns() != null)
					for (FCoETargetLunDTO lunDTO : targetDTO.getFcoeTargetLuns())
						target.getFcoeLunsList().add(modelUtility.bind(new FCoELun(targetTemplate.getFcoeLunTemplate(), listener),
								lunDTO, key, target));
				// The target joins the list only after its LUNs are added.
				mapping.getCurrentMappingsList().add(target);
			}
		}
		// A null list of persistent bindings leaves the list as the template copy made it; each
		// binding gets the mapping as its parent.
		if (dto.getPersistentBindings() != null)
			for (FcoePersistentTInfoDTO bindingDTO : dto.getPersistentBindings())
				mapping.getPersistentBindingsList().add(modelUtility.bind(
						new PersistentBinding(template.getPersistentBindingTemplate(), listener), bindingDTO, key, mapping));
		return mapping;
	}

	/**
	 * Both sides are built from the template's own local and remote side templates, with the new
	 * DCB model as their parent.
	 */
	private FCoEDCBInformation getDCBInformation(FCoEDCBInformation template, FCoE_DCBInfoDTO dto, String key) {
		FCoEDCBInformation dcb = modelUtility.bind(new FCoEDCBInformation(template, listener), dto, key, null);
		dcb.setLocalDCBInfo(getDCBInfo(template.getLocalDCBInfo(), dto.getLocalDCBInfo(), dcb));
		dcb.setRemoteDCBInfo(getDCBInfo(template.getRemoteDCBInfo(), dto.getRemoteDCBInfo(), dcb));
		return dcb;
	}

	/**
	 * One side of the link with its PFC and ETS parts. A side the adapter does not report keeps
	 * the template's values.
	 */
	private DCBInfo getDCBInfo(DCBInfo template, FCoE_DCBCfgDTO dto, FCoEDCBInformation dcb) {
		// The side is created before the null check, so a missing side still yields a model.
		DCBInfo info = new DCBInfo(template, listener);
		if (dto != null) {
			// The side is bound under the DCB model's sub type rather than the port key.
			modelUtility.bind(info, dto, dcb.getConfigSubType(), dcb);
			// PFC and ETS parts are bound from the same DTO as the side, so one DTO feeds three
			// models.
			bindDCBPart(info.getPFCInfo(), dto, info);
			bindDCBPart(info.getETSInfo(), dto, info);
		}
		return info;
	}

	/**
	 * The arrays show as text: PFCPriorities lists the priorities with PFC on (e.g. "3,4"),
	 * PriorityGroups and GroupBandwidth give all eight values (e.g. "50,50,0,0,0,0,0,0").
	 */
	private void bindDCBPart(DCBInfo part, FCoE_DCBCfgDTO dto, DCBInfo side) {
		// The text is set after the generic bind, so these three rows end up holding the converted
		// text; rows with other ids keep the bound value.
		modelUtility.bind(part, dto, side.getConfigSubType(), side);
		for (ConfigProperty row : part.getProperties()) {
			switch (row.getId()) {
			case "PFCPriorities":
				row.setValue(DCBDataAdapter.toPriorityList(dto.getPFCPriorities()));
				break;
			case "PriorityGroups":
				row.setValue(DCBDataAdapter.toText(dto.getPriorityGroups()));
				break;
			case "GroupBandwidth":
				row.setValue(DCBDataAdapter.toText(dto.getGroupBandwidth()));
				break;
			default:
				break;
			}
		}
	}
}
