/*
 * Stand-in for the vendor adapter library (the native library CNUConstants.LIBRARY_NAME), which
 * these machines lack. It simulates one host with its converged network adapters from a data file,
 * stubs/host.xml under the working directory or the file named by -Dcnu.host=FILE, and keeps
 * that host in memory: set, add, remove, login and logout calls change what later get calls
 * return. Ping answers come from the simulated network only; nothing is ever sent anywhere.
 */
package com.selnotec.ial.api;

import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.ErrorMessageDTO;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.FCoEDiagFCPingTestRequestDTO;
import com.selnotec.ial.FCoEDiagFCPingTestResultDTO;
import com.selnotec.ial.FCoEPortInformationDTO;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.ial.FCoETargetLunDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.FCoE_DCBInfoDTO;
import com.selnotec.ial.FcoeMappedTargetInfoDTO;
import com.selnotec.ial.FcoePersistentTInfoDTO;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.ial.IscsiDefaultDriverParametersDTO;
import com.selnotec.ial.IscsiDiagPingResultDTO;
import com.selnotec.ial.IscsiDiagPingTestDTO;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.ial.IscsiPortInformationDTO;
import com.selnotec.ial.IscsiStatisticsDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.ial.IscsiTargetLunDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.IscsiTargetSessionInfoDTO;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
import com.selnotec.ial.PortWWNDTO;
import com.converg.framework.model.DomainConfigModel;
import com.converg.framework.utility.ConfigLogger;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Java face of the adapter library. Its state is static, like the native library's: every
 * instance sees the same adapters. The data file is read once; init and close open and end a
 * session without forgetting what was set, and calls made outside a session fail. A failed call
 * returns non-zero, false or null and leaves its code for getLastErrorMessage.
 */
public class AdapterAPI {

	private static final int NO_SESSION = 0x1001, NO_PORT = 0x1002, NO_DATA_FILE = 0x1003, NOT_SUPPORTED = 0x1004,
			NO_PORTAL = 0x2001, PORTAL_EXISTS = 0x2002, PORTAL_NOT_SET = 0x2003, NO_TARGET = 0x2004,
			TARGET_CONNECTED = 0x2005, TARGET_NOT_CONNECTED = 0x2006, NO_PING_REPLY = 0x2007, ISNS_EXISTS = 0x2008,
			NO_ISNS = 0x2009, BAD_ISCSI_NAME = 0x200A, NO_FC_PING_REPLY = 0x3001, BAD_DCB = 0x3002;

	private static HostData data = null;
	private static boolean session = false;
	private static int lastError = 0;
	private static int lastSessionID = 0;

	public int init(String locale) {
		lastError = 0;
		if (data == null) {
			try {
				data = HostData.load(System.getProperty("cnu.host", System.getProperty("user.dir") + "/stubs/host.xml"));
			} catch (Exception ex) {
				ConfigLogger.getConfigLogger().logException(ex);
				return fail(NO_DATA_FILE);
			}
			// Ports start with the targets of their portals; those listed in the file are logged in.
			for (HostData.Node port : data.ports.values()) {
				List<IscsiTargetDTO> logins = new ArrayList<IscsiTargetDTO>(port.list(IscsiTargetDTO.class));
				port.list(IscsiTargetDTO.class).clear();
				for (IscsiTargetPortalDTO portal : port.list(IscsiTargetPortalDTO.class))
					discover(port, portal);
				for (IscsiTargetDTO login : logins)
					login(port, login);
			}
		}
		session = true;
		return 0;
	}

	public int close() {
		session = false;
		return 0;
	}

	public ErrorMessageDTO getLastErrorMessage() {
		ErrorMessageDTO message = new ErrorMessageDTO();
		message.setErrorCode(lastError);
		return message;
	}

	// Host and adapters

	public String getHostName() {
		if (open())
			return data.hostName;
		return null;
	}

	public String getInitiator() {
		if (open())
			return data.host.one(IscsiInitiatorLoginDTO.class).getInitiatoriScsiName();
		return null;
	}

	public CNUAdapterDTO[] getCNAAdapters() {
		if (open())
			return copies(data.host.list(CNUAdapterDTO.class), CNUAdapterDTO.class);
		return null;
	}

	public PortWWNDTO[] getPortWWNs(String adapterName, String portName) {
		List<PortWWNDTO> functions;
		if (open())
			functions = data.functions.get(adapterName + "|" + portName);
		else
			functions = null;
		if (session && functions == null)
			lastError = NO_PORT;
		if (functions == null)
			return null;
		return copies(functions, PortWWNDTO.class);
	}

