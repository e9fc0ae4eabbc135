/*
 * Maps term-and-condition entity beans to rows of the TERMCOND table through JDBC, with fixed SQL
 * for insert, update, delete and key lookups, plus finders that extend a shared base SELECT. The
 * container passes a bean to _create, load or refresh, store and remove. Each of these binds bean
 * fields or the TERMCOND_ID key to positional parameters, runs one statement and returns it to the
 * inherited pool in a finally block. The SELECT strings here all read the same seventeen columns
 * in the same order: hydrate copies some of them into the bean, getPrimaryKey reads column 3, and
 * getBean reads column 8 (TCSUBTYPE_ID) to pick the home that builds each row. Finders either
 * extend the base SELECT or take a ready statement from a lazily created finder object, and hand
 * the open result set to an EJSJDBCFinder.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Serves both as the CMP persister for TermConditionBean and as the raw finder statement helper,
 * whose splice methods are at the end of the class.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderTermConditionBean, com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper {
    /**
     * Parameters 1 to 8 follow the column list, so 1 is TERMCOND_ID and 8 is TCSUBTYPE_ID, and
     * _create binds by these positions.
     */
    private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
    /**
     * SET parameters are 1 to 7 and the TERMCOND_ID key is parameter 8, which is why store binds
     * the key to 8.
     */
    private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
    /**
     * Only rows whose TCSUBTYPE_ID is one of the listed values match, so a key whose row carries
     * any other subtype value loads as not found. The select list fixes the column positions read
     * by hydrate, getPrimaryKey and getBean.
     */
    private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
    /**
     * Same query with FOR UPDATE appended, which asks the database to lock the selected row until
     * the transaction ends.
     */
    private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?" + " FOR UPDATE";

    /**
     * Ends in "AND " with no predicate, so each finder appends a condition or splices one in at
     * genericFindInsertPoints. Unqualified column names in the appended text refer to the only
     * table in the outer FROM, TERMCOND aliased T1.
     */
    private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad() throws RemoteException {
        super();

    }

    public void postInit() {

    }

    /**
     * Inserts one row from the bean's fields. The bean must be a TermConditionBean, or the cast
     * fails before any SQL runs.
     */
    public void _create(EntityBean o) throws Exception {
        TermConditionBean ejb = (TermConditionBean) o;

        PreparedStatement pstmt = super.getPreparedStatement(_createString);
        try {
            // Each nullable wrapper field goes through setNull with its JDBC type, so the column
            // gets SQL NULL instead of failing when the value is unboxed.
            if (ejb.mandatoryFlag == null) {
                pstmt.setNull(2, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(2, ejb.mandatoryFlag.intValue());
            }

            if (ejb.changeableFlag == null) {
                pstmt.setNull(3, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(3, ejb.changeableFlag.intValue());
            }

            // The key is bound to parameter 1 after parameters 2 and 3 are set; binding is by
            // index, so the order of these calls does not matter.
            if (ejb.referenceNumber == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, ejb.referenceNumber.longValue());
            }

            if (ejb.tcSequence == null) {
                pstmt.setNull(4, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(4, ejb.tcSequence.intValue());
            }

            if (ejb.tradingId == null) {
                pstmt.setNull(5, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(5, ejb.tradingId.longValue());
            }

            if (ejb.timeCreated == null) {
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(6, ejb.timeCreated);
            }

            if (ejb.timeUpdated == null) {
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(7, ejb.timeUpdated);
            }

            // The discriminator is fixed, so a row inserted here and read back takes the
            // "TermCondition" branch of getBean.
            pstmt.setString(8, "TermCondition");

            pstmt.executeUpdate();

        } finally {
            // The pooled statement is returned in finally, so it goes back even when executeUpdate
            // throws.
            super.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies one row into the bean. data must be a ResultSet already positioned on a row, and keys
     * a TermConditionKey. Columns 3 and 8 to 17 are not read here.
     */
    public void hydrate(EntityBean o, Object data, Object keys) throws Exception {
        TermConditionBean ejb = (TermConditionBean) o;
        TermConditionKey primKey = (TermConditionKey) keys;
        ResultSet rs = (ResultSet) data;

        // The key comes from the keys argument, not from column 3, so the bean keeps the key it
        // was looked up with.
        ejb.referenceNumber = primKey.referenceNumber;

        // getInt returns 0 for SQL NULL, so wasNull tells the two apart: a NULL MANDATORY gives
        // null rather than Integer 0, while a stored 0 gives Integer 0.
        int inttmpMANDATORY = rs.getInt(1);
        ejb.mandatoryFlag = rs.wasNull() ? null : new Integer(inttmpMANDATORY);

        int inttmpCHANGEABLE = rs.getInt(2);
        ejb.changeableFlag = rs.wasNull() ? null : new Integer(inttmpCHANGEABLE);

        int inttmpTCSEQ = rs.getInt(4);
        ejb.tcSequence = rs.wasNull() ? null : new Integer(inttmpTCSEQ);

        long longtmpTRADINGID = rs.getLong(5);
        ejb.tradingId = rs.wasNull() ? null : new Long(longtmpTRADINGID);

        // getTimestamp already returns null for SQL NULL, so the timestamp columns need no wasNull
        // check.
        ejb.timeCreated = rs.getTimestamp(6);

        ejb.timeUpdated = rs.getTimestamp(7);

    }

    /**
     * Reads the row for a key into the bean through _loadString, or through the FOR UPDATE variant
     * when forUpdate is true.
     */
    public void load(EntityBean o, Object key, boolean forUpdate) throws Exception {

        TermConditionKey primKey = (TermConditionKey) key;
        ResultSet rs = null;
        PreparedStatement pstmt = (forUpdate ? super.getPreparedStatement(_loadForUpdateString) : super.getPreparedStatement(_loadString));
        try {
            // A null key is bound as SQL NULL; "TERMCOND_ID = NULL" matches no row, so this ends
            // in ObjectNotFoundException.
            if (primKey.referenceNumber == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, primKey.referenceNumber.longValue());
            }

            rs = pstmt.executeQuery();
            // No row means no matching TERMCOND_ID with an allowed subtype, and this is reported
            // as ObjectNotFoundException. When rows exist, only the first is used.
            if (!rs.next()) {
                throw new ObjectNotFoundException();

            }

            hydrate(o, rs, key);
        } finally {
            // The result set is closed before the statement is returned, on success and on failure
            // alike.
            if (rs != null)
                rs.close();
            super.returnPreparedStatement(pstmt);

        }

    }

    /**
     * Builds a fresh key from the bean's own referenceNumber and reloads through load, so the bean
     * must already hold its key.
     */
    public void refresh(EntityBean o, boolean forUpdate) throws Exception {

        TermConditionBean ejb = (TermConditionBean) o;
        TermConditionKey primKey = new TermConditionKey();
        primKey.referenceNumber = ejb.referenceNumber;
        load(ejb, primKey, forUpdate);
    }

    /**
     * Writes every mapped field back over the row with the bean's key. Nothing is compared first,
     * so this always issues an UPDATE.
     */
    public void store(EntityBean o) throws Exception {
        TermConditionBean ejb = (TermConditionBean) o;
        TermConditionKey primKey = new TermConditionKey();
        primKey.referenceNumber = ejb.referenceNumber;

        PreparedStatement pstmt = super.getPreparedStatement(_storeString);
        try {
            // The key is parameter 8 because it sits in the WHERE clause after the seven SET
            // columns.
            if (primKey.referenceNumber == null) {
                pstmt.setNull(8, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(8, primKey.referenceNumber.longValue());
            }

            if (ejb.mandatoryFlag == null) {
                pstmt.setNull(1, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(1, ejb.mandatoryFlag.intValue());
            }

            if (ejb.changeableFlag == null) {
                pstmt.setNull(2, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(2, ejb.changeableFlag.intValue());
            }

            if (ejb.tcSequence == null) {
                pstmt.setNull(3, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(3, ejb.tcSequence.intValue());
            }

            if (ejb.tradingId == null) {
                pstmt.setNull(4, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(4, ejb.tradingId.longValue());
            }

            // TIMECREATED is rewritten too, from whatever the bean holds.
            if (ejb.timeCreated == null) {
                pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(5, ejb.timeCreated);
            }

            if (ejb.timeUpdated == null) {
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(6, ejb.timeUpdated);
            }

            // TCSUBTYPE_ID is written as "TermCondition" whatever value the row held before.
            pstmt.setString(7, "TermCondition");

            pstmt.executeUpdate();

        } finally {
            super.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes the row matching the bean's referenceNumber; the key is rebuilt from the bean the
     * same way as in store and refresh.
     */
    public void remove(EntityBean o) throws Exception {
        TermConditionBean ejb = (TermConditionBean) o;
        TermConditionKey primKey = new TermConditionKey();
        primKey.referenceNumber = ejb.referenceNumber;

        PreparedStatement pstmt = super.getPreparedStatement(_removeString);
        try {
            if (primKey.referenceNumber == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, primKey.referenceNumber.longValue());
            }

            pstmt.executeUpdate();

        } finally {
            super.returnPreparedStatement(pstmt);

        }

    }

    /**
     * Builds a TermConditionKey from column 3 (TERMCOND_ID) of the current row. getBean uses it to
     * pass a key to subtype homes.
     */
    public Object getPrimaryKey(Object data) throws Exception {

        TermConditionKey pKey = new TermConditionKey();
        ResultSet rs = (ResultSet) data;

        // A null result set yields a null key rather than an exception.
        if (rs != null) {
            long longtmpREFERENCE = rs.getLong(3);
            pKey.referenceNumber = rs.wasNull() ? null : new Long(longtmpREFERENCE);

            return pKey;
        }
        return null;
    }

    /**
     * Turns the current result-set row into an EJB object, choosing the home by the subtype value
     * in column 8.
     */
    public EJBObject getBean(Object data) throws Exception {

        EJBObject eo = null;
        ResultSet rs = (ResultSet) data;
        // trim removes padding, so a fixed-width value such as "InvoiceTC   " still equals
        // "InvoiceTC". A null column value would throw here, before any branch runs.
        String discrim = rs.getString(8).trim();

        // The base subtype is built by the inherited getBean; every other value goes to a named
        // home.
        if (discrim.equals("TermCondition")) {
            eo = super.getBean(data);

        } else {
            String homeName = null;

            // Each recognised subtype maps to a home of the same name. Every value in the IN list
            // of _loadString has a branch here, with "TermCondition" handled above.
            if (discrim.equals("DisplayCustomizationTC")) {
                homeName = "DisplayCustomizationTC";
            } else if (discrim.equals("FulfillmentTC")) {
                homeName = "FulfillmentTC";
            } else if (discrim.equals("InvoiceTC")) {
                homeName = "InvoiceTC";
            } else if (discrim.equals("ObligationToBuyTCByAmount")) {
                homeName = "ObligationToBuyTCByAmount";
            } else if (discrim.equals("OrderApprovalTC")) {
                homeName = "OrderApprovalTC";
            } else if (discrim.equals("OrderTCOrderComment")) {
                homeName = "OrderTCOrderComment";
            } else if (discrim.equals("OrderTCOrderItemPAttribute")) {
                homeName = "OrderTCOrderItemPAttribute";
            } else if (discrim.equals("PaymentTC")) {
                homeName = "PaymentTC";
            } else if (discrim.equals("POTCBlanket")) {
                homeName = "POTCBlanket";
            } else if (discrim.equals("POTCIndividual")) {
                homeName = "POTCIndividual";
            } else if (discrim.equals("POTCLimited")) {
                homeName = "POTCLimited";
            } else if (discrim.equals("PriceTCCustomPriceList")) {
                homeName = "PriceTCCustomPriceList";
            } else if (discrim.equals("PriceTCMasterCatalogWithFiltering")) {
                homeName = "PriceTCMasterCatalogWithFiltering";
            } else if (discrim.equals("PriceTCMasterCatalogWithOptionalAdjustment")) {
                homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
            } else if (discrim.equals("PriceTCPriceListWithOptionalAdjustment")) {
                homeName = "PriceTCPriceListWithOptionalAdjustment";
            } else if (discrim.equals("PriceTCPriceListWithSelectiveAdjustment")) {
                homeName = "PriceTCPriceListWithSelectiveAdjustment";
            } else if (discrim.equals("ProductSetTCCustomExclusion")) {
                homeName = "ProductSetTCCustomExclusion";
            } else if (discrim.equals("ProductSetTCCustomInclusion")) {
                homeName = "ProductSetTCCustomInclusion";
            } else if (discrim.equals("ProductSetTCExclusion")) {
                homeName = "ProductSetTCExclusion";
            } else if (discrim.equals("ProductSetTCInclusion")) {
                homeName = "ProductSetTCInclusion";
            } else if (discrim.equals("ReferralInterfaceTC")) {
                homeName = "ReferralInterfaceTC";
            } else if (discrim.equals("ReturnTCRefundPaymentMethod")) {
                homeName = "ReturnTCRefundPaymentMethod";
            } else if (discrim.equals("ReturnTCReturnCharge")) {
                homeName = "ReturnTCReturnCharge";
            } else if (discrim.equals("RightToBuyTCByAmount")) {
                homeName = "RightToBuyTCByAmount";
            } else if (discrim.equals("ShippingTCShippingCharge")) {
                homeName = "ShippingTCShippingCharge";
            } else if (discrim.equals("ShippingTCShippingMode")) {
                homeName = "ShippingTCShippingMode";
            } else if (discrim.equals("ShippingTCShipToAddress")) {
                homeName = "ShippingTCShipToAddress";
            }

            // The home receives the key and the same row, so the subtype bean is built from data
            // already fetched. No second query is needed.
            if (homeName != null)
                eo = super.home.getBean(homeName, getPrimaryKey(rs), rs);
        }
        // Reached when the value matched no branch, or when a home returned null.
        if (eo == null) {

            // The result set is closed before throwing. A close failure is ignored, so the
            // discriminator error is the one reported.
            try {
                if (rs != null)
                    rs.close();
            } catch (SQLException ex) {
            }
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        return eo;
    }

    /**
     * Looks up one bean by key, first through the home, then through the database.
     */
    public TermCondition findByPrimaryKey(TermConditionKey primaryKey) throws RemoteException, FinderException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;

        try {

            // Any Throwable from the home lookup counts as "not found there", so the query below
            // still runs.
            try {
                result = (TermCondition) super.home.getBean(primaryKey);
            } catch (Throwable ex) {
                result = null;
            }

            if (result == null) {
                // preFind is called only when the home lookup came back empty.
                super.preFind();

                pstmt = super.getPreparedStatement(_loadString);

                if (primaryKey.referenceNumber == null) {
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                } else {
                    pstmt.setLong(1, primaryKey.referenceNumber.longValue());
                }

                rs = pstmt.executeQuery();

                // The finder takes over the statement and result set; closing it in finally
                // releases both, and later rows are ignored.
                tmpFinder = new EJSJDBCFinder(rs, this, pstmt);
                if (tmpFinder.hasMoreElements()) {
                    result = (TermCondition) tmpFinder.nextElement();
                }
            }
        } catch (Exception e) {
            // Any failure while querying is wrapped as EJSPersistenceException with the cause
            // attached.
            throw new EJSPersistenceException("find failed:", e);

        } finally {
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }

        // This check sits outside the try, so a missing row surfaces as ObjectNotFoundException
        // rather than being wrapped by the catch above.
        if (result == null) {
            throw new ObjectNotFoundException();
        }

        return result;

    }

    /**
     * Returns the first row for a trading id and sequence, or throws ObjectNotFoundException when
     * none match.
     */
    public TermCondition findByTradingAndSequence(java.lang.Long argTradingId, java.lang.Integer argTCSequence) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;

        try {
            super.preFind();

            // Completes the base SELECT; with the subtype filter this reads "... AND trading_id =
            // ? and sequence = ?".
            pstmt = super.getPreparedStatement(genericFindSqlString + "trading_id = ? and sequence = ?");

            // argTradingId must be non-null. A null fails inside the try and is reported as
            // EJSPersistenceException.
            pstmt.setLong(1, argTradingId.longValue());

            // setObject lets the driver choose the SQL type from the Integer value.
            pstmt.setObject(2, argTCSequence);

            rs = pstmt.executeQuery();

            tmpFinder = new EJSJDBCFinder(rs, this, pstmt);
            // Only the first matching row is used; the finder is closed in finally whether or not
            // a row was found.
            if (tmpFinder.hasMoreElements()) {
                result = (TermCondition) tmpFinder.nextElement();
            }
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        } finally {
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }

        if (result == null) {
            throw new ObjectNotFoundException();
        }

        return result;

    }

    /**
     * Delegates the SQL and its parameter binding to the finder object and returns all matching
     * rows as a finder.
     */
    public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCType) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            // The returned statement is executed as is, so any parameters are bound by the finder
            // object.
            pstmt = this.getFinderObject().findByTradingAndTCTypeWithoutTCParticipant(argTradingId, argTCType);

            rs = pstmt.executeQuery();

            // The open result set and statement pass to the returned finder, which the caller
            // iterates; this method does not close them.
            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);

        }
    }

    /**
     * Returns every allowed-subtype row for a trading id as a finder the caller iterates.
     * argTradingId must be non-null.
     */
    public EJSFinder findByTrading(java.lang.Long argTradingId) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            pstmt = super.getPreparedStatement(genericFindSqlString + "trading_id = ?");

            pstmt.setLong(1, argTradingId.longValue());

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }
    }

    /**
     * Same delegation pattern as findByTradingAndTCTypeWithoutTCParticipant, with a subtype
     * argument passed to the finder object.
     */
    public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCSubType) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            pstmt = this.getFinderObject().findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId, argTCSubType);

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);

        }
    }

    /**
     * Delegates to the finder object with a trading id and a member id; the caller owns the
     * returned finder.
     */
    public EJSFinder findByTradingForBuyer(java.lang.Long argTradingId, java.lang.Long argMemberId) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            pstmt = this.getFinderObject().findByTradingForBuyer(argTradingId, argMemberId);

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);

        }
    }

    /**
     * Filters by trading id and an exact TCSUBTYPE_ID. The subtype IN list of the base query still
     * applies, so a subtype outside it returns nothing.
     */
    public EJSFinder findByTradingAndTCSubType(java.lang.Long argTradingId, java.lang.String argTCSubType) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            pstmt = super.getPreparedStatement(genericFindSqlString + "trading_id = ? and tcsubtype_id = ?");

            pstmt.setLong(1, argTradingId.longValue());

            // A null subtype is bound as SQL NULL; "tcsubtype_id = NULL" matches no row, so the
            // finder is empty.
            if (argTCSubType == null) {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(2, argTCSubType);
            }

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }
    }

    /**
     * Returns rows for a trading id whose TERMCOND_ID appears in PARTICIPNT with a null
     * TRADING_ID.
     */
    public EJSFinder findAllTCWithTCLevelParticipantByTrading(java.lang.Long argTradingId) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            // The subquery keeps only participant rows that hang off a term (termcond_id not null)
            // rather than off a trading agreement (trading_id null).
            pstmt = super.getPreparedStatement(genericFindSqlString + "trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");

            pstmt.setLong(1, argTradingId.longValue());

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }
    }

    /**
     * Delegates SQL and binding for the trading, subtype and member arguments to the finder
     * object.
     */
    public EJSFinder findByTradingAndTCSubTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCSubType, java.lang.Long argMemberId) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            pstmt = this.getFinderObject().findByTradingAndTCSubTypeForBuyer(argTradingId, argTCSubType, argMemberId);

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);

        }
    }

    /**
     * Selects rows whose subtype belongs to the given type, resolved through the TCSUBTYPE table's
     * tctype_id.
     */
    public EJSFinder findByTradingAndTCType(java.lang.Long argTradingId, java.lang.String argTCType) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            pstmt = super.getPreparedStatement(genericFindSqlString + "trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");

            pstmt.setLong(1, argTradingId.longValue());

            // A null type is bound as SQL NULL; "tctype_id = NULL" matches nothing, so the
            // subquery and the finder are empty.
            if (argTCType == null) {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(2, argTCType);
            }

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }
    }

    /**
     * Delegates SQL and binding for the trading, type and member arguments to the finder object.
     */
    public EJSFinder findByTradingAndTCTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCType, java.lang.Long argMemberId) throws FinderException, java.rmi.RemoteException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            super.preFind();

            pstmt = this.getFinderObject().findByTradingAndTCTypeForBuyer(argTradingId, argTCType, argMemberId);

            rs = pstmt.executeQuery();

            return new EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);

        }
    }

    // Offsets in genericFindSqlString at which a search condition is spliced in.
    private static final int[] genericFindInsertPoints = { 1054 };

    /**
     * Builds a statement by inserting searchCondition into a copy of genericFindSqlString at each
     * offset. With the single offset 1054, the condition text starts at character 1054 of the base
     * string.
     */
    public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {
        StringBuffer sb = new StringBuffer(genericFindSqlString);

        for (int i = 0; i < genericFindInsertPoints.length; i++) {
            sb.insert(genericFindInsertPoints[i], searchCondition);
        }

        return super.getPreparedStatement(sb.toString());
    }

    /**
     * Reports how many splice points, and so how many copies of the search condition,
     * getMergedPreparedStatement inserts; here 1.
     */
    public int getMergedWhereCount() {
        return genericFindInsertPoints.length;
    }

    public String getGenericFindSqlString() {
        return genericFindSqlString;
    }

    /**
     * Returns the same static array that getMergedPreparedStatement reads.
     */
    public int[] getGenericFindInsertPoints() {
        return genericFindInsertPoints;
    }

    /**
     * Created on first use by getFinderObject and kept for this persister's lifetime.
     */
    private com.ibm.commerce.contract.objects.TermConditionBeanFinderObject finderObject = null;

    /**
     * Creates the finder object lazily and links it back to this persister before first use. The
     * delegating finders all reach it through this method.
     */
    public com.ibm.commerce.contract.objects.TermConditionBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            finderObject = new com.ibm.commerce.contract.objects.TermConditionBeanFinderObject();
            finderObject.setPersister(this);
        }
        return finderObject;
    }

}
