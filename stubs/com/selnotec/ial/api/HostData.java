/*
 * Part of the stand-in for the vendor adapter library (see AdapterAPI), which these machines lack:
 * the loader of its data file, stubs/host.xml, that describes the simulated host.
 */
package com.selnotec.ial.api;

import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.PortWWNDTO;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.converg.framework.model.Config;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the data file of the AdapterAPI stand-in. An element named like a DTO class of
 * com.selnotec.ial (or, inside a DTO, like one of its DTO properties) becomes that DTO, with
 * every attribute set through the setter of the same name (case ignored). Host, Port and Network
 * elements only group them.
 */
class HostData extends DefaultHandler {

	/** The DTOs held by a port function, the host or the storage network, by class. */
	@SuppressWarnings("serial")
	static class Node extends HashMap<Class<?>, List<Object>> {

		@SuppressWarnings("unchecked")
		<T> List<T> list(Class<T> type) {
			if (!containsKey(type))
				put(type, new ArrayList<Object>());
			return (List<T>) get(type);
		}

		<T> T one(Class<T> type) {
			if (list(type).isEmpty())
				return null;
			return list(type).get(0);
		}
	}

	String hostName = null;
	final Node host = new Node();
	final Node network = new Node();
	/** Port functions (WWN or MAC) with their DTOs, and the functions of each "adapter|port". */
	final Map<String, Node> ports = new LinkedHashMap<String, Node>();
	final Map<String, List<PortWWNDTO>> functions = new HashMap<String, List<PortWWNDTO>>();
	final Map<String, String> partitionModes = new HashMap<String, String>();
	private final Deque<Object> stack = new ArrayDeque<Object>();
	private String partitionMode = null;

	static HostData load(String fileName) throws Exception {
		HostData data = new HostData();
		SAXParserFactory.newInstance().newSAXParser().parse(new File(fileName), data);
		return data;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		Object parent = stack.peek();
		Object child = qName;
		try {
			if (qName.equals("Host")) {
				hostName = attributes.getValue("HostName");
			} else if (qName.equals("Port")) {
				CNUAdapterDTO adapter = (CNUAdapterDTO) parent;
				adapter.getPortNamesList().add(attributes.getValue("Name"));
				partitionMode = attributes.getValue("NicPartitionMode");
				child = adapter.getName() + "|" + attributes.getValue("Name");
			} else if (!qName.equals("Network")) {
				Method property;
				if (parent instanceof Config)
					property = setter(parent.getClass(), qName);
				else
					property = null;
				Class<?> type;
				if (property != null)
					type = property.getParameterTypes()[0];
				else
					type = Class.forName("com.selnotec.ial." + qName);
				Class<?> childType;
				if (type.isArray())
					childType = type.getComponentType();
				else
					childType = type;
				child = childType.getDeclaredConstructor().newInstance();
				for (int i = 0; i < attributes.getLength(); i++)
					set(child, attributes.getQName(i), attributes.getValue(i));
				if (property == null)
					attach(parent, child);
				else if (type.isArray())
					property.invoke(parent, append(getter(parent, qName), child));
				else
					property.invoke(parent, child);
			}
		} catch (ReflectiveOperationException ex) {
			throw new SAXException("Bad element " + qName, ex);
		}
		stack.push(child);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		stack.pop();
	}

	/** Files a DTO under the host, the network or the port function that encloses it. */
	private void attach(Object parent, Object child) {
		Node node;
		if (child instanceof PortWWNDTO) {
			String id = ((PortWWNDTO) child).getPortWWN();
			if (!functions.containsKey(parent))
				functions.put((String) parent, new ArrayList<PortWWNDTO>());
			functions.get(parent).add((PortWWNDTO) child);
			partitionModes.put(id, partitionMode);
			ports.put(id, new Node());
			return;
		} else if (parent instanceof PortWWNDTO) {
			node = ports.get(((PortWWNDTO) parent).getPortWWN());
		} else if (parent instanceof IscsiTargetPortalDTO) {
			// A target of the network answers at the portal that encloses it.
			((IscsiTargetDTO) child).setIPAddress(((IscsiTargetPortalDTO) parent).getIPAddress());
			((IscsiTargetDTO) child).setPortNumber(((IscsiTargetPortalDTO) parent).getPortNumber());
			node = network;
		} else {
			if ("Network".equals(parent))
				node = network;
			else
				node = host;
		}
		if (!node.containsKey(child.getClass()))
			node.put(child.getClass(), new ArrayList<Object>());
		node.get(child.getClass()).add(child);
	}

	static Method setter(Class<?> type, String property) {
		for (Method method : type.getMethods())
			if (method.getParameterCount() == 1 && method.getName().equalsIgnoreCase("set" + property))
				return method;
		return null;
	}

	private static Object getter(Object dto, String property) throws ReflectiveOperationException {
		return dto.getClass().getMethod(setter(dto.getClass(), property).getName().replaceFirst("set", "get")).invoke(dto);
	}

	/** Sets a String, int or int[] ("1,2,3") property from text; unknown names are ignored. */
	private static void set(Object dto, String property, String text) throws ReflectiveOperationException {
		Method method = setter(dto.getClass(), property);
		Class<?> type;
		if (method == null)
			type = null;
		else
			type = method.getParameterTypes()[0];
		if (type == String.class)
			method.invoke(dto, text);
		else if (type == int.class)
			method.invoke(dto, Integer.parseInt(text.trim()));
		else if (type == int[].class)
			method.invoke(dto, DCBDataAdapter.toValues(text));
	}

	private static Object append(Object array, Object element) {
		int length;
		if (array == null)
			length = 0;
		else
			length = Array.getLength(array);
		Object longer = Array.newInstance(element.getClass(), length + 1);
		if (array != null)
			System.arraycopy(array, 0, longer, 0, length);
		Array.set(longer, length, element);
		return longer;
	}

	/** Copies every non-null property of from that to has a setter of the same name and type. */
	static <T> T copy(Object from, T to) {
		try {
			for (Method get : from.getClass().getMethods()) {
				Method set;
				if (get.getName().startsWith("get") && get.getParameterCount() == 0)
					set = setter(to.getClass(), get.getName().substring(3));
				else
					set = null;
				Object value;
				if (set == null)
					value = null;
				else
					value = get.invoke(from);
				if (value != null && set.getParameterTypes()[0] == get.getReturnType())
					set.invoke(to, value);
			}
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
		return to;
	}

	/** A copy of the DTO, so that callers never change the simulated adapter's own objects. */
	@SuppressWarnings("unchecked")
	static <T> T dup(T dto) {
		try {
			return copy(dto, (T) dto.getClass().getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
