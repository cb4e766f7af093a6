/*
 * A concrete AbsTacticsTarget with no members of its own.
 */
package com.pelmeren.tactics.target;

public class TacticsTarget extends AbsTacticsTarget {
}
