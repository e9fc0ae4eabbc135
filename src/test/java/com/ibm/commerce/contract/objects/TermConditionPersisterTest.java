/*
 * Runs the persister against a fresh in-memory H2 database for each test. Each test loads the
 * schema, inserts the rows and installs a base home and a PaymentTC home. It then checks create,
 * load, refresh, store, remove, getBean and every finder, either by reading rows back or by
 * comparing sorted keys. The database is named and held in memory, so closing its only connection
 * after each test drops it, and no test sees another test's changes.
 */
package com.ibm.commerce.contract.objects;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Trading 10 holds terms 1 (TermCondition, no participant), 2 and 3 (PaymentTC, a participant of
 * their own: member 100 and 200), 4 (PaymentTC, none) and 5 (a subtype outside the IN list);
 * term 6 is of trading 20. Participant 3 is bound to trading 10, not to a term.
 */
class TermConditionPersisterTest {
    private static final String url = "jdbc:h2:mem:termcond";
    private Connection connection;
    private EJSHome home;
    private EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad persister;

    @BeforeEach
    void open() throws Exception {
        // Only this connection carries INIT; the second connection in the lock test joins the
        // database already built and does not rerun the script.
        connection = DriverManager.getConnection(url + ";INIT=RUNSCRIPT FROM 'classpath:/termcond.sql'");
        sql("INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, SEQUENCE, TRADING_ID, TIMECREATED, TCSUBTYPE_ID) VALUES (1, 1, 1, 10, '2026-01-02 03:04:05', 'TermCondition'),"
                + " (2, 0, 2, 10, NULL, 'PaymentTC'), (3, 0, 3, 10, NULL, 'PaymentTC'), (4, 0, 4, 10, NULL, 'PaymentTC'), (5, 0, 5, 10, NULL, 'Unlisted'), (6, 0, 1, 20, NULL, 'TermCondition')");
        // Term 2's participant is member 100 and term 3's is member 200. Participant 3 has a
        // trading id and no term, so no term-level finder counts it.
        sql("INSERT INTO PARTICIPNT VALUES (1, 100, NULL, 2), (2, 200, NULL, 3), (3, 300, 10, NULL)");
        // Unlisted is of type Payment, yet finding by type Payment still leaves out term 5, which
        // shows that the subtype filter applies on top of the type match.
        sql("INSERT INTO TCSUBTYPE VALUES ('TermCondition', 'Base'), ('PaymentTC', 'Payment'), ('Unlisted', 'Payment')");
        home = new EJSHome("TermCondition", TermCondition.class);
        // Rows of subtype PaymentTC get their objects from this home, not from the base one.
        home.install("PaymentTC", TermCondition.class);
        persister = new EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad();
        persister.initialize(home, connection);
    }

    @AfterEach
    void close() throws SQLException {
        connection.close();
    }

    @Test
    void createInsertsRowWithNullsAsBaseSubtype() throws Exception {
        TermConditionBean bean = bean(7);
        bean.mandatoryFlag = 1;
        bean.tradingId = 30L;
        bean.timeUpdated = Timestamp.valueOf("2026-05-06 07:08:09");
        persister._create(bean);
        // The unset sequence and creation time stay null, and the subtype column gets
        // TermCondition even though the bean carries no subtype.
        assertEquals("1 null null 30 null 2026-05-06 07:08:09.0 TermCondition", row(7));
    }

    @Test
    void loadFillsBeanAndLocksRowForUpdate() throws Exception {
        TermConditionBean bean = new TermConditionBean();
        persister.load(bean, key(1), false);
        assertEquals("1 1 null 1 10 2026-01-02 03:04:05.0 null", fields(bean));

        // With autocommit off, the row lock taken by a load for update holds until commit, so the
        // other connection's update waits 100 ms and fails.
        connection.setAutoCommit(false);
        persister.load(bean, key(1), true);
        try (Connection other = DriverManager.getConnection(url + ";LOCK_TIMEOUT=100")) {
            assertThrows(SQLException.class, () -> other.createStatement().executeUpdate("UPDATE TERMCOND SET SEQUENCE = 9 WHERE TERMCOND_ID = 1"));
        }
    }

