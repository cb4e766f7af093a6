/*
 * A marker interface; it declares no methods.
 */
package com.pelmeren;

public interface IMainView {
}
