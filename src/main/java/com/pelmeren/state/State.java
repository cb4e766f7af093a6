/*
 * A concrete AbsState with no members of its own.
 */
package com.pelmeren.state;

public class State extends AbsState {
}
