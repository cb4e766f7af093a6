/*
 * A concrete AbsTacticsAction with no members of its own.
 */
package com.pelmeren.tactics.action;

public class TacticsAction extends AbsTacticsAction {
}
