/*
 * Equality and hash go by referenceNumber alone, so the home's map holds one EJB object per
 * TERMCOND_ID, and two null keys are equal.
 */
package com.ibm.commerce.contract.objects;

/**
 * Primary key of TermConditionBean: TERMCOND_ID.
 */
public class TermConditionKey implements java.io.Serializable {
    public Long referenceNumber;

    public boolean equals(Object o) {
        return o instanceof TermConditionKey && java.util.Objects.equals(referenceNumber, ((TermConditionKey) o).referenceNumber);
    }

    public int hashCode() {
        return java.util.Objects.hashCode(referenceNumber);
    }
}
