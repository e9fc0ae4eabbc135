// Stand-in for the EJB container's finder result, not the container itself: just enough for the persister to run.
package com.ibm.ejs.persistence;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * The EJB objects a multi-row finder returns. close releases what the finder holds.
 */
public interface EJSFinder extends Enumeration {
    void close() throws RemoteException;
}
