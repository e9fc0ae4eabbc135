// Stand-in for the EJB container's finder object base, not the container itself: just enough for the persister to run.
package com.ibm.vap.finders;

/**
 * Base of the finder objects that build custom finder statements through their persister.
 */
public class VapEJSJDBCFinderObject {
    protected VapEJSJDBCRawFinderStatementHelper persister;

    public void setPersister(VapEJSJDBCRawFinderStatementHelper persister) {
        this.persister = persister;
    }
}