	public String getNicPartitionMode(String portWWN) {
		if (port(portWWN) == null)
			return null;
		return data.partitionModes.get(portWWN);
	}

	// iSCSI port

	public IscsiPortInformationDTO getiSCSIPortInformation(String mac) {
		return one(mac, IscsiPortInformationDTO.class);
	}

	public IscsiDefaultDriverParametersDTO getDefaultDriverParameters(String mac) {
		return one(mac, IscsiDefaultDriverParametersDTO.class);
	}

	public IscsiStatisticsDTO getISCSIStatitistics(String mac) {
		return one(mac, IscsiStatisticsDTO.class);
	}

	public IscsiBootConfigDTO getiSCSIBootConfiguration(String mac) {
		return one(mac, IscsiBootConfigDTO.class);
	}

	public int setiSCSIBootConfiguration(String mac, DomainConfigModel bootConfig) {
		return replace(mac, IscsiBootConfigDTO.class, (IscsiBootConfigDTO) bootConfig);
	}

	public int setTCPIPConfiguration(String mac, IscsiTcpIPConfigDTO tcpIpConfig) {
		HostData.Node port = port(mac);
		if (port == null)
			return -1;
		IscsiPortInformationDTO information = port.one(IscsiPortInformationDTO.class);
		if (information == null)
			return fail(NOT_SUPPORTED);
		HostData.copy(tcpIpConfig, information);
		return 0;
	}

	public int setInitiatorLogin(IscsiInitiatorLoginDTO login) {
		if (!open())
			return -1;
		String name = login.getInitiatoriScsiName();
		if (name == null || !(name.startsWith("iqn.") || name.startsWith("eui.")))
			return fail(BAD_ISCSI_NAME);
		HostData.copy(login, data.host.one(IscsiInitiatorLoginDTO.class));
		return 0;
	}

	public IscsiDiagPingResultDTO DiagnosticsPingTest(String mac, IscsiDiagPingTestDTO request) {
		if (port(mac) == null)
			return null;
		for (IscsiTargetPortalDTO portal : data.network.list(IscsiTargetPortalDTO.class)) {
			if (portal.getIPAddress().equals(request.getIPv4Address())) {
				IscsiDiagPingResultDTO result = new IscsiDiagPingResultDTO();
				result.setIPv4Address(request.getIPv4Address());
				result.setStatus("0");
				result.setResponsesReceived(request.getRequestCount());
				return result;
			}
		}
		fail(NO_PING_REPLY);
		return null;
	}

	// iSCSI portals, targets and iSNS servers

	public IscsiTargetPortalDTO[] getISCSITargetPortals(String mac) {
		return all(mac, IscsiTargetPortalDTO.class);
	}

	/** Adds a portal of the network and makes its targets discoverable on the port. */
	public int addTargetPortal(String mac, DomainConfigModel input) {
		HostData.Node port = port(mac);
		if (port == null)
			return -1;
		IscsiTargetPortalDTO portal = (IscsiTargetPortalDTO) input;
		if (portal(port.list(IscsiTargetPortalDTO.class), portal.getIPAddress(), portal.getPortNumber()) != null)
			return fail(PORTAL_EXISTS);
		IscsiTargetPortalDTO reached = portal(data.network.list(IscsiTargetPortalDTO.class), portal.getIPAddress(),
				portal.getPortNumber());
		if (reached == null)
			return fail(NO_PORTAL);
		port.list(IscsiTargetPortalDTO.class).add(HostData.dup(reached));
		discover(port, reached);
		return 0;
	}

	/** Removes the portal and the targets reached through it. */
	public int removeTargetPortal(String mac, String ipAddress, String portNumber) {
		HostData.Node port = port(mac);
		if (port == null)
			return -1;
		IscsiTargetPortalDTO portal = portal(port.list(IscsiTargetPortalDTO.class), ipAddress, portNumber);
		if (portal == null)
			return fail(PORTAL_NOT_SET);
		port.list(IscsiTargetPortalDTO.class).remove(portal);
		port.list(IscsiTargetDTO.class).removeIf(new Predicate<IscsiTargetDTO>() {
			@Override
			public boolean test(IscsiTargetDTO target) {
				return target.getIPAddress().equals(ipAddress) && target.getPortNumber().equals(portNumber);
			}
		});
		return 0;
	}

