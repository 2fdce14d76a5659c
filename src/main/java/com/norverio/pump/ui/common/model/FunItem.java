/*
 * Holds a resource id, a name and a Runnable for one function entry, in public mutable fields.
 */
package com.norverio.pump.ui.common.model;

public final class FunItem {

    public int funRes;
    public String funName;
    public Runnable funAction;

    public FunItem(int funRes, String funName, Runnable funAction) {
        this.funRes = funRes;
        this.funName = funName;
        this.funAction = funAction;
    }
}