    @Test
    void refreshDropsUnsavedValues() throws Exception {
        TermConditionBean bean = bean(1);
        bean.tcSequence = 9;
        // Refresh rereads the row, replacing the unsaved sequence 9 with the stored 1.
        persister.refresh(bean, false);
        assertEquals("1 1 null 1 10 2026-01-02 03:04:05.0 null", fields(bean));
    }

    @Test
    void storeUpdatesRowAndWritesBaseSubtype() throws Exception {
        TermConditionBean bean = new TermConditionBean();
        persister.load(bean, key(2), false);
        bean.changeableFlag = 1;
        bean.tcSequence = 9;
        persister.store(bean);
        // Term 2 was PaymentTC; after store, its subtype column reads TermCondition.
        assertEquals("0 1 9 10 null null TermCondition", row(2));
    }

    @Test
    void removeDeletesOnlyItsRow() throws Exception {
        persister.remove(bean(1));
        assertNull(row(1));
        assertNotNull(row(2));
    }

    @Test
    void getBeanTakesHomeFromTrimmedSubtype() throws Exception {
        // The subtype comes back padded to 30 characters, so getBean must trim it before it looks
        // up the home by name.
        try (ResultSet rs = paddedRows()) {
            rs.next();
            assertEquals(key(1), persister.getPrimaryKey(rs));
            EJBObject base = persister.getBean(rs);
            assertSame(home.getBean(key(1)), base);
            rs.next();
            EJBObject payment = persister.getBean(rs);
            assertEquals(key(2), payment.getPrimaryKey());
            // Term 2 came from the PaymentTC home, so the base home holds nothing for it.
            assertNull(home.getBean(key(2)));
        }
        assertNull(persister.getPrimaryKey(null));
    }

    @Test
    void getBeanOfSubtypeWithoutHomeThrowsAndClosesResultSet() throws Exception {
        sql("UPDATE TERMCOND SET TCSUBTYPE_ID = 'InvoiceTC' WHERE TERMCOND_ID = 1");
        ResultSet rs = paddedRows();
        rs.next();
        assertThrows(EJSPersistenceException.class, () -> persister.getBean(rs));
        // The persister closes the result set before throwing, so a failed row does not leave it
        // open.
        assertTrue(rs.isClosed());
    }

    @Test
    void findByPrimaryKeyReadsDatabaseThenHomeCache() throws Exception {
        TermCondition found = persister.findByPrimaryKey(key(1));
        assertEquals(key(1), found.getPrimaryKey());
        sql("DELETE FROM TERMCOND");
        // With every row deleted, the same object still comes back, so the second lookup is served
        // from the home rather than from the database.
        assertSame(found, persister.findByPrimaryKey(key(1)));
    }

    @Test
    void missingOrUnlistedRowIsNotFound() {
        assertThrows(ObjectNotFoundException.class, () -> persister.load(new TermConditionBean(), key(9), false));
        // Term 5 exists, but its subtype is outside the persister's list, so it is treated as
        // missing.
        assertThrows(ObjectNotFoundException.class, () -> persister.load(new TermConditionBean(), key(5), false));
        assertThrows(ObjectNotFoundException.class, () -> persister.findByPrimaryKey(key(9)));
        assertThrows(ObjectNotFoundException.class, () -> persister.findByPrimaryKey(key(5)));
        assertThrows(ObjectNotFoundException.class, () -> persister.findByTradingAndSequence(10L, 9));
    }

    @Test
    void findByTradingAndSequenceFindsTerm() throws Exception {
        assertEquals(key(6), persister.findByTradingAndSequence(20L, 1).getPrimaryKey());
    }

    @Test
    void findByTradingSkipsUnlistedSubtypeAndOtherTrading() throws Exception {
        assertEquals(List.of(1L, 2L, 3L, 4L), keys(persister.findByTrading(10L)));
    }

    @Test
    void findByTradingAndSubTypeOrTypeMatchesNoNull() throws Exception {
        assertEquals(List.of(2L, 3L, 4L), keys(persister.findByTradingAndTCSubType(10L, "PaymentTC")));
        assertEquals(List.of(2L, 3L, 4L), keys(persister.findByTradingAndTCType(10L, "Payment")));
        // A null subtype or type is bound as SQL NULL, which no row equals.
        assertEquals(List.of(), keys(persister.findByTradingAndTCSubType(10L, null)));
        assertEquals(List.of(), keys(persister.findByTradingAndTCType(10L, null)));
    }