	/** The port's targets, "Connected" or "Disconnected", without their LUNs. */
	public IscsiTargetDTO[] getISCSITarget(String mac, int hbaIndex) {
		IscsiTargetDTO[] targets = all(mac, IscsiTargetDTO.class);
		for (int i = 0; targets != null && i < targets.length; i++)
			targets[i].setIscsiTargetLunsDTO(null);
		return targets;
	}

	public IscsiTargetDTO getISCSITargetInformation(String mac, String targetName) {
		IscsiTargetDTO target = target(mac, targetName);
		if (target == null)
			return null;
		return HostData.dup(target);
	}

	/** LUNs of a connected target. */
	public IscsiTargetLunDTO[] getiSCSITargetLuns(String mac, String targetName) {
		IscsiTargetDTO target = target(mac, targetName);
		if (target == null)
			return null;
		if (!target.getStatus().equals("Connected")) {
			fail(TARGET_NOT_CONNECTED);
			return null;
		}
		return luns(target.getIscsiTargetLunsDTO(), IscsiTargetLunDTO.class);
	}

	/**
	 * Logs in to a target of the port, or to one the network has (at the portal named in the
	 * request, if any), which then joins the port's targets. Login settings of the request are kept.
	 */
	public int iSCSITargetLogin(String mac, DomainConfigModel input) {
		HostData.Node port = port(mac);
		if (port == null)
			return -1;
		return login(port, (IscsiTargetDTO) input);
	}

	public int iSCSITargetLogout(String mac, IscsiTargetLogoutDTO logout) {
		IscsiTargetDTO target = target(mac, logout.getISCSIName());
		if (target == null)
			return -1;
		if (!target.getStatus().equals("Connected"))
			return fail(TARGET_NOT_CONNECTED);
		target.setStatus("Disconnected");
		target.setSessionID("");
		return 0;
	}

	public int iSCSITargetRemove(String mac, String targetName) {
		IscsiTargetDTO target = target(mac, targetName);
		if (target == null)
			return -1;
		data.ports.get(mac).list(IscsiTargetDTO.class).remove(target);
		return 0;
	}

	public int getISCSISessionInformation(String mac, IscsiTargetSessionInfoDTO request, IscsiTargetSessionInfoDTO information) {
		IscsiTargetDTO target = target(mac, request.getTargetName());
		if (target == null)
			return -1;
		if (!target.getStatus().equals("Connected"))
			return fail(TARGET_NOT_CONNECTED);
		int id = Integer.parseInt(target.getSessionID());
		information.setTargetName(target.getISCSIName());
		information.setSessionID(target.getSessionID());
		information.setInitiatorName(getInitiator());
		information.setISID(String.format("40000137%04X", id));
		information.setTSIH(String.valueOf(id));
		information.setIPAddress(target.getIPAddress());
		information.setPortNumber(target.getPortNumber());
		information.setHeaderDigest(target.getHeaderDigest());
		information.setDataDigest(target.getDataDigest());
		information.setStatus(target.getStatus());
		return 0;
	}

	public IscsiIsnsDTO[] getiSCSIiSNSServerList(String mac) {
		return all(mac, IscsiIsnsDTO.class);
	}

	public int iSCSIAddiSNSServer(String mac, String ipAddress) {
		HostData.Node port = port(mac);
		if (port == null)
			return -1;
		for (IscsiIsnsDTO server : port.list(IscsiIsnsDTO.class))
			if (server.getIPAddress().equals(ipAddress))
				return fail(ISNS_EXISTS);
		IscsiIsnsDTO server = new IscsiIsnsDTO();
		server.setIPAddress(ipAddress);
		server.setPortNumber("3205");
		port.list(IscsiIsnsDTO.class).add(server);
		return 0;
	}

	public int iSCSIRemoveiSNSServer(String mac, String ipAddress) {
		HostData.Node port = port(mac);
		if (port == null)
			return -1;
		boolean removed = port.list(IscsiIsnsDTO.class).removeIf(new Predicate<IscsiIsnsDTO>() {
			@Override
			public boolean test(IscsiIsnsDTO server) {
				return server.getIPAddress().equals(ipAddress);
			}
		});
		if (removed)
			return 0;
		return fail(NO_ISNS);
	}

	// FCoE port

	public FCoEPortInformationDTO getFCoEPortInformation(String portWWN) {
		return one(portWWN, FCoEPortInformationDTO.class);
	}

