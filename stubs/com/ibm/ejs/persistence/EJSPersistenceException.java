// Stand-in for the EJB container's persistence exception, not the container itself: just enough for the persister to run.
package com.ibm.ejs.persistence;

import java.rmi.RemoteException;

public class EJSPersistenceException extends RemoteException {
    public EJSPersistenceException(String message) {
        super(message);
    }

    public EJSPersistenceException(String message, Exception cause) {
        super(message, cause);
    }
}
