/*
 * A concrete subclass that adds nothing to AbsAddAttack, so that it can be instantiated.
 */
package com.pelmeren.addattack;

public class AddAttack extends AbsAddAttack {
}
