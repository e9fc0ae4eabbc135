/*
 * Each finder joins its clauses with AND, with the trading clause first and any buyer clause last.
 * This keeps the placeholder order the same as the order of the argument and type arrays it passes
 * to prepare.
 */
package com.ibm.commerce.contract.objsrc;

import java.sql.PreparedStatement;
import java.sql.Types;

/**
 * Builds the statements of the participant and buyer finders. Each search condition is spliced
 * into the persister's generic query, so its subtype filter stays, and its parameters are bound
 * once for each place the condition was spliced in.
 */
public class TermConditionBeanFinderObjectBase extends com.ibm.vap.finders.VapEJSJDBCFinderObject {
    /**
     * Matches by type: the subtype must be one whose TCSUBTYPE row names the given type.
     */
    private static final String ofType = "T1.TCSUBTYPE_ID IN (SELECT TCSUBTYPE_ID FROM TCSUBTYPE WHERE TCTYPE_ID = ?)";
    private static final String ofSubType = "T1.TCSUBTYPE_ID = ?";
    /**
     * Has no placeholder, so the finders that use it add no argument for it.
     */
    private static final String withoutTCParticipant = "NOT EXISTS (SELECT 1 FROM PARTICIPNT P WHERE P.TERMCOND_ID = T1.TERMCOND_ID)";
    // A term with no participant of its own applies to every buyer, one with them only to those members.
    private static final String forBuyer = "(" + withoutTCParticipant + " OR EXISTS (SELECT 1 FROM PARTICIPNT P WHERE P.TERMCOND_ID = T1.TERMCOND_ID AND P.MEMBER_ID = ?))";

    public PreparedStatement findByTradingAndTCTypeWithoutTCParticipant(Long argTradingId, String argTCType) throws Exception {
        return prepare("T1.TRADING_ID = ? AND " + ofType + " AND " + withoutTCParticipant, new Object[] { argTradingId, argTCType }, new int[] { Types.BIGINT, Types.VARCHAR });
    }

    public PreparedStatement findByTradingAndTCSubTypeWithoutTCParticipant(Long argTradingId, String argTCSubType) throws Exception {
        return prepare("T1.TRADING_ID = ? AND " + ofSubType + " AND " + withoutTCParticipant, new Object[] { argTradingId, argTCSubType }, new int[] { Types.BIGINT, Types.VARCHAR });
    }

    /**
     * Has only two placeholders: the trading id, then the member id inside forBuyer.
     */
    public PreparedStatement findByTradingForBuyer(Long argTradingId, Long argMemberId) throws Exception {
        return prepare("T1.TRADING_ID = ? AND " + forBuyer, new Object[] { argTradingId, argMemberId }, new int[] { Types.BIGINT, Types.BIGINT });
    }

    public PreparedStatement findByTradingAndTCSubTypeForBuyer(Long argTradingId, String argTCSubType, Long argMemberId) throws Exception {
        return prepare("T1.TRADING_ID = ? AND " + ofSubType + " AND " + forBuyer, new Object[] { argTradingId, argTCSubType, argMemberId }, new int[] { Types.BIGINT, Types.VARCHAR, Types.BIGINT });
    }

    public PreparedStatement findByTradingAndTCTypeForBuyer(Long argTradingId, String argTCType, Long argMemberId) throws Exception {
        return prepare("T1.TRADING_ID = ? AND " + ofType + " AND " + forBuyer, new Object[] { argTradingId, argTCType, argMemberId }, new int[] { Types.BIGINT, Types.VARCHAR, Types.BIGINT });
    }

    /**
     * Binds the arguments once per splice, in order, at position i * args.length + j + 1. With
     * three arguments spliced twice, the first copy fills positions 1 to 3 and the second fills 4
     * to 6, so argument j = 0 of copy i = 1 goes to position 4. This depends on the placeholders
     * of each copy following one another.
     */
    private PreparedStatement prepare(String searchCondition, Object[] args, int[] types) throws Exception {
        PreparedStatement pstmt = persister.getMergedPreparedStatement(searchCondition);
        for (int i = 0; i < persister.getMergedWhereCount(); i++) {
            for (int j = 0; j < args.length; j++) {
                // A null argument is bound as SQL NULL of its column type, and a comparison with
                // NULL is never true, so such a finder returns no rows.
                if (args[j] == null) {
                    pstmt.setNull(i * args.length + j + 1, types[j]);
                } else {
                    pstmt.setObject(i * args.length + j + 1, args[j], types[j]);
                }
            }
        }
        return pstmt;
    }
}
