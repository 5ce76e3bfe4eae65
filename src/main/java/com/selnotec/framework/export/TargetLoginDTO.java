package com.selnotec.framework.export;

import com.converg.framework.model.DomainConfigModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "target_login")
@XmlAccessorType(XmlAccessType.FIELD)
public class TargetLoginDTO extends DomainConfigModel {

	/**
	 * Each element name spells out its field name exactly. Every property starts null, and JAXB
	 * writes no element for a null field, so unset properties are left out of the exported XML.
	 */
	@XmlElement(name = "Status")
	private ExportProperty Status = null;

	@XmlElement(name = "Target_Name")
	private ExportProperty Target_Name = null;

	@XmlElement(name = "Target_Alias")
	private ExportProperty Target_Alias = null;

	@XmlElement(name = "Portal_IP")
	private ExportProperty Portal_IP = null;

	@XmlElement(name = "Portal_PortNumber")
	private ExportProperty Portal_PortNumber = null;

	@XmlElement(name = "Multipath")
	private ExportProperty Multipath = null;

	@XmlElement(name = "Immediate_Data")
	private ExportProperty Immediate_Data = null;

	@XmlElement(name = "Header_Digest")
	private ExportProperty Header_Digest = null;

	@XmlElement(name = "Data_Digest")
	private ExportProperty Data_Digest = null;

	@XmlElement(name = "Auth_Method")
	private ExportProperty Auth_Method = null;

	@XmlElement(name = "Target_CHAPName")
	private ExportProperty Target_CHAPName = null;

	@XmlElement(name = "Target_Secret")
	private ExportProperty Target_Secret = null;

	@XmlElement(name = "Initiator_CHAPName")
	private ExportProperty Initiator_CHAPName = null;

	@XmlElement(name = "Initiator_Secret")
	private ExportProperty Initiator_Secret = null;

