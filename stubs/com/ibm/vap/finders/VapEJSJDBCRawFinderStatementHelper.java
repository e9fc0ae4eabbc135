// Stand-in for the EJB container's finder helper type, not the container itself: just enough for the persister to run.
package com.ibm.vap.finders;

import java.sql.PreparedStatement;

/**
 * What a finder object asks of its persister: the generic query with a search condition spliced
 * in, and how many times it was spliced in.
 */
public interface VapEJSJDBCRawFinderStatementHelper {
    PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception;

    int getMergedWhereCount();
}
