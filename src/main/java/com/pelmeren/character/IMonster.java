/*
 * A marker interface for monsters; it declares no methods.
 */
package com.pelmeren.character;

public interface IMonster {
}
