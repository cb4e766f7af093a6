/*
 * Concrete base for sex entries, adding nothing to AbsObject.
 */
package com.pelmeren.sex;

import com.pelmeren.AbsObject;

public class Sex extends AbsObject implements ISex {
}
