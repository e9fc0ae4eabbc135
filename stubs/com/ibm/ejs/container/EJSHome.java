// Stand-in for the EJB container's home, not the container itself: just enough for the persister to run.
package com.ibm.ejs.container;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * A home installed under a name with its remote interface. It holds one EJB object for each
 * primary key it has handed out; homes installed through install share one table of names.
 */
public class EJSHome {
    private final Map<String, EJSHome> installedHomes;
    private final Class<? extends EJBObject> remoteInterface;
    private final Map<Object, EJBObject> beans = new HashMap<>();

    public EJSHome(String homeName, Class<? extends EJBObject> remoteInterface) {
        this(homeName, remoteInterface, new HashMap<>());
    }

    private EJSHome(String homeName, Class<? extends EJBObject> remoteInterface, Map<String, EJSHome> installedHomes) {
        this.remoteInterface = remoteInterface;
        this.installedHomes = installedHomes;
        installedHomes.put(homeName, this);
    }

    /**
     * Installs another home beside this one, under the name that getBean(homeName, ...) looks for.
     */
    public EJSHome install(String homeName, Class<? extends EJBObject> remoteInterface) {
        return new EJSHome(homeName, remoteInterface, installedHomes);
    }

    /**
     * The EJB object this home already holds for the key, or null.
     */
    public EJBObject getBean(Object primaryKey) {
        return beans.get(primaryKey);
    }

    /**
     * The EJB object for the key from the home installed under homeName, or null when there is none.
     */
    public EJBObject getBean(String homeName, Object primaryKey, Object data) {
        EJSHome other = installedHomes.get(homeName);
        return other == null ? null : other.activate(primaryKey);
    }

    /**
     * The EJB object for the key, made on first use: a proxy of the remote interface.
     */
    public EJBObject activate(Object primaryKey) {
        return beans.computeIfAbsent(primaryKey, key -> (EJBObject) Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class<?>[] { remoteInterface }, (proxy, method, args) -> {
            switch (method.getName()) {
            case "getPrimaryKey":
                return key;
            case "isIdentical":
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return key.hashCode();
            case "toString":
                return remoteInterface.getSimpleName() + "(" + key + ")";
            default:
                throw new UnsupportedOperationException(method.getName());
            }
        }));
    }
}
