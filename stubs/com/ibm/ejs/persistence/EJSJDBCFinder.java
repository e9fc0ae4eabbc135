// Stand-in for the EJB container's JDBC finder, not the container itself: just enough for the persister to run.
package com.ibm.ejs.persistence;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.NoSuchElementException;

import javax.ejb.EJBException;

/**
 * Walks a result set, turning each row into an EJB object through the persister. It owns the
 * result set and its statement until close.
 */
public class EJSJDBCFinder implements EJSFinder {
    private final ResultSet rs;
    private final EJSJDBCPersister persister;
    private final PreparedStatement pstmt;
    private boolean onRow = false;

    public EJSJDBCFinder(ResultSet rs, EJSJDBCPersister persister, PreparedStatement pstmt) {
        this.rs = rs;
        this.persister = persister;
        this.pstmt = pstmt;
    }

    public boolean hasMoreElements() {
        try {
            if (!onRow) {
                onRow = rs.next();
            }
            return onRow;
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    public Object nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        onRow = false;
        try {
            return persister.getBean(rs);
        } catch (Exception e) {
            throw new EJBException(e);
        }
    }

    public void close() throws RemoteException {
        try {
            rs.close();
            persister.returnPreparedStatement(pstmt);
        } catch (SQLException e) {
            throw new EJSPersistenceException("close failed:", e);
        }
    }
}
