/*
 * Turns an opcode into a new event instance. The lookup checks, in this order, the factory's name
 * cache, its cache of names already known to be missing, the static opcode registry filled by
 * subclasses, and finally loads a class by a derived name. For example, with package base "a.b",
 * head "T" and opcode 251031, the class loaded is "a.b.t251.T251031". The result of each lookup,
 * found or missing, is cached per head and opcode key.
 */
package com.veltarix.xiquan.common.serverbase.server.event;

import com.veltarix.xiquan.common.epc.EventFactory;
import com.veltarix.xiquan.common.serverbase.event.BaseEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.SneakyThrows;

public abstract class BaseEventFactory implements EventFactory {
    
    public static final String EVENT_HEAD = "T";
    
    // all event buffer by opCode
    protected static final Map<Integer, Class<?>> classByOpcode = new ConcurrentHashMap<Integer, Class<?>>();
    
    private String eventPackageBase = "";
    
    protected final Map<String, Class<?>> classByName = new ConcurrentHashMap<String, Class<?>>();
    // event classes that could not be found
    protected final Map<String, Boolean> missingEventNames = new ConcurrentHashMap<String, Boolean>();
    
    /**
     * registerEvents runs inside this constructor. That is before any subclass field initializers
     * run and before setEventPackageBase can be called.
     */
    public BaseEventFactory() {
    	registerEvents();
    }
    
    protected String packagePrefix(String head, int opCode) {
		return new StringBuffer().append(eventPackageBase)
				.append(".").append(head.toLowerCase() + (opCode / 1000))
				.append(".").toString();
	}
    
    protected String classSimpleName(String head, int opCode) {
		return head + opCode;
	}
	
    @Override
    @SneakyThrows
    public BaseEvent createEvent(int opCode) {
		Class<?> eventClass = findEventClass(EVENT_HEAD, opCode);
		// newInstance needs an accessible no-argument constructor. SneakyThrows lets its checked
		// exceptions escape without being declared. A found class that is not a BaseEvent fails at
		// the cast.
		return eventClass == null ? null : (BaseEvent) eventClass.newInstance();
    }
    
    protected Class<?> findEventClass(String head, int opCode) {
    	String mapKey = head + opCode;
		Class<?> eventClass = classByName.get(mapKey);
		if (eventClass == null) {
			Boolean missing = missingEventNames.get(mapKey);
			if (missing != null) {
				return null;
			}
			// classByOpcode is static, so any factory can find an opcode registered by any other
			// factory.
			eventClass = classByOpcode.get(opCode);
			if (eventClass == null) {
				String eventClassChanged = packagePrefix(head, opCode)
						+ classSimpleName(head, opCode);
				try {
					eventClass = Class.forName(eventClassChanged);
				} catch (ClassNotFoundException e) {
					// A name that failed to load is never tried again by this factory. Later calls
					// return null straight from missingEventNames.
					missingEventNames.put(mapKey, true);
					return null;
				}
			}
			classByName.put(mapKey, eventClass);
		}
		return eventClass;
	}
    
    public void setEventPackageBase(String eventPackageBase) {
		this.eventPackageBase = eventPackageBase;
	}
    
	protected abstract void registerEvents();
}
