/*
 * A concrete AbsTacticsCondition with no members of its own.
 */
package com.pelmeren.tactics.condition;

public class TacticsCondition extends AbsTacticsCondition {
}
