package com.ibm.commerce.contract.objects;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * A term or condition of a trading agreement, kept in TERMCOND by the CMP persister.
 */
public class TermConditionBean implements EntityBean {
    public Long referenceNumber;
    public Long tradingId;
    public Integer mandatoryFlag;
    public Integer changeableFlag;
    public Integer tcSequence;
    public java.sql.Timestamp timeCreated;
    public java.sql.Timestamp timeUpdated;

    public void setEntityContext(EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }
}
