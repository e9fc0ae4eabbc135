/*
 * Declares the finders of TermConditionBean that the container calls on the persister. The two
 * that look up a unique value return one TermCondition and throw ObjectNotFoundException when no
 * listed row matches. The other nine return an EJSFinder, which the caller walks and then must
 * close, because it holds the result set and its statement.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * The finders of TermConditionBean, through which the container reaches its persister.
 */
public interface EJSFinderTermConditionBean {
    /**
     * A second call for a key that has already been handed out returns the same object from the
     * home, even if the row has since been deleted.
     */
    TermCondition findByPrimaryKey(TermConditionKey primaryKey) throws RemoteException, FinderException;

    TermCondition findByTradingAndSequence(java.lang.Long argTradingId, java.lang.Integer argTCSequence) throws FinderException, java.rmi.RemoteException;

    EJSFinder findByTradingAndTCTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCType) throws FinderException, java.rmi.RemoteException;

    EJSFinder findByTrading(java.lang.Long argTradingId) throws FinderException, java.rmi.RemoteException;

    EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCSubType) throws FinderException, java.rmi.RemoteException;

    /**
     * The member id picks the buyer: it matches terms with no participant, plus terms whose
     * participant is that member.
     */
    EJSFinder findByTradingForBuyer(java.lang.Long argTradingId, java.lang.Long argMemberId) throws FinderException, java.rmi.RemoteException;

    EJSFinder findByTradingAndTCSubType(java.lang.Long argTradingId, java.lang.String argTCSubType) throws FinderException, java.rmi.RemoteException;

    EJSFinder findAllTCWithTCLevelParticipantByTrading(java.lang.Long argTradingId) throws FinderException, java.rmi.RemoteException;

    EJSFinder findByTradingAndTCSubTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCSubType, java.lang.Long argMemberId) throws FinderException, java.rmi.RemoteException;

    EJSFinder findByTradingAndTCType(java.lang.Long argTradingId, java.lang.String argTCType) throws FinderException, java.rmi.RemoteException;

    EJSFinder findByTradingAndTCTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCType, java.lang.Long argMemberId) throws FinderException, java.rmi.RemoteException;
}