    @Test
    void findAllTCWithTCLevelParticipantByTrading() throws Exception {
        // Only terms 2 and 3 have a participant of their own; participant 3 of trading 10 does not
        // add term 1 or term 4.
        assertEquals(List.of(2L, 3L), keys(persister.findAllTCWithTCLevelParticipantByTrading(10L)));
    }

    @Test
    void findWithoutTCParticipant() throws Exception {
        assertEquals(List.of(4L), keys(persister.findByTradingAndTCTypeWithoutTCParticipant(10L, "Payment")));
        assertEquals(List.of(4L), keys(persister.findByTradingAndTCSubTypeWithoutTCParticipant(10L, "PaymentTC")));
    }

    @Test
    void findForBuyerSkipsTermsOfOtherMembers() throws Exception {
        // Member 100 sees terms 1 and 4, which have no participant, and term 2, its own, but not
        // term 3 of member 200. Term 5 is left out by its subtype.
        assertEquals(List.of(1L, 2L, 4L), keys(persister.findByTradingForBuyer(10L, 100L)));
        assertEquals(List.of(3L, 4L), keys(persister.findByTradingAndTCSubTypeForBuyer(10L, "PaymentTC", 200L)));
        assertEquals(List.of(2L, 4L), keys(persister.findByTradingAndTCTypeForBuyer(10L, "Payment", 100L)));
    }

    @Test
    void mergedStatementKeepsSubtypeFilter() throws Exception {
        PreparedStatement pstmt = persister.getMergedPreparedStatement("T1.TRADING_ID = ?");
        // Each splice of the condition holds one placeholder, so every position gets the trading
        // id.
        for (int i = 1; i <= persister.getMergedWhereCount(); i++) {
            pstmt.setLong(i, 10L);
        }
        List<Long> keys = new ArrayList<>();
        try (ResultSet rs = pstmt.executeQuery()) {
            while (rs.next()) {
                // Column 3 is TERMCOND_ID in the persister's column order.
                keys.add(rs.getLong(3));
            }
        }
        Collections.sort(keys);
        // Term 5 is absent, so the generic query kept its own subtype filter around the spliced
        // condition.
        assertEquals(List.of(1L, 2L, 3L, 4L), keys);
    }

    private void sql(String sql) throws SQLException {
        connection.createStatement().executeUpdate(sql);
    }

    /** Rows in the persister's column order, the subtype padded as a CHAR column gives it. */
    private ResultSet paddedRows() throws SQLException {
        return connection.createStatement().executeQuery("SELECT MANDATORY, CHANGEABLE, TERMCOND_ID, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, CAST(TCSUBTYPE_ID AS CHAR(30)) FROM TERMCOND ORDER BY TERMCOND_ID");
    }

    private String row(long id) throws SQLException {
        PreparedStatement pstmt = connection.prepareStatement("SELECT MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID FROM TERMCOND WHERE TERMCOND_ID = ?");
        pstmt.setLong(1, id);
        try (ResultSet rs = pstmt.executeQuery()) {
            // A missing row gives null, which the remove test checks for.
            if (!rs.next()) {
                return null;
            }
            List<String> values = new ArrayList<>();
            for (int i = 1; i <= 7; i++) {
                // String.valueOf turns a SQL NULL into the text null, matching the expected
                // strings.
                values.add(String.valueOf(rs.getObject(i)));
            }
            return String.join(" ", values);
        }
    }

    private static String fields(TermConditionBean bean) {
        return bean.referenceNumber + " " + bean.mandatoryFlag + " " + bean.changeableFlag + " " + bean.tcSequence + " " + bean.tradingId + " " + bean.timeCreated + " " + bean.timeUpdated;
    }

    private static List<Long> keys(EJSFinder finder) throws Exception {
        List<Long> keys = new ArrayList<>();
        while (finder.hasMoreElements()) {
            keys.add(((TermConditionKey) ((EJBObject) finder.nextElement()).getPrimaryKey()).referenceNumber);
        }
        finder.close();
        // Sorted so that the comparison does not depend on the order in which rows come back.
        Collections.sort(keys);
        return keys;
    }

    private static TermConditionKey key(long id) {
        TermConditionKey key = new TermConditionKey();
        key.referenceNumber = id;
        return key;
    }

    private static TermConditionBean bean(long id) {
        TermConditionBean bean = new TermConditionBean();
        bean.referenceNumber = id;
        return bean;
    }
}
