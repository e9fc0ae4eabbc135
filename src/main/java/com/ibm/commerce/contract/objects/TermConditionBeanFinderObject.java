package com.ibm.commerce.contract.objects;

/**
 * The finder object that the persister uses; its statements are built in the base class.
 */
public class TermConditionBeanFinderObject extends com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase {
}
