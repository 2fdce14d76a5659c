/*
 * Mutable pair of a plant uid and an integer type, with public fields and no behaviour.
 */
package com.norverio.pump.model;

public class MessageBean {

    public String plantUid ;
    public int type;
}