	public FCoEPortStatisticsDTO getFCoEPortStatistics(String portWWN) {
		return one(portWWN, FCoEPortStatisticsDTO.class);
	}

	/** Sets every counter of the port to zero. */
	public boolean resetFCoEStatistics(String portWWN) {
		HostData.Node port = port(portWWN);
		FCoEPortStatisticsDTO statistics;
		if (port == null)
			statistics = null;
		else
			statistics = port.one(FCoEPortStatisticsDTO.class);
		if (statistics == null) {
			if (port != null)
				lastError = NOT_SUPPORTED;
			return false;
		}
		try {
			for (Method counter : FCoEPortStatisticsDTO.class.getDeclaredMethods())
				if (counter.getName().startsWith("set"))
					counter.invoke(statistics, "0");
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
		return true;
	}

	public FcoeMappedTargetInfoDTO[] getCurrentFCoETargetMappings(String portWWN) {
		return all(portWWN, FcoeMappedTargetInfoDTO.class);
	}

	public FCoETargetLunDTO[] getFCoETargetLuns(String portWWN, String targetPortName) {
		FcoeMappedTargetInfoDTO target = fcoeTarget(portWWN, targetPortName);
		if (target == null)
			return null;
		return luns(target.getFcoeTargetLuns(), FCoETargetLunDTO.class);
	}

	public FcoePersistentTInfoDTO[] getPersistentTargetBinding(String portWWN) {
		return all(portWWN, FcoePersistentTInfoDTO.class);
	}

	public FCoEDiagFCPingTestResultDTO DiagnosticsFCPingTest(String portWWN, FCoEDiagFCPingTestRequestDTO request) {
		if (port(portWWN) == null)
			return null;
		if (fcoeTarget(portWWN, request.getTargetPortWWN()) == null) {
			fail(NO_FC_PING_REPLY);
			return null;
		}
		FCoEDiagFCPingTestResultDTO result = new FCoEDiagFCPingTestResultDTO();
		result.setTargetPortWWN(request.getTargetPortWWN());
		result.setStatus("0");
		result.setRequestsSent(request.getRequestCount());
		result.setResponsesReceived(request.getRequestCount());
		return result;
	}

	public FCoE_DCBInfoDTO getDCBInformation(String portWWN) {
		return one(portWWN, FCoE_DCBInfoDTO.class);
	}

	/** The port's own (local) DCB settings. */
	public FCoE_DCBCfgDTO getDCBConfiguration(String portWWN) {
		FCoE_DCBInfoDTO information = one(portWWN, FCoE_DCBInfoDTO.class);
		if (information == null)
			return null;
		return HostData.dup(information.getLocalDCBInfo());
	}

	/** Sets the local DCB settings: eight values per list, group bandwidths totalling 100%. */
	public int setDCBParameters(String portWWN, FCoE_DCBCfgDTO settings) {
		HostData.Node port = port(portWWN);
		FCoE_DCBInfoDTO information;
		if (port == null)
			information = null;
		else
			information = port.one(FCoE_DCBInfoDTO.class);
		if (information == null) {
			if (port == null)
				return -1;
			return fail(NOT_SUPPORTED);
		}
		if (settings.getPFCPriorities().length != 8 || settings.getPriorityGroups().length != 8
				|| settings.getGroupBandwidth().length != 8)
			return fail(BAD_DCB);
		int bandwidth = 0;
		for (int share : settings.getGroupBandwidth())
			bandwidth += share;
		boolean badGroup = false;
		for (int group : settings.getPriorityGroups())
			if (group < 0 || group > 7)
				badGroup = true;
		if (bandwidth != 100 || badGroup)
			return fail(BAD_DCB);
		information.setLocalDCBInfo(HostData.dup(settings));
		return 0;
	}

	public FCoEBootConfigDTO getFCoEBootConfiguration(String portWWN) {
		return one(portWWN, FCoEBootConfigDTO.class);
	}

	public int setFCoEBootConfiguration(String portWWN, FCoEBootConfigDTO bootConfig) {
		return replace(portWWN, FCoEBootConfigDTO.class, bootConfig);
	}

	// Simulated host

	/** Each call but init starts here, so an error is only reported by the call that had it. */
	private boolean open() {
		lastError = 0;
		if (!session)
			lastError = NO_SESSION;
		return session;
	}

	private int fail(int code) {
		lastError = code;
		return -1;
	}

	/** The DTOs of a port function (WWN or MAC), or null (error set) outside a session or for an unknown port. */
	private HostData.Node port(String id) {
		HostData.Node port;
		if (open())
			port = data.ports.get(id);
		else
			port = null;
		if (session && port == null)
			lastError = NO_PORT;
		return port;
	}

	private <T> T one(String id, Class<T> type) {
		HostData.Node port = port(id);
		T dto;
		if (port == null)
			dto = null;
		else
			dto = port.one(type);
		if (port != null && dto == null)
			lastError = NOT_SUPPORTED;
		if (dto == null)
			return null;
		return HostData.dup(dto);
	}

	private <T> T[] all(String id, Class<T> type) {
		HostData.Node port = port(id);
		if (port == null)
			return null;
		return copies(port.list(type), type);
	}

	private <T> int replace(String id, Class<T> type, T dto) {
		HostData.Node port = port(id);
		if (port == null)
			return -1;
		port.list(type).clear();
		port.list(type).add(HostData.dup(dto));
		return 0;
	}

	@SuppressWarnings("unchecked")
	private static <T> T[] copies(List<T> list, Class<T> type) {
		T[] copies = (T[]) Array.newInstance(type, list.size());
		for (int i = 0; i < copies.length; i++)
			copies[i] = HostData.dup(list.get(i));
		return copies;
	}

	private static <T> T[] luns(T[] luns, Class<T> type) {
		List<T> list;
		if (luns == null)
			list = new ArrayList<T>();
		else
			list = Arrays.asList(luns);
		return copies(list, type);
	}

	private static IscsiTargetPortalDTO portal(List<IscsiTargetPortalDTO> portals, String ipAddress, String portNumber) {
		for (IscsiTargetPortalDTO portal : portals)
			if (portal.getIPAddress().equals(ipAddress) && portal.getPortNumber().equals(portNumber))
				return portal;
		return null;
	}

	/** The port's target of this name, or null (error set). */
	private IscsiTargetDTO target(String mac, String targetName) {
		HostData.Node port = port(mac);
		IscsiTargetDTO target;
		if (port == null)
			target = null;
		else
			target = target(port, targetName);
		if (port != null && target == null)
			lastError = NO_TARGET;
		return target;
	}

	private static IscsiTargetDTO target(HostData.Node port, String targetName) {
		for (IscsiTargetDTO target : port.list(IscsiTargetDTO.class))
			if (target.getISCSIName().equals(targetName))
				return target;
		return null;
	}

	private FcoeMappedTargetInfoDTO fcoeTarget(String portWWN, String targetPortName) {
		HostData.Node port = port(portWWN);
		List<FcoeMappedTargetInfoDTO> targets;
		if (port == null)
			targets = new ArrayList<FcoeMappedTargetInfoDTO>();
		else
			targets = port.list(FcoeMappedTargetInfoDTO.class);
		for (FcoeMappedTargetInfoDTO target : targets)
			if (target.getPortName().equalsIgnoreCase(targetPortName))
				return target;
		if (port != null)
			lastError = NO_TARGET;
		return null;
	}

	/** Adds the targets the network has at this portal to the port, not logged in. */
	private void discover(HostData.Node port, IscsiTargetPortalDTO portal) {
		for (IscsiTargetDTO target : data.network.list(IscsiTargetDTO.class)) {
			if (target.getIPAddress().equals(portal.getIPAddress()) && target.getPortNumber().equals(portal.getPortNumber())
					&& target(port, target.getISCSIName()) == null) {
				IscsiTargetDTO discovered = HostData.dup(target);
				discovered.setStatus("Disconnected");
				discovered.setSessionID("");
				port.list(IscsiTargetDTO.class).add(discovered);
			}
		}
	}

	private int login(HostData.Node port, IscsiTargetDTO request) {
		IscsiTargetDTO target = target(port, request.getISCSIName());
		for (IscsiTargetDTO known : data.network.list(IscsiTargetDTO.class)) {
			if (target == null && known.getISCSIName().equals(request.getISCSIName())
					&& (request.getIPAddress() == null || request.getIPAddress().equals(known.getIPAddress()))) {
				target = HostData.dup(known);
				port.list(IscsiTargetDTO.class).add(target);
			}
		}
		if (target == null)
			return fail(NO_TARGET);
		if ("Connected".equals(target.getStatus()))
			return fail(TARGET_CONNECTED);
		HostData.copy(request, target);
		target.setStatus("Connected");
		target.setSessionID(String.valueOf(++lastSessionID));
		return 0;
	}
}
