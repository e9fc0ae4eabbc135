package com.ibm.commerce.contract.objects;

/**
 * Remote interface of TermConditionBean, the EJB object that the finders return.
 */
public interface TermCondition extends javax.ejb.EJBObject {
}
