// Stand-in for the EJB container's JDBC persister base, not the container itself: just enough for the persister to run.
package com.ibm.ejs.persistence;

import com.ibm.ejs.container.EJSHome;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.EJBObject;

/**
 * Base of the generated CMP persisters. The host hands it its home and a connection through
 * initialize; statements are prepared on that connection and closed when returned.
 */
public abstract class EJSJDBCPersister {
    protected EJSHome home;
    private Connection connection;

    public void initialize(EJSHome home, Connection connection) throws Exception {
        this.home = home;
        this.connection = connection;
        postInit();
    }

    public abstract void postInit();

    public abstract Object getPrimaryKey(Object data) throws Exception;

    public PreparedStatement getPreparedStatement(String sql) throws SQLException {
        return connection.prepareStatement(sql);
    }

    public void returnPreparedStatement(PreparedStatement pstmt) throws SQLException {
        pstmt.close();
    }

    public void preFind() {
    }

    /**
     * The home's EJB object for the key of the current row.
     */
    public EJBObject getBean(Object data) throws Exception {
        return home.activate(getPrimaryKey(data));
    }
}
