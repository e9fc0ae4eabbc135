import com.ibm.commerce.contract.objects.EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad;
import com.ibm.commerce.contract.objects.TermCondition;
import com.ibm.commerce.contract.objects.TermConditionBean;
import com.ibm.commerce.contract.objects.TermConditionKey;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Does the container's part and no more: an in-memory H2 database made from termcond.sql, the
 * TermCondition home, and the persister initialised with both. Creates two terms of trading 10
 * and prints the keys that findByTrading returns for it.
 */
public class TermConditionExample {
    public static void main(String[] args) throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:/termcond.sql'")) {
            EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad persister = new EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad();
            persister.initialize(new EJSHome("TermCondition", TermCondition.class), connection);

            for (long id = 1; id <= 2; id++) {
                TermConditionBean bean = new TermConditionBean();
                bean.referenceNumber = id;
                bean.tradingId = 10L;
                bean.tcSequence = (int) id;
                persister._create(bean);
            }

            EJSFinder finder = persister.findByTrading(10L);
            while (finder.hasMoreElements()) {
                TermCondition term = (TermCondition) finder.nextElement();
                System.out.println("term " + ((TermConditionKey) term.getPrimaryKey()).referenceNumber);
            }
            finder.close();
        }
    }
}