	/**
	 * @return the status
	 */
	public ExportProperty getStatus() {
		return Status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(ExportProperty status) {
		Status = status;
	}

	/**
	 * This always returns null. setId below ignores its argument, so callers cannot give this DTO
	 * an identity.
	 */
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {

	}

	/**
	 * This always returns null, so callers must not rely on a config type from this DTO.
	 */
	@Override
	public String getConfigType() {
		return null;
	}

	/**
	 * @return the target_Name
	 */
	public ExportProperty getTarget_Name() {
		return Target_Name;
	}

	/**
	 * @param target_Name
	 *            the target_Name to set
	 */
	public void setTarget_Name(ExportProperty target_Name) {
		Target_Name = target_Name;
	}

	/**
	 * @return the target_Alias
	 */
	public ExportProperty getTarget_Alias() {
		return Target_Alias;
	}

	/**
	 * @param target_Alias
	 *            the target_Alias to set
	 */
	public void setTarget_Alias(ExportProperty target_Alias) {
		Target_Alias = target_Alias;
	}

	/**
	 * @return the portal_IP
	 */
	public ExportProperty getPortal_IP() {
		return Portal_IP;
	}

	/**
	 * @param portal_IP
	 *            the portal_IP to set
	 */
	public void setPortal_IP(ExportProperty portal_IP) {
		Portal_IP = portal_IP;
	}

	/**
	 * @return the portal_PortNumber
	 */
	public ExportProperty getPortal_PortNumber() {
		return Portal_PortNumber;
	}

	/**
	 * @param portal_PortNumber
	 *            the portal_PortNumber to set
	 */
	public void setPortal_PortNumber(ExportProperty portal_PortNumber) {
		Portal_PortNumber = portal_PortNumber;
	}

	/**
	 * @return the multipath
	 */
	public ExportProperty getMultipath() {
		return Multipath;
	}

	/**
	 * @param multipath
	 *            the multipath to set
	 */
	public void setMultipath(ExportProperty multipath) {
		Multipath = multipath;
	}

	/**
	 * @return the immediate_Data
	 */
	public ExportProperty getImmediate_Data() {
		return Immediate_Data;
	}

	/**
	 * @param immediate_Data
	 *            the immediate_Data to set
	 */
	public void setImmediate_Data(ExportProperty immediate_Data) {
		Immediate_Data = immediate_Data;
	}

	/**
	 * @return the header_Digest
	 */
	public ExportProperty getHeader_Digest() {
		return Header_Digest;
	}

	/**
	 * @param header_Digest
	 *            the header_Digest to set
	 */
	public void setHeader_Digest(ExportProperty header_Digest) {
		Header_Digest = header_Digest;
	}

	/**
	 * @return the data_Digest
	 */
	public ExportProperty getData_Digest() {
		return Data_Digest;
	}

	/**
	 * @param data_Digest
	 *            the data_Digest to set
	 */
	public void setData_Digest(ExportProperty data_Digest) {
		Data_Digest = data_Digest;
	}

	/**
	 * @return the auth_Method
	 */
	public ExportProperty getAuth_Method() {
		return Auth_Method;
	}

	/**
	 * @param auth_Method
	 *            the auth_Method to set
	 */
	public void setAuth_Method(ExportProperty auth_Method) {
		Auth_Method = auth_Method;
	}

	/**
	 * @return the target_CHAPName
	 */
	public ExportProperty getTarget_CHAPName() {
		return Target_CHAPName;
	}

	/**
	 * @param target_CHAPName
	 *            the target_CHAPName to set
	 */
	public void setTarget_CHAPName(ExportProperty target_CHAPName) {
		Target_CHAPName = target_CHAPName;
	}

	/**
	 * @return the target_Secret
	 */
	public ExportProperty getTarget_Secret() {
		return Target_Secret;
	}

	/**
	 * @param target_Secret
	 *            the target_Secret to set
	 */
	public void setTarget_Secret(ExportProperty target_Secret) {
		Target_Secret = target_Secret;
	}

	/**
	 * @return the initiator_CHAPName
	 */
	public ExportProperty getInitiator_CHAPName() {
		return Initiator_CHAPName;
	}

	/**
	 * @param initiator_CHAPName
	 *            the initiator_CHAPName to set
	 */
	public void setInitiator_CHAPName(ExportProperty initiator_CHAPName) {
		Initiator_CHAPName = initiator_CHAPName;
	}

	/**
	 * @return the initiator_Secret
	 */
	public ExportProperty getInitiator_Secret() {
		return Initiator_Secret;
	}

	/**
	 * @param initiator_Secret
	 *            the initiator_Secret to set
	 */
	public void setInitiator_Secret(ExportProperty initiator_Secret) {
		Initiator_Secret = initiator_Secret;
	}

	/**
	 * Lists every field in declaration order. A new field has to be added here by hand as well as
	 * to the XML mapping.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TargetLoginDTO [Status=");
		builder.append(Status);
		builder.append(", Target_Name=");
		builder.append(Target_Name);
		builder.append(", Target_Alias=");
		builder.append(Target_Alias);
		builder.append(", Portal_IP=");
		builder.append(Portal_IP);
		builder.append(", Portal_PortNumber=");
		builder.append(Portal_PortNumber);
		builder.append(", Multipath=");
		builder.append(Multipath);
		builder.append(", Immediate_Data=");
		builder.append(Immediate_Data);
		builder.append(", Header_Digest=");
		builder.append(Header_Digest);
		builder.append(", Data_Digest=");
		builder.append(Data_Digest);
		builder.append(", Auth_Method=");
		builder.append(Auth_Method);
		builder.append(", Target_CHAPName=");
		builder.append(Target_CHAPName);
		builder.append(", Target_Secret=");
		builder.append(Target_Secret);
		builder.append(", Initiator_CHAPName=");
		builder.append(Initiator_CHAPName);
		builder.append(", Initiator_Secret=");
		builder.append(Initiator_Secret);
		builder.append("]");
		return builder.toString();
	}
}
